// Stand-in for the AdColony SDK: the session registry's message handler.
package ads2;

public class SessionHolder {
    public final AdSessionRegistry registry;

    public SessionHolder(AdSessionRegistry registry) {
        this.registry = registry;
    }
}
