package adapters;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaza.fma.feature.home.presentation.viewmodel.VideoThumbnailViewModel;

import java.util.List;

public class VideoBindingAdapters {

    /** Hands the videos to the list's adapter (null clears it); a list without a ListAdapter is left alone. */
    @SuppressWarnings("unchecked")
    public static void setItems(RecyclerView recyclerView, List<VideoThumbnailViewModel> items) {
        if (recyclerView.getAdapter() instanceof ListAdapter) {
            ((ListAdapter<VideoThumbnailViewModel, ?>) recyclerView.getAdapter()).submitList(items);
        }
    }
}
