// Stand-in for the myTarget SDK: the file order, oldest first.
package com.my.target;

import java.io.File;

public class h1_2 {
    public static int a(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
