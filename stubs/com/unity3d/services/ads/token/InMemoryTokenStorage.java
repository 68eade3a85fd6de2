// Stand-in for the Unity Ads SDK: the token store.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static String token;

    public static void a(String value) {
        token = value;
    }
}
