// Stand-in for an ad SDK: a numbered marker constant.
package markers;

public class Marker {
    public final int id;

    public Marker(int id) {
        this.id = id;
    }
}
