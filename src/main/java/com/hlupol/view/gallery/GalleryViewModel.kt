package com.hlupol.view.gallery

import app.ads.BaseViewModel
import hb.c0_2

/**
 * Holds the gallery position; the image shown is gallery_<position>.
 */
class GalleryViewModel : BaseViewModel() {
    val position: c0_2 = h3.a_2.K(0)
}
