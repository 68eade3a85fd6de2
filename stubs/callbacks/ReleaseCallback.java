// Stand-in for an unknown library: a releasable.
package callbacks;

public interface ReleaseCallback {
    void release();
}
