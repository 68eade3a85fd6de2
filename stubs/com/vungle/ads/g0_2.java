// Stand-in for the Vungle SDK: BaseAd.
package com.vungle.ads;

public class g0_2 {
}
