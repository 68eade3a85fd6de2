// Stand-in for the Unity Ads SDK: a web view bridge invocation; sent marks its callback as sent.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
    public boolean sent;
}
