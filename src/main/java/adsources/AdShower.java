package adsources;

import android.app.Application;

/**
 * Preloads full-screen ads; the router hands initialize on to each adapter that has it.
 */
public interface AdShower {
    void initialize(Application application);
}
