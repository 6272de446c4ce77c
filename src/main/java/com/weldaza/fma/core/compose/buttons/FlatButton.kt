/*
 * A Material TextButton with caller-chosen colors and row content.
 */
package com.weldaza.fma.core.compose.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** A button without elevation or border. */
@Composable
fun FlatButton(onClick: () -> Unit, colors: ButtonColors, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick = onClick, colors = colors, content = content)
}
