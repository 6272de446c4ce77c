package data

import app.booking.ClassEntity
import app.booking.Location

/** A class with the details of the location it takes place at. */
data class ClassDetails(val classEntity: ClassEntity, val location: Location)
