// Stand-in for DivKit: a tab selection listener.
package tabs;

public interface TabSelectionListener {
    void onPageSelected(Tab tab);

    void onTabSelected(Tab tab);
}
