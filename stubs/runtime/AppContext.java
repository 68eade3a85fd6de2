// Stand-in for the host runtime: the app context singleton that holds the GL surface view.
package runtime;

import java.lang.ref.Reference;

public class AppContext {
    public static AppContext instance = new AppContext();
    public Reference surfaceView;
}
