package com.weldaza.fma.feature.location.util

import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.weldaza.fma.core.compose.theme.AppTheme

/** Shows [content] in a dialog at the bottom of the screen; content closes it through the dismiss it is given. */
fun Fragment.showBottomSheet(content: @Composable (dismiss: () -> Unit) -> Unit) {
    val dialog = ComponentDialog(requireContext())
    dialog.setContentView(
        ComposeView(requireContext()).apply {
            // Handing over dialog::dismiss lets the content close the sheet itself.
            setContent { AppTheme { content(dialog::dismiss) } }
        },
    )
    // Bottom gravity, full width and content height make the dialog sit as a sheet; skipped if it
    // has no window.
    dialog.window?.apply {
        setGravity(Gravity.BOTTOM)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    dialog.show()
}
