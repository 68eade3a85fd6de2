// Stand-in for an unknown library: preloaded ads by request key.
package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Preloaded ads by request key. The ad-loaded callbacks put each ad here once it has loaded.
 */
public final class AdCache {
    public final Map<Object, Object> loaded = new HashMap<>();
}
