// Stand-in for the Tapjoy SDK: the state of the automatic reconnect.
package core;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import androidx.appcompat.app.c_2;

import app.media.EventWorker;

public class ConnectionManager extends ConnectionBase {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition changed = lock.newCondition();
    /** The newest connect arguments, and those in use. */
    public c_2 pending;
    public c_2 current;
    public Object settings;
    public long backoffMs;
    public EventWorker worker;
    /** 1 idle, 3 working, 4 waiting, 5 connected. */
    public volatile int status = 1;
    public volatile boolean connected;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
