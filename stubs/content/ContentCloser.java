// Stand-in for an ad SDK: runs a close action.
package content;

public class ContentCloser {
    public final Action action;

    public ContentCloser(Action action) {
        this.action = action;
    }

    public interface Action {
        void perform();
    }
}
