// Stand-in for kotlinx-coroutines: CoroutineScope under a renamed name.
package coroutines;

/** The same scope as eb.u_2. */
public interface CoroutineScope extends eb.u_2 {
}
