// Stand-in for androidx work-runtime: the work database with its WorkSpec dao.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkDatabase {
    public abstract Dao n();

    // The WorkProgress rows.
    public final java.util.List<androidx.work.impl.model.WorkProgress> progress = new java.util.ArrayList<>();

    public ProgressDao workProgressDao() {
        return progress::add;
    }

    public Dao workSpecDao() {
        return n();
    }

    // Transactions only serialize the callers here.
    private final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();
    public void beginTransaction() { lock.lock(); }
    public void setTransactionSuccessful() { }
    public void endTransaction() { lock.unlock(); }

    public interface Dao {
        WorkSpec h(String id);

        default WorkSpec getWorkSpec(String id) {
            return h(id);
        }
    }

    public interface ProgressDao {
        void insert(androidx.work.impl.model.WorkProgress progress);
    }
}
