// Stand-in for androidx.appcompat: a popup widget whose field f is cleaned up when its window is dismissed.
package androidx.appcompat.widget;

public class x_2 {
    public Object f;
}
