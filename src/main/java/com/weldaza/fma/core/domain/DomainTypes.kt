package com.weldaza.fma.core.domain

enum class TooltipStatus { SHOW, HIDE }

data class SubscriberClientId(val value: Long)

/** Whether the signed-in member wrote the review, and their vote on it (1 up, -1 down, 0 none). */
data class UserRelationToReviewEntity(val isAuthor: Boolean, val vote: Int)

class SubscriberClientCheckInId

class ClassPaymentStatusType
