// Stand-in for OMID (AdSessionRegistry): the ad sessions alive now.
package registry;

import java.util.ArrayList;
import java.util.Collection;

import session.AdSession;

public class EventRegistry {
    public static final EventRegistry instance = new EventRegistry();
    public final Collection<AdSession> sessions = new ArrayList<>();
}
