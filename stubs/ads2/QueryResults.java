// Stand-in for the AdColony SDK: feature-vector query rows per stream name.
package ads2;

import java.util.HashMap;

public class QueryResults {
    // stream name -> ArrayList of KeyedValue(query key, QueryRow)
    public final HashMap results = new HashMap();
}
