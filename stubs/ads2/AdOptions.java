// Stand-in for the AdColony SDK: options of one ad request.
package ads2;

public class AdOptions {
    public AdMessage message;
}
