// Stand-in for OMID: the base of an ad session.
package session;

public abstract class AdSessionBase {
}
