package com.weldaza.fma.core.data.remote.exception

/**
 * A request the studio service refused.
 */
class ServiceException(message: String) : Exception(message)
