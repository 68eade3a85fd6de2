package registration;

import loading.OnLoadedCallback;

/**
 * An ad that takes one callback to tell when it has loaded.
 */
public interface RegistrationHost {
    void register(OnLoadedCallback callback);
}
