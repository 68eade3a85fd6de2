package listeners;

import loading.OnLoadedCallback;

/**
 * An ad that keeps listeners to tell when it has loaded.
 */
public interface ListenerHost {
    void addListener(OnLoadedCallback listener);
}
