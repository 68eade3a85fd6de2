// Stand-in for OMID (shrunk name, AdSessionContext): the content type, its web view or its native resources.
package com.google.android.material.datepicker;

import android.webkit.WebView;

import java.util.ArrayList;

public class c_2 {
    public final Object i;
    public final Object c;
    public final Object f;
    public final ArrayList<String> scripts = new ArrayList<>();

    public c_2(Object contentType, WebView webView, String customReferenceData) {
        i = contentType;
        c = webView;
        f = customReferenceData;
    }

    /** The verification scripts of native content. */
    public ArrayList<String> d() {
        return scripts;
    }
}
