/*
 * Binds a list of new videos and a view-all link to a NewVideosViewModel. Changes to the view
 * model or its videos LiveData set dirty bits. executeBindings snapshots and clears those bits,
 * pushes the current list into the RecyclerView and, on a full invalidation, attaches the click
 * listener. Clicks come back through onClick, which calls the view model's view-all action when
 * one is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaza.fma.feature.home.presentation.viewmodel.NewVideosViewModel;
import com.weldaza.fma.feature.home.presentation.viewmodel.VideoThumbnailViewModel;
import com.weldaza.siliconvalleyathletics.R;

import java.util.List;

import callback.ClickHandler;
import adapters.VideoBindingAdapters;

public class NewVideosBinding extends NewVideosLayoutBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // new_videos_title has no binding, so it takes slot 3 after the three bound views.
        VIEW_ID_MAP.put(R.id.new_videos_title, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x4. Bit 0x1 is the
     * videos LiveData and 0x2 the view model.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Created once in the constructor and attached to viewAllText on the first full bind.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public NewVideosBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    /**
     * Only fieldId 0 marks bit 0x1, and returning true lets the base class schedule a rebind.
     */
    private boolean onVideosChanged(LiveData<List<VideoThumbnailViewModel>> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void onClick(int id, View view) {
        // Ignores id and view; with no view model set, a click does nothing.
        NewVideosViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onViewAllClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<VideoThumbnailViewModel> videos = null;
        NewVideosViewModel viewModel = this.viewModel;
        // Mask 0x7 covers a videos change, a new view model and invalidateAll. Each time, it
        // re-registers local id 0 so the observed LiveData follows the current view model.
        if ((dirtyFlags & 0x7L) != 0) {

            LiveData<List<VideoThumbnailViewModel>> videosLiveData = null;
            if (viewModel != null) {
                videosLiveData = viewModel.getVideos();
            }
            updateLiveDataRegistration(0, videosLiveData);
            if (videosLiveData != null) {
                videos = videosLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // videos stays null when there is no view model, LiveData or value, and that null is
            // passed on.
            VideoBindingAdapters.setItems(this.videosList, videos);
        }
        // Only invalidateAll sets 0x4, so the listener is not re-attached on list or view model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewAllText.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setViewModel(@Nullable NewVideosViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 15 is this binding's variable id, the same one setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x4, which also satisfies 0x7, so both the list and the
            // listener bind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVideosChanged((LiveData<List<VideoThumbnailViewModel>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((NewVideosViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private NewVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local LiveData ids.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videosList.setTag(null);
        this.viewAllText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this,1);
        // The listener is assigned before this call, so the first pass attaches a non-null
        // listener.
        invalidateAll();
    }

}
