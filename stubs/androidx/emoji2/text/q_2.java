// Stand-in for the Tapjoy SDK: the main-thread action run when internal logging is switched on.
package androidx.emoji2.text;

public class q_2 implements Runnable {
    public q_2(int kind) {
    }

    /** Its one caller does not tell what it does; nothing here needs to change. */
    @Override
    public void run() {
    }
}
