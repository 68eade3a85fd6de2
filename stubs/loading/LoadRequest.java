// Stand-in for an unknown library: a preload request, keyed.
package loading;

/**
 * A preload request; its key names the ad in the cache.
 */
public final class LoadRequest {
    public final Object key;

    public LoadRequest(Object key) {
        this.key = key;
    }
}
