package com.hlupol.view.gallery

import app.ads.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the gallery position; the image shown is gallery_<position>.
 */
class GalleryViewModel : BaseViewModel() {
    val position: MutableStateFlow<Any?> = MutableStateFlow(0)
}
