// Stand-in for the Tapjoy SDK: the analytics sender session (an event sink).
package core;

import analytics.ServiceHolder;

public interface EventSession extends ServiceHolder {
}
