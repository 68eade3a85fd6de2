// Stand-in for androidx.core: TypefaceCompat's ResourcesCallbackAdapter, with its font callback.
package androidx.core.graphics;

public class ResourcesCallbackAdapter {
    public Object provider;
}
