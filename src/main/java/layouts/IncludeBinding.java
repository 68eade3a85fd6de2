package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

/**
 * View binding of the splash include. kind tags which include it binds; only the splash (10) exists.
 */
public final class IncludeBinding {
    public final View root;
    public final CardView cardView;
    public final ImageView imageView3;
    public final ProgressBar progressBar2;
    public final int kind;

    public IncludeBinding(View root, CardView cardView, ImageView imageView3, ProgressBar progressBar2, int kind) {
        this.root = root;
        this.cardView = cardView;
        this.imageView3 = imageView3;
        this.progressBar2 = progressBar2;
        this.kind = kind;
    }
}
