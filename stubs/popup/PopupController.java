// Stand-in for OMID (TreeWalker): holds the walker state.
package popup;

import androidx.appcompat.widget.b0_2;

public class PopupController {
    /** Its d is the last view tree sent, its e_3 the task queue. */
    public final b0_2 holder;

    public PopupController(b0_2 holder) {
        this.holder = holder;
    }
}
