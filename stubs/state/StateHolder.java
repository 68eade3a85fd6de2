// Stand-in for an unknown library: a state holder.
package state;

public class StateHolder {
}
