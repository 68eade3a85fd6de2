// Stand-in for the AdColony SDK: an ad view size in dp.
package ads2;

public class AdSize2 {
    public final int width;
    public final int height;

    public AdSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
