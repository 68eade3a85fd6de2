// Stand-in for OkHttp: HttpUrl.Builder (d = parse, a = build).
package tb;

import java.net.URI;

public class t_2 {
    private URI uri;

    public t_2 d(u_2 base, String input) {
        URI parsed = URI.create(input);
        // Any scheme with a host passes, unlike OkHttp, which accepts only http and https.
        if (parsed.getScheme() == null || parsed.getHost() == null) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + input + "'");
        }
        uri = parsed;
        return this;
    }

    public u_2 a() {
        return new u_2(uri);
    }
}
