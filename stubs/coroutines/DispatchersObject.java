// Stand-in for kotlinx-coroutines: Dispatchers.Default under a renamed name.
package coroutines;

import scheduler.DefaultScheduler;

/** Holds the default dispatcher. */
public final class DispatchersObject {
    public static final DefaultScheduler defaultDispatcher = new DefaultScheduler();
}
