// Stand-in for the Tapjoy SDK: the activity showing web content.
package com.tapjoy;

import android.app.Activity;
import android.webkit.WebView;

import core.WebContentState;

public class TJWebViewActivity extends Activity {
    public WebContentState i;
    public WebView h;
}
