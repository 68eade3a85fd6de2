package app.media;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OneArgLambda;

/**
 * Static helpers: the lifecycle owner of a view tree, and the reader of the hidden strings.
 */
public final class AppHelpers {

    /**
     * Walks up from view and returns the first lifecycle owner tagged on the way, or null.
     */
    public static LifecycleOwner findLifecycleOwner(View view) {
        Object current = view;
        while (current != null) {
            Object owner = OneArgLambda.viewOwner.invoke(current);
            if (owner != null) {
                return (LifecycleOwner) owner;
            }
            current = OneArgLambda.viewParent.invoke(current);
        }
        return null;
    }

    /**
     * Hands the string back as it is: the hidden strings stay encoded.
     */
    public static String readHiddenString(String value) {
        return value;
    }
}
