// Stand-in for kotlinx-coroutines: CoroutineScope under its shrunk name.
package eb;

/** A real CoroutineScope; coroutines.CoroutineScope and scopes.CoroutineScope extend it. */
public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
