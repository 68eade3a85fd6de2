// Stand-in for DivKit: a tab.
package tabs;

public class Tab {
    public int position;
}
