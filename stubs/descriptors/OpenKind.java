// Stand-in for kotlinx-serialization: PolymorphicKind.OPEN under a renamed name.
package descriptors;

import kotlinx.serialization.descriptors.PolymorphicKind;

/** The kind of an open polymorphic descriptor. */
public final class OpenKind {
    public static final PolymorphicKind.OPEN INSTANCE = PolymorphicKind.OPEN.INSTANCE;
}
