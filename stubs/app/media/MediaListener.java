// Stand-in for an unknown library: a listener that names its type.
package app.media;

import java.lang.reflect.Type;

public interface MediaListener {
    Type d();
}
