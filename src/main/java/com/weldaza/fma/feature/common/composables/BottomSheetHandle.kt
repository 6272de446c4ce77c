/*
 * Draws the small rounded grip bar at the top of a bottom sheet.
 */
package com.weldaza.fma.feature.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.weldaza.fma.core.compose.theme.AppColors

/** The grip bar at the top of a bottom sheet. */
@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) {
    // Padding comes before size, so the 8dp lies outside the 32×4dp bar. Clipping before the
    // background rounds the coloured area with a 2dp radius, half the bar's height, which gives it
    // fully round ends.
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .size(width = 32.dp, height = 4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(AppColors.disabledText()),
    )
}
