// Stand-in for the DivKit library: a three-part log id.
package keys;

public final class CompositeKey {
    public final String first;
    public final String second;
    public final String third;

    public CompositeKey(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
