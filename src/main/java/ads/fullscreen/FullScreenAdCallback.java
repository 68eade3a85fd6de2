/*
 * Holds the two function values a full-screen show reports to: one that takes the shown result and
 * one called on close, compared and hashed by value.
 */
package ads.fullscreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdCallback {
    public final Function1 onShowed;
    public final Function0 onClosed;

    public FullScreenAdCallback(Function1 onShowed, Function0 onClosed) {
        Intrinsics.checkNotNullParameter(onShowed, "onShowed");
        Intrinsics.checkNotNullParameter(onClosed, "onClosed");
        this.onShowed = onShowed;
        this.onClosed = onClosed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenAdCallback)) {
            return false;
        }
        FullScreenAdCallback adCallback = (FullScreenAdCallback) obj;
        return Intrinsics.areEqual(this.onShowed, adCallback.onShowed) && Intrinsics.areEqual(this.onClosed, adCallback.onClosed);
    }

    @Override
    public final int hashCode() {
        // Both fields are null-checked in the constructor, so hashing cannot fail. For example,
        // hashes 2 and 5 give 2 * 31 + 5 = 67.
        int result = this.onShowed.hashCode();
        return this.onClosed.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "FullScreenAdCallback(onShowed=" + this.onShowed + ", onClosed=" + this.onClosed + ")";
    }
}
