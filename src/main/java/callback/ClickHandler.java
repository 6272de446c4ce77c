package callback;

import android.view.View;

/** Click listener that reports the clicked view to its binding with the id the binding gave it. */
public final class ClickHandler implements View.OnClickListener {

    private final ClickCallback callback;
    private final int id;

    /**
     * The same id comes back on every click, so one callback can serve many views.
     */
    public ClickHandler(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(id, view);
    }

    public interface ClickCallback {
        void onClick(int id, View view);
    }
}
