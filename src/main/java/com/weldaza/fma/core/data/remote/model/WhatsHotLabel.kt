/*
 * Lists the What's Hot label kinds and maps each to its stored string: a Custom label gives its
 * title, and any other gives its class simple name, e.g. News gives "News".
 */
package com.weldaza.fma.core.data.remote.model

sealed class WhatsHotLabel {
    object Updates : WhatsHotLabel()
    object Promotions : WhatsHotLabel()
    object News : WhatsHotLabel()
    object Stories : WhatsHotLabel()
    object WorkoutOfTheDay : WhatsHotLabel()
    data class Custom(val title: String) : WhatsHotLabel()
}

/** The label as stored in the settings cache. */
fun WhatsHotLabel.toLabelString(): String = when (this) {
    is WhatsHotLabel.Custom -> title
    else -> this::class.java.simpleName
}
