/*
 * View bindings for the new videos section: a title, a RecyclerView list and a view-all text. A
 * nullable view model is bound through an abstract setter.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaza.fma.feature.home.presentation.viewmodel.NewVideosViewModel;

/** The views and variable of layout/new_videos. */
public abstract class NewVideosLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView newVideosTitle;

    @NonNull
    public final RecyclerView videosList;

    @NonNull
    public final TextView viewAllText;

    /**
     * Null until setViewModel supplies one.
     */
    @Nullable
    protected NewVideosViewModel viewModel;

    /**
     * The three views are stored in the order they are passed.
     */
    protected NewVideosLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView newVideosTitle, RecyclerView videosList, TextView viewAllText) {
        super(bindingComponent, root, localFieldCount);
        this.newVideosTitle = newVideosTitle;
        this.videosList = videosList;
        this.viewAllText = viewAllText;
    }

    public abstract void setViewModel(@Nullable NewVideosViewModel viewModel);
}
