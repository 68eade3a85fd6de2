// Stand-in for an unknown library: an entry with a timestamp and key-value pairs.
package entries;

import java.util.List;

public class TimedEntry {
    public long timestamp;
    public List pairs;
}
