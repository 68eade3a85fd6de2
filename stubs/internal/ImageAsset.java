// Stand-in for the Tapjoy SDK: an image with landscape and portrait offsets.
package internal;

import android.graphics.Point;

public class ImageAsset {
    public final UrlImage image;
    public final Point landscape;
    public final Point portrait;

    public ImageAsset(UrlImage image, Point landscape, Point portrait) {
        this.image = image;
        this.landscape = landscape;
        this.portrait = portrait;
    }
}
