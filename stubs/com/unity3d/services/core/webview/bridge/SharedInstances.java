// Stand-in for the Unity Ads SDK: the bridge that sends invocation callbacks.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(Invocation invocation) {
        invocation.sent = true;
    }
}
