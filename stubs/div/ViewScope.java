// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the properties common to all layout elements.
package div;

import java.util.List;

public class ViewScope {
    public Object transitionIn;
    public Object transitionOut;
    public Object transitionChange;
    public List<TransitionTrigger> triggers;

    public Object getTransitionIn() { return transitionIn; }
    public Object getTransitionOut() { return transitionOut; }
    public Object getTransitionChange() { return transitionChange; }
    public List<TransitionTrigger> transitionTriggers() { return triggers; }
}
