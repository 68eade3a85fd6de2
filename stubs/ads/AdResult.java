// Stand-in for an unknown library: a marker interface.
package ads;

public interface AdResult {
}
