// Stand-in for kotlinx-coroutines: the main dispatcher (MainDispatcherLoader.dispatcher) under a renamed name.
package maindispatcher;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The same dispatcher as jb.r_2.a. */
public final class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher = jb.r_2.a;
}
