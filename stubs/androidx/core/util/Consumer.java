// Stand-in for androidx.core: Consumer, a callback that takes one value.
package androidx.core.util;

public interface Consumer {
    void accept(Object value);
}
