/*
 * Shows the instruction layout and fills its ad frame with a banner from the shared
 * BannerContainer.
 */
package com.hlupol

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ZeroArgLambda
import app.ads.InstallNavigator
import app.adview.BannerContainer
import databinding.ActivityInstructionBinding

/**
 * Shows how to install the pack, with a banner below.
 */
class InstructionActivity : AppCompatActivity() {

    /**
     * ZeroArgLambda builds the binding on first access, which comes in onCreate after
     * super.onCreate.
     */
    val binding: ActivityInstructionBinding by lazy { ZeroArgLambda(this, 1).invoke() as ActivityInstructionBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner needs binding.ad attached to the content view.
        setContentView(binding.root)
        (InstallNavigator.bannerLazy.value as BannerContainer).show(this, binding.ad)
    }
}
