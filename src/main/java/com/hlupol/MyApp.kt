package com.hlupol

import android.app.Application
import ads.fullscreen.FullScreenAdRouter
import app.ads.InstallNavigator
import app.ads.ListOwner
import com.applovin.exoplayer2.m.MultiRoleCallback

/**
 * The application: starts the ad SDKs, hooks the pending-action queue into every activity and
 * preloads the full-screen ads.
 */
class MyApp : Application() {

    companion object {
        @JvmField
        var state = 0
    }

    override fun onCreate() {
        super.onCreate()
        com.google.android.gms.ads.MobileAds.initialize(this)
        com.yandex.mobile.ads.common.MobileAds.initialize(this, MultiRoleCallback(0))
        registerActivityLifecycleCallbacks(ListOwner.INSTANCE)
        (InstallNavigator.adRouterLazy.value as FullScreenAdRouter).initialize(this)
        InstallNavigator.adRouter().initialize(this)
    }
}
