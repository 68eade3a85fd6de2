// Stand-in for an ad SDK: the "ad loaded" listener of a preloaded ad.
package loading;

public interface OnLoadedCallback {
    void onAdLoaded();
}
