// Stand-in for the maker's SDK enum com.mindbodyonline.domain.ProgramType (not served).
package com.mindbodyonline.domain

enum class ProgramType {
    CLASS,
    ENROLLMENT,
    APPOINTMENT;

    fun getName(): String = name.lowercase()
}
