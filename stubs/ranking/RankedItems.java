// Stand-in for an unknown library: the rank order.
package ranking;

public class RankedItems {
    public static int compareItems(RankedItem a, RankedItem b) {
        return Integer.compare(a.rank, b.rank);
    }
}
