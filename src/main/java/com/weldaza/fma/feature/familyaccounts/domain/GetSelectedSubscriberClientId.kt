package com.weldaza.fma.feature.familyaccounts.domain

/** Injected by ProfileAbstractFragment, which never calls it. */
class GetSelectedSubscriberClientId
