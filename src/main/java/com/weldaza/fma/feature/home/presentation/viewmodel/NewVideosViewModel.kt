package com.weldaza.fma.feature.home.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NewVideosViewModel : ViewModel() {
    val videos = MutableLiveData<List<VideoThumbnailViewModel>>()

    /** Fires each time the user asks for all videos; the host opens the full list. */
    val viewAllClicks = MutableLiveData<Unit>()

    fun onViewAllClicked() {
        viewAllClicks.value = Unit
    }
}
