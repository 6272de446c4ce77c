// Stand-in for the maker's SDK type com.mindbodyonline.connect.utils.time.FastDateFormat; formats through java.time.
package com.mindbodyonline.connect.utils.time

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class FastDateFormat private constructor(private val formatter: DateTimeFormatter) {
    fun format(date: Date): String = formatter.format(date.toInstant().atZone(ZoneId.systemDefault()))

    companion object {
        @JvmStatic
        fun getInstance(pattern: String) = FastDateFormat(DateTimeFormatter.ofPattern(pattern))
    }
}
