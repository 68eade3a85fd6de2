// Stand-in for the Tapjoy SDK: the placement host with its adapter.
package core;

import app.network.AdAdapter;

public class PlacementHost {
    public AdAdapter adapter;
}
