// Stand-in for androidx.core (FontsContractCompat.FontFamilyResult): the outcome of a font request.
package androidx.appcompat.app;

import tasks.FontEntry;

public class k_2 {
    /** 0 ok, 1 wrong certificates. */
    public final int status;
    public final FontEntry[] fonts;

    public k_2(int status, FontEntry[] fonts) {
        this.status = status;
        this.fonts = fonts;
    }
}
