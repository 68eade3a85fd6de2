// Stand-in for Google Mobile Ads SDK (mediation adapter): a banner adapter's listener and views.
package primary;

public class BannerAdHolder {
    public Listener listener;
    public BannerViewHolder holder = new BannerViewHolder();

    /** The mediation host's banner listener. */
    public interface Listener {
        void onAdClicked();

        void onAdClosed();

        void onAdFailedToLoad(int code, String message);

        void onAdImpression();

        void onAdLoaded();

        void onAdOpened();
    }
}
