package com.weldaza.fma.feature.book

/** An item the booking screens show (the class or the location of a class detail header). */
interface BookingItem
