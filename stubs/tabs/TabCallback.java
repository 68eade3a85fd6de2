// Stand-in for an unknown library: a tab callback.
package tabs;

public class TabCallback {
}
