// Stand-in for androidx.core (FontsContractCompat): here only its FontFamilyResult, the outcome of a font request.
package androidx.core.provider;

import tasks.FontEntry;

public class FontsContractCompat {
    public static class FontFamilyResult {
        /** 0 ok, 1 wrong certificates. */
        public final int status;
        public final FontEntry[] fonts;

        public FontFamilyResult(int status, FontEntry[] fonts) {
            this.status = status;
            this.fonts = fonts;
        }
    }
}
