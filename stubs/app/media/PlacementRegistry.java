// Stand-in for the Tapjoy SDK: the placements by name (the map is also their lock).
package app.media;

import com.tapjoy.TJPlacement;

import java.util.HashMap;
import java.util.Map;

public final class PlacementRegistry {
    public static final Map<String, TJPlacement> placements = new HashMap<>();
}
