// Stand-in for the AdColony SDK: message-type listener lists and the module-id counter.
package ads2;

import java.util.ArrayList;
import java.util.HashMap;

public class AdListRegistry {
    // message type -> ArrayList of EventListener; both names are the same map
    public final HashMap listeners = new HashMap();
    public final HashMap lists = listeners;
    public int nextModuleId;

    public void register(String type, EventListener listener) {
        synchronized (listeners) {
            ArrayList list = (ArrayList) listeners.get(type);
            if (list == null) {
                listeners.put(type, list = new ArrayList());
            }
            list.add(listener);
        }
    }

    /** Forgets a destroyed module; the stand-in keeps no listeners per module. */
    public void removeList(int moduleId) {
    }

    public void remove(int moduleId) {
        removeList(moduleId);
    }
}
