// Stand-in for the AdColony SDK: the SDK's static entry (context, controller, message registration).
package core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;

import ads2.EventListener;
import ads2.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdColonyCore {
    public static Context context;
    private static Session controller;

    /** The controller, made on first use in the context set before. */
    public static synchronized Session getController() {
        if (controller == null) {
            controller = new Session(context);
        }
        return controller;
    }

    public static Session getSession() {
        return getController();
    }

    public static Session getInstance() {
        return getController();
    }

    public static Session get() {
        return getController();
    }

    public static boolean hasContext() {
        return context != null;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    /** True while a controller exists that is not disabled. */
    public static boolean isActive() {
        return controller != null && !controller.disabled;
    }

    public static boolean isReady() {
        return isActive() && controller.readyLatch.ready;
    }

    public static void register(String type, EventListener listener) {
        getController().getListRegistry().register(type, listener);
    }

    /**
     * Font-provider certificates: the array resource holds either base64 strings (one set) or
     * references to such arrays (one set each).
     */
    public static List getCertificates(int resId, Resources resources) {
        if (resId == 0) {
            return Collections.emptyList();
        }
        List result = new ArrayList();
        TypedArray array = resources.obtainTypedArray(resId);
        try {
            if (array.length() > 0 && array.getResourceId(0, 0) != 0) {
                for (int i = 0; i < array.length(); i++) {
                    result.add(decode(resources.getStringArray(array.getResourceId(i, 0))));
                }
            } else {
                result.add(decode(resources.getStringArray(resId)));
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    private static List decode(String[] certs) {
        List set = new ArrayList();
        for (String cert : certs) {
            set.add(Base64.decode(cert, 0));
        }
        return set;
    }
}
