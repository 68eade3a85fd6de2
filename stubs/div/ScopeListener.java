// Stand-in for DivKit (in the Yandex Mobile Ads SDK): an action of a layout.
package div;

public interface ScopeListener {
    String logId();
}
