// Stand-in for the myTarget SDK: an item with a priority.
package com.my.target;

public class j7_2 {
    public int priority;
}
