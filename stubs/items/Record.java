// Stand-in for an unknown library: an item with an optional order.
package items;

public class Record {
    public Integer order;
}
