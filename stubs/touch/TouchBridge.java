// Stand-in for an unknown library: a touch bridge.
package touch;

public class TouchBridge {
}
