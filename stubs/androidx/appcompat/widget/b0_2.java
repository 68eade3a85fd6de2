// Stand-in for Tapjoy, Room, OMID, AdMob and androidx.core (merged into one class): Tapjoy settings and error message, Room SQL query, OMID tree-walker state, AdMob signals callback, font request callback.
package androidx.appcompat.widget;

public class b0_2 {
    /** The Tapjoy settings, whose d holds the SDK's SharedPreferences. */
    public static b0_2 f;
    /** Per role: error type, preferences, last sent JSON, SQL, signals callback. */
    public Object d;
    /** Per role: error message, persisted log level, the OMID task queue, a parent reference. */
    public Object e_3;

    public b0_2(int role, Object d, Object e) {
        this.d = d;
        this.e_3 = e;
    }

    /** A Room query with the given SQL. */
    public b0_2(String sql) {
        this.d = sql;
    }

    /** The OMID walker: remembers the last sent view tree. */
    public void c(Object json) {
        this.d = json;
    }

    /** The AdMob signals callback: no signals were collected. */
    public void o() {
        ((com.google.android.gms.ads.mediation.rtb.SignalCallbacks) d).onFailure("No signals");
    }

    /** The font request callback: keeps the fetched result. */
    public void p(Object result) {
        this.e_3 = result;
    }

    @Override
    public String toString() {
        return "Type=" + d + ", Message=" + e_3;
    }
}
