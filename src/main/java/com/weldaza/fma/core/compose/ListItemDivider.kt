package com.weldaza.fma.core.compose

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/** Thin line between the rows of a list. */
@Composable
fun ListItemDivider() {
    Divider()
}
