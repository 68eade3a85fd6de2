// Stand-in for Retrofit: CallAdapter.
package http;

import java.lang.reflect.Type;

public interface ResultAdapter {
    Type getType();

    Object toFuture(RemoteCall call);
}
