/*
 * Reads theme colors; the text colors are onSurface at medium or disabled alpha.
 */
package com.weldaza.fma.core.compose.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's colors, taken from the current theme. */
object AppColors {
    @Composable
    fun primary(): Color = MaterialTheme.colors.primary

    @Composable
    fun onPrimary(): Color = MaterialTheme.colors.onPrimary

    @Composable
    fun secondaryText(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

    @Composable
    fun disabledText(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)

    /**
     * Reuses the secondary text color, so the two always match.
     */
    @Composable
    fun closeIcon(): Color = secondaryText()
}
