// Stand-in for the AdColony SDK: the controller message, as the files that build and send one name it.
package ads2;

public class AdMessageDispatch extends AdEvent2 {
    public AdMessageDispatch(int origin, EventParams params, String type) {
        super(origin, params, type);
    }

    public AdMessageDispatch(String type, int origin) {
        super(origin, new EventParams(), type);
    }
}
