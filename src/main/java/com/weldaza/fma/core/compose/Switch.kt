/*
 * The app's switch wraps the Material Switch, passing state, callback and enabled.
 */
package com.weldaza.fma.core.compose

import androidx.compose.runtime.Composable

/** The app's on/off switch. */
@Composable
fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean) {
    androidx.compose.material.Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}
