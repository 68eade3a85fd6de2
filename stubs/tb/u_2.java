// Stand-in for OkHttp: HttpUrl; f holds its path segments.
package tb;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

public class u_2 {
    public final List<String> f;
    private final URI uri;

    u_2(URI uri) {
        this.uri = uri;
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        // "/a/b/" gives [a, b, ""]: the last segment is empty when the path ends in a slash
        this.f = Arrays.asList(path.substring(1).split("/", -1));
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
