// Stand-in for an ad SDK: the "ad loaded" listener of a preloaded ad.
package adload;

public interface AdLoadCallback extends loading.OnLoadedCallback {
}
