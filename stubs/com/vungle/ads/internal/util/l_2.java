// Stand-in for the Vungle SDK: an ObjectInputStream factory.
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public interface l_2 {
    ObjectInputStream provideObjectInputStream(InputStream in);
}
