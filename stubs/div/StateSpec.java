// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a state element's states and default state.
package div;

import java.util.List;

import expressions.Expression;

public class StateSpec {
    public final List<StateEntry> states;
    public final Expression defaultStateId;

    public StateSpec(List<StateEntry> states, Expression defaultStateId) {
        this.states = states;
        this.defaultStateId = defaultStateId;
    }
}
