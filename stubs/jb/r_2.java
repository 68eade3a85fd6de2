// Stand-in for kotlinx-coroutines: the main dispatcher (MainDispatcherLoader.dispatcher) under its shrunk name.
package jb;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Dispatchers.Main: the main looper, through kotlinx-coroutines-android. */
public final class r_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
