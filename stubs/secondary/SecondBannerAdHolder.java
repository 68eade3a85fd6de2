// Stand-in for Google Mobile Ads SDK (mediation adapter): a second banner adapter's listener and views.
package secondary;

import primary.BannerAdHolder;

public class SecondBannerAdHolder {
    public BannerAdHolder.Listener listener;
    public SecondBannerViewHolder holder = new SecondBannerViewHolder();
}
