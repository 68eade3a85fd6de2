// Stand-in for the Yandex mediation adapters: a mediated ad request error.
package failure;

public class LoadFailure {
    public final int code;
    public final String description;

    public LoadFailure(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
