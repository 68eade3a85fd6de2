// Stand-in for an unknown library: an item with a rank.
package ranking;

public class RankedItem {
    public int rank;
}
