// Stand-in for the Vungle SDK: the ObjectInputStream maker.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class m_2 {
    public static ObjectInputStream a(InputStream in) {
        try {
            return new ObjectInputStream(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
