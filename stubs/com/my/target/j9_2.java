// Stand-in for the myTarget SDK: the priority orders.
package com.my.target;

public class j9_2 {
    public static int a(j7_2 a, j7_2 b) {
        return Integer.compare(a.priority, b.priority);
    }

    public static int a(c7_2 a, c7_2 b) {
        return Integer.compare(a.priority, b.priority);
    }
}
