/*
 * Renders a title-and-message block from a state object: the title uses the h6 style, and the
 * message uses body2 tinted with the theme's secondary text color.
 */
package com.weldaza.fma.feature.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.weldaza.fma.core.compose.theme.AppColors

data class EmptyErrorViewState(val title: String, val message: String)

/** Centered title and message shown in place of content that is missing or failed to load. */
@Composable
fun EmptyErrorView(state: EmptyErrorViewState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = state.title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = state.message,
            style = MaterialTheme.typography.body2.copy(color = AppColors.secondaryText()),
            textAlign = TextAlign.Center,
        )
    }
}
