// Stand-in for androidx core: Consumer.
package callback;

public interface Callback {
    void accept(Object value);
}
