package com.weldaza.fma.feature.home.presentation.viewmodel

/** One thumbnail of the new videos list. */
class VideoThumbnailViewModel
