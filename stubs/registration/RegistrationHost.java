// Stand-in for an unknown library: an ad that takes a callback to tell when it has loaded.
package registration;

import loading.OnLoadedCallback;

/**
 * An ad that takes one callback to tell when it has loaded.
 */
public interface RegistrationHost {
    void register(OnLoadedCallback callback);
}
