// Stand-in for androidx.core (FileProvider.SimplePathStrategy): the named folders a file provider serves.
package provider;

import java.util.HashMap;

public class FileRootsConfig {
    public final String authority;
    /** Root name to its canonical folder. */
    public final HashMap roots = new HashMap();

    public FileRootsConfig(String authority) {
        this.authority = authority;
    }
}
