// Stand-in for an unknown library: a marker interface.
package callbacks;

public interface ReadyCallback {
}
