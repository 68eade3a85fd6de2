// Stand-in for the AdColony SDK: a listener for custom messages of one type.
package ads2;

public interface QueryListener {
    void handleRow(QueryRow message);
}
