// Stand-in for the Tapjoy SDK: an image asset given by its URL.
package internal;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlImage {
    public final URL url;

    public UrlImage(URL url) {
        this.url = url;
    }

    public UrlImage(ProtoReader reader) {
        try {
            this.url = new URL(reader.readString());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
