// Stand-in for an unknown library: a request with three terminal actions.
package ads;

public interface AdRequestInfo {
    void confirm();

    void discard();

    void restore();
}
