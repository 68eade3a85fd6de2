// Stand-in for the Tapjoy SDK: a placement with its name and listener.
package com.tapjoy;

public class TJPlacement {
    public final String name;
    public Listener c;

    public TJPlacement(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }

    public interface Listener {
        void notifyPlacement(TJPlacement placement);
    }
}
