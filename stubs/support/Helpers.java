// Stand-in for androidx.viewbinding and kotlinx-serialization helpers: child lookup and descriptor hash.
package support;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Helpers {
    /** The first view with this id below root, root itself excluded (ViewBindings.findChildViewById). */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Hash of the serial name, type parameters, element names and element kinds. */
    public static int hashCodeOf(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int names = 1;
        int kinds = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            SerialDescriptor element = descriptor.getElementDescriptor(i);
            names = 31 * names + element.getSerialName().hashCode();
            kinds = 31 * kinds + element.getKind().hashCode();
        }
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        result = 31 * result + names;
        return 31 * result + kinds;
    }
}
