// Stand-in for the AdColony SDK: the view an OMID session is attached to.
package ads2;

public interface OmidTarget {
}
