/*
 * Whether a review concerns an appointment or a class.
 */
package com.weldaza.fma.core.domain

enum class ReviewTypeEntity {
    APPOINTMENT,
    CLASS
}
