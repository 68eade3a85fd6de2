/*
 * Callable that waits on one of two latches held by a DeviceInfo for up to timeoutMillis, then
 * returns the matching result. Kind 0 uses primaryLatch and readFirst; any other kind uses
 * secondaryLatch and readSecond.
 */
package ads2;

import java.util.concurrent.Callable;

public final class WaitTask implements Callable {
    public final int kind;
    public final DeviceInfo waiter;
    public final long timeoutMillis;

    public WaitTask(DeviceInfo waiter, long timeoutMillis, int kind) {
        this.kind = kind;
        this.waiter = waiter;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        return this.fetchResult();
    }

    public final AdMessage fetchResult() {
        switch (this.kind) {
            case 0:
                return this.waitResultFirst();
            default:
                return this.waitResultSecond();
        }
    }

    private AdMessage waitResultFirst() {
        // No wait happens when the latch is already done or the timeout is zero or negative. done
        // is checked again under the monitor, so a completion between the two checks is not waited
        // out.
        if (!this.waiter.primaryLatch.done && this.timeoutMillis > 0L) {
            Object obj = this.waiter.primaryLatch;
            synchronized (obj) {
                if (!this.waiter.primaryLatch.done) {
                    try {
                        // There is a single timed wait. After a notify, the timeout or an
                        // interrupt, the result is read as it stands.
                        this.waiter.primaryLatch.wait(this.timeoutMillis);
                    } catch (InterruptedException e) {
                        // an interrupted wait just reads whatever result is there
                    }
                }
            }
        }

        return this.waiter.readFirst();
    }

    private AdMessage waitResultSecond() {
        if (!this.waiter.secondaryLatch.done && this.timeoutMillis > 0L) {
            this.waiter.secondaryLatch.await(this.timeoutMillis);
        }

        return this.waiter.readSecond();
    }
}
