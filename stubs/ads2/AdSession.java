// Stand-in for the AdColony SDK: an ad view's session, kept in the same session map as AdSession2.
package ads2;

public class AdSession extends AdSession2 {
    public AdSessionCallback callback;
}
