// Stand-in for the Yandex Mobile Ads SDK: an advertising id with its limit flag.
package com.yandex.mobile.ads.impl;

public class z8_2 {
    private final String id;
    private final Boolean limited;

    public z8_2(String id, Boolean limited) {
        this.id = id;
        this.limited = limited;
    }

    public String a() {
        return id;
    }

    public Boolean b() {
        return limited;
    }
}
