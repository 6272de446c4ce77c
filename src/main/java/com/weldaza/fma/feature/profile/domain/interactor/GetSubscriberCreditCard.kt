package com.weldaza.fma.feature.profile.domain.interactor

/** Injected by ProfileAbstractFragment, which never calls it. */
class GetSubscriberCreditCard
