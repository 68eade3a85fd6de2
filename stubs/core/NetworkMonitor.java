// Stand-in for the Tapjoy SDK: the observable told the outcome of each connect.
package core;

import java.util.Observable;

import analytics.EventBus;

public class NetworkMonitor {
    public static final Observable changes = EventBus.connectResult;
}
