package util

/** Text for the profile API: a blank value is sent as no value. */
object NullSafeStrings {
    fun of(value: String?): String? = value?.takeUnless { it.isBlank() }
}
