// Stand-in for an unknown library: turns a parsed node into its value.
package conversions;

import nodes.Node;

public final class Converters {
    public static Object convert(Node node) {
        return node.value;
    }
}
