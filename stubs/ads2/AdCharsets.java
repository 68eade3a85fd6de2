// Stand-in for the AdColony SDK: the charset of its messages.
package ads2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class AdCharsets {
    public static final Charset charset = StandardCharsets.UTF_8;
}
