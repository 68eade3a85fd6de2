// Stand-in for Material Components (shrunk member names): a side sheet's view, drag helper and state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p;
    public ViewDragHelper dragHelper;
    // 1 dragging, 2 settling, 3 expanded, 5 hidden
    public int state = 5;

    public void setState(int newState) {
        state = newState;
    }
}
