// Stand-in for the AdColony SDK: a list of listeners.
package ads2;

import java.util.ArrayList;

public class ListHolder {
    public final ArrayList listeners = new ArrayList();
}
