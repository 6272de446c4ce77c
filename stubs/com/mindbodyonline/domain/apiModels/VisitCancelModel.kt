// Replaces the maker SDK's visit cancellation response: the id of the cancelled visit.
package com.mindbodyonline.domain.apiModels

data class VisitCancelModel(val visitId: Long)
