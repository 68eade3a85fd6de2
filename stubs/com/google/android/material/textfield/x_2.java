// Stand-in for Material components: a boolean change listener.
package com.google.android.material.textfield;

public interface x_2 {
    void b(boolean enabled);
}
