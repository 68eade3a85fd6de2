/*
 * Shows the gallery screen. The view binding and the view model are each built on first use. When
 * the screen is created, its layout is set and the banner frame is filled. A coroutine tied to the
 * activity lifecycle then collects the view model's position, so each new value updates the
 * picture and the buttons.
 */
package com.hlupol.view.gallery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ZeroArgLambda
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.InstallNavigator
import app.adview.BannerContainer
import databinding.ActivityGalleryBinding
import gallery.ActivityExtrasProvider
import gallery.ActivityStoreProvider
import gallery.collectGalleryFlow
import kotlinx.coroutines.launch

/**
 * Screenshots of the pack, stepped through with next and previous.
 */
class GalleryActivity : AppCompatActivity() {

    /**
     * Built on first access, which onCreate triggers when it hands binding.root to setContentView.
     */
    val binding: ActivityGalleryBinding by lazy { ZeroArgLambda(this, 3).invoke() as ActivityGalleryBinding }

    /**
     * Made once from the store, factory and extras that the provider calls return, then reused on
     * every later access.
     */
    val viewModel: GalleryViewModel by lazy {
        ViewModelProvider(
            ActivityStoreProvider(this, 1).invoke() as ViewModelStore,
            ActivityStoreProvider(this, 0).invoke() as ViewModelProvider.Factory,
            ActivityExtrasProvider(this, 0).invoke() as CreationExtras
        ).get(GalleryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (InstallNavigator.bannerLazy.value as BannerContainer).show(this, binding.ad)
        // Each position shows its picture and rebinds the buttons
        lifecycleScope.launch { collectGalleryFlow(viewModel.position, this@GalleryActivity) }
    }
}
