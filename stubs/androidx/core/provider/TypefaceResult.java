// Stand-in for androidx.core: FontRequestWorker's TypefaceResult, the outcome of a font fetch.
package androidx.core.provider;

public class TypefaceResult {
    public final int result;

    public TypefaceResult(int result) {
        this.result = result;
    }
}
