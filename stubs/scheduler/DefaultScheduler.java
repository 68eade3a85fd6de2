// Stand-in for kotlinx-coroutines: the DefaultScheduler type (its callers only read it).
package scheduler;

/** Stands for Dispatchers.Default. */
public final class DefaultScheduler {
}
