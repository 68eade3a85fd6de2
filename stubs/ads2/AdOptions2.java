// Stand-in for the AdColony SDK: the app's options sent to the controller.
package ads2;

public class AdOptions2 {
    public final EventParams options = new EventParams();
}
