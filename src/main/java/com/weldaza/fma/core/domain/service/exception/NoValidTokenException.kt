/*
 * Exception with a fixed message for when no valid token exists.
 */
package com.weldaza.fma.core.domain.service.exception

class NoValidTokenException : Exception("No valid token")
