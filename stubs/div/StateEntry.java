// Stand-in for DivKit (in the Yandex Mobile Ads SDK): one state of a state element.
package div;

public class StateEntry {
    public final String stateId;

    public StateEntry(String stateId) {
        this.stateId = stateId;
    }
}
