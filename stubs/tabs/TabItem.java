// Stand-in for DivKit: a tab item.
package tabs;

public class TabItem {
}
