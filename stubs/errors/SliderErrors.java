// Stand-in for DivKit: ErrorCollector.
package errors;

import java.util.ArrayList;
import java.util.List;

public class SliderErrors {
    public final List<Throwable> errors = new ArrayList<>();

    public void add(Throwable error) {
        errors.add(error);
    }
}
