// Stand-in for the maker's SDK type com.mindbodyonline.domain.Staff (a staff member as the SDK's screens take it).
package com.mindbodyonline.domain

class Staff {
    var id: Long = 0
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var bio: String? = null
    var email: String? = null
    var gender: String? = null
}
