// Stand-in for the Yandex Mobile Ads SDK: the controls view of a multi-banner pager.
package com.monetization.ads.nativeads.view.pager;

import android.content.Context;
import android.view.View;

public class MultiBannerControlsContainer extends View {
    public MultiBannerControlsContainer(Context context) {
        super(context);
    }
}
