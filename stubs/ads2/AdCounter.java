// Stand-in for the AdColony SDK: the signals counter.
package ads2;

public class AdCounter {
    public int count;
}
