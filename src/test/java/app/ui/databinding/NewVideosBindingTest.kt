/*
 * Checks that the new-videos binding pushes each list from the view model's LiveData into the
 * list's adapter. It also checks that tapping the view-all text emits one event on viewAllClicks.
 * A recording adapter captures exactly which lists were submitted.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weldaza.fma.feature.home.presentation.viewmodel.NewVideosViewModel
import com.weldaza.fma.feature.home.presentation.viewmodel.VideoThumbnailViewModel
import com.weldaza.siliconvalleyathletics.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewVideosBindingTest {
    private class VideosAdapter : ListAdapter<VideoThumbnailViewModel, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<VideoThumbnailViewModel>() {
            /**
             * Items count as the same only when they are the same instance.
             */
            override fun areItemsTheSame(a: VideoThumbnailViewModel, b: VideoThumbnailViewModel) = a === b
            override fun areContentsTheSame(a: VideoThumbnailViewModel, b: VideoThumbnailViewModel) = a === b
        },
    ) {
        val submitted = mutableListOf<List<VideoThumbnailViewModel>?>()
        override fun submitList(list: List<VideoThumbnailViewModel>?) {
            // Records the list without calling super, so no diffing runs.
            submitted += list
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun feedsTheListAndRoutesViewAll() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = NewVideosBinding(null, LayoutInflater.from(activity).inflate(R.layout.new_videos, null))
        val adapter = VideosAdapter()
        // The adapter is attached before the view model is bound, so the first list already goes
        // to this adapter.
        binding.videosList.adapter = adapter
        binding.setLifecycleOwner(activity)
        val first = listOf(VideoThumbnailViewModel(), VideoThumbnailViewModel())
        val viewModel = NewVideosViewModel().apply { videos.value = first }
        binding.setViewModel(viewModel)
        val second = listOf(VideoThumbnailViewModel())
        viewModel.videos.value = second
        // Both lists arrive in order, once each, and the list set before binding comes first.
        assertEquals(listOf(first, second), adapter.submitted)

        var clicks = 0
        // The observer is registered before the click, so the single emission is counted.
        viewModel.viewAllClicks.observe(activity) { clicks++ }
        binding.viewAllText.performClick()
        assertEquals(1, clicks)
    }
}
