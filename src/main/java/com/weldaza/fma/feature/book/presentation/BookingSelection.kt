package com.weldaza.fma.feature.book.presentation

import app.booking.ClassEntity

/** The class the user picked to book. */
fun interface BookingSelection {
    fun classEntity(): ClassEntity
}
