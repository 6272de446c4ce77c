/*
 * Holds LogoutReason, a class with no properties or methods.
 */
package com.weldaza.fma.feature.profile.domain.param

class LogoutReason
