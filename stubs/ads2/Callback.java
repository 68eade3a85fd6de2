// Stand-in for the AdColony SDK: a listener kept in a ListHolder.
package ads2;

public interface Callback {
}
