// Stand-in for Material Components (shrunk member names): a bottom sheet's view, drag helper and state.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior {
    public WeakReference<View> U;
    public ViewDragHelper M;
    // 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden
    public int L = 4;

    /** Sets the state the sheet has settled in. */
    public void C(int state) {
        L = state;
    }
}
