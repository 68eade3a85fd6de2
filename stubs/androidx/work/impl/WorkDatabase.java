// Stand-in for androidx work-runtime: the work database with its WorkSpec dao.
package androidx.work.impl;

import specs.WorkSpec;

public abstract class WorkDatabase {
    public abstract Dao n();

    public interface Dao {
        WorkSpec h(String id);
    }
}
