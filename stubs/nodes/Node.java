// Stand-in for an unknown library: a parsed node holding one value.
package nodes;

public class Node {
    public final Object value;

    public Node(Object value) { this.value = value; }
}
