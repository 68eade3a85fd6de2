// Stand-in for the Vungle SDK: VungleError with its code.
package com.vungle.ads;

public class x2_2 extends Exception {
    public final int code;

    public x2_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
