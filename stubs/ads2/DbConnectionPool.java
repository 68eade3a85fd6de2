// Stand-in for the AdColony SDK: the one events database and the executor its reads run on.
package ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DbConnectionPool extends EventsDatabase {
    private static final DbConnectionPool instance = new DbConnectionPool();
    public final Executor executor = Executors.newSingleThreadExecutor();

    public static DbConnectionPool getInstance() {
        return instance;
    }
}
