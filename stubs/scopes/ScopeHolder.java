// Stand-in for DivKit: the controllers bound by id.
package scopes;

import java.util.HashMap;
import java.util.Map;

import control.ScopeController;

public class ScopeHolder {
    public final Map<String, ScopeController> bound = new HashMap<>();

    public void bind(ScopeController controller, String id) {
        bound.put(id, controller);
    }
}
