// Stand-in for Material Components (shrunk member names): a side sheet's view, drag helper and state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import drag.DragHelper;

public class SideSheetBehavior {
    public WeakReference<View> p;
    public DragHelper dragHelper;
    // 1 dragging, 2 settling, 3 expanded, 5 hidden
    public int state = 5;

    public void setState(int newState) {
        state = newState;
    }
}
