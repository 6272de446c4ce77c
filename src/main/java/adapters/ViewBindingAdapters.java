package adapters;

import android.view.View;

public class ViewBindingAdapters {

    /** Shows the view when {@code visible} is true, else removes it from the layout (null counts as false). */
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
