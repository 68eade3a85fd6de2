// Stand-in for the AdColony SDK (shrunk merged statics): log helpers and a string join.
package com.applovin.exoplayer2.e.e;

import ads2.TaggedValue;
import core.AdColonyCore;

public final class g_2 {
    /** A log builder of the given mode holding the text. */
    public static TaggedValue e(int mode, String text) {
        TaggedValue value = new TaggedValue(mode);
        value.append(text);
        return value;
    }

    public static void n(int origin, int level, String message, boolean reportable) {
        AdColonyCore.getController().getLogger().log(origin, level, message, reportable);
    }

    public static String h(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
