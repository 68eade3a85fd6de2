// Stand-in for DivKit: a tab strip.
package tabs;

import java.util.List;

public class TabStrip {
    public Object owner;
    public List tabItems;
}
