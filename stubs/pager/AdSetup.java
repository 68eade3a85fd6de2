// Stand-in for an unknown library: a setup hook.
package pager;

public interface AdSetup {
    void f();
}
