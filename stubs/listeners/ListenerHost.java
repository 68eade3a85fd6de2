// Stand-in for an unknown library: an ad that keeps listeners to tell when it has loaded.
package listeners;

import loading.OnLoadedCallback;

/**
 * An ad that keeps listeners to tell when it has loaded.
 */
public interface ListenerHost {
    void addListener(OnLoadedCallback listener);
}
