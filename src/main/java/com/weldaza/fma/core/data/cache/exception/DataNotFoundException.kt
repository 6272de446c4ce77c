/*
 * Thrown by the interactors here when a selection or lookup yields nothing.
 */
package com.weldaza.fma.core.data.cache.exception

class DataNotFoundException(message: String) : Exception(message)
