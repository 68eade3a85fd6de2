// Stand-in for the Facebook Audience Network SDK: the view showing an ad's media.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Object mAdComponentViewApi;
    public Api mMediaViewApi;
    public final Params mConstructorParams;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new Params(context);
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }

    public static class Params {
        private final Context context;

        public Params(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    /** The media view's implementation: a blank media area. */
    public static class Api {
        public void initialize(Params params, MediaView view) {
            view.addView(new View(params.getContext()));
        }
    }
}
