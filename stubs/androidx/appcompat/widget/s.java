// Stand-in for androidx.core (FontRequest): which provider to ask for a downloadable font.
package androidx.appcompat.widget;

import java.util.List;

public class s {
    /** Provider authority, provider package, query, certificate sets (or null) and their array resource. */
    public final Object c;
    public final Object d;
    public final Object e_3;
    public final Object f;
    public final int b;

    public s(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.c = authority;
        this.d = packageName;
        this.e_3 = query;
        this.f = certificates;
        this.b = 0;
    }
}
