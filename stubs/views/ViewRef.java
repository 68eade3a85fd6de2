// Stand-in for the Yandex Mobile Ads SDK: holds an ad container weakly.
package views;

import androidx.appcompat.widget.b0_2;

public class ViewRef {
    /** Its e_3 is a WeakReference to the container. */
    public final b0_2 container;

    public ViewRef(b0_2 container) {
        this.container = container;
    }
}
