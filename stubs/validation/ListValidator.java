// Stand-in for an unknown library: a list validator.
package validation;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
