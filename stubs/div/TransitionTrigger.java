// Stand-in for the DivKit library: what may start a transition.
package div;

public enum TransitionTrigger { STATE_CHANGE }
