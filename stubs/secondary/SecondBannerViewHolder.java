// Stand-in for Google Mobile Ads SDK (mediation adapter): the banner view and its container.
package secondary;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class SecondBannerViewHolder {
    public ViewGroup container;
    public AdView adView;
}
