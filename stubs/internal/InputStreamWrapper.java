// Stand-in for okio: a Source over an input stream, with its Timeout.
package internal;

import java.io.InputStream;

public class InputStreamWrapper {
    public final InputStream in;
    public final Object timeout;

    public InputStreamWrapper(InputStream in, Object timeout) {
        this.in = in;
        this.timeout = timeout;
    }
}
