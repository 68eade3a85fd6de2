// Stand-in for an unknown library: the default validator instance.
package validation;

import com.applovin.exoplayer2.m.t_2;

public class ValidationDefaults {
    public static final t_2 DEFAULT = new t_2(0);
}
