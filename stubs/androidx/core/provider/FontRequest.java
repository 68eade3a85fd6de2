// Stand-in for androidx.core (FontRequest): which provider to ask for a downloadable font.
package androidx.core.provider;

import java.util.List;

public class FontRequest {
    /** Provider authority, provider package, query, certificate sets (or null) and their array resource. */
    public final Object mProviderAuthority;
    public final Object mProviderPackage;
    public final Object mQuery;
    public final Object mCertificates;
    public final int mCertificatesArray;

    public FontRequest(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.mProviderAuthority = authority;
        this.mProviderPackage = packageName;
        this.mQuery = query;
        this.mCertificates = certificates;
        this.mCertificatesArray = 0;
    }
}
