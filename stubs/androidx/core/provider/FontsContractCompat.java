// Stand-in for androidx.core (FontsContractCompat): here only its FontFamilyResult, the outcome of a font request, and its FontInfo, one font file a provider offers.
package androidx.core.provider;

import android.net.Uri;

public class FontsContractCompat {
    public static class FontFamilyResult {
        /** 0 ok, 1 wrong certificates. */
        public final int status;
        public final FontInfo[] fonts;

        public FontFamilyResult(int status, FontInfo[] fonts) {
            this.status = status;
            this.fonts = fonts;
        }
    }

    public static class FontInfo {
        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        public final int resultCode;

        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }
    }
}
