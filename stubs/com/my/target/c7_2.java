// Stand-in for the myTarget SDK: an item with a priority.
package com.my.target;

public class c7_2 {
    public int priority;
}
