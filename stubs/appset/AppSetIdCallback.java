// Stand-in for the Tapjoy SDK: the receiver of the app set id, holding the connect step that asked.
package appset;

public class AppSetIdCallback {
    public final Object owner;

    public AppSetIdCallback(Object owner, int kind) {
        this.owner = owner;
    }
}
