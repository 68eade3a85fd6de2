// Stand-in for an unknown library: the default validator instance.
package validation;

import com.applovin.exoplayer2.m.MultiRoleCallback;

public class ValidationDefaults {
    public static final MultiRoleCallback DEFAULT = new MultiRoleCallback(0);
}
