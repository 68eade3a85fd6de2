// Stand-in for androidx core: TypefaceResult.
package tasks;

public class FetchResult {
    public final int result;

    public FetchResult(int result) {
        this.result = result;
    }
}
