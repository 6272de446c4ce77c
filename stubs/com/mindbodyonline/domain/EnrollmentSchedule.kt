// Replaces the maker SDK's enrollment schedule model, named by EnrollmentRepository only.
package com.mindbodyonline.domain

class EnrollmentSchedule
