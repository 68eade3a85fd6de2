// Stand-in for a tabs library: a tab listener.
package pager;

public interface PageListener {
    void b(PageTab tab);

    void e(PageTab tab);
}
