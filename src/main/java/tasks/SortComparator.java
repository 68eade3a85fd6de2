/*
 * Supplies one Comparator whose ordering is chosen by kind. It sorts byte arrays, strings, files,
 * scan results, ranked items and timed entries. Most kinds delegate to a static comparison defined
 * elsewhere. Kind 0 and the default compute the order here. Kind 7 has no branch, so it falls to
 * the default along with any value above 15, and both arguments are cast to TimedEntry.
 */
package tasks;

import android.net.wifi.ScanResult;

import androidx.core.util.Pair;

import com.applovin.exoplayer2.v_2;
import com.applovin.impl.sdk.utils.w_2;
import com.my.target.c7_2;
import com.my.target.h1_2;
import com.my.target.j1_2;
import com.my.target.j7_2;
import com.my.target.j9_2;
import com.my.tracker.obfuscated.l_2;

import entries.TimedEntry;
import ranking.RankedItem;
import ranking.RankedItems;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    /**
     * Fixed at construction, so one instance always applies one ordering.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            // Byte arrays sort by length first, so a shorter array always comes first. Equal
            // lengths compare signed bytes in order, so {1,-1} sorts before {1,2} and -128 sorts
            // before 0.
            case 0: {
                byte[] left = (byte[]) a;
                byte[] right = (byte[]) b;
                if (left.length != right.length) {
                    // Lengths are never negative, so this difference cannot overflow.
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    if (left[i] != right[i]) {
                        // The bytes widen to int before subtracting, so the result stays between
                        // -255 and 255.
                        return left[i] - right[i];
                    }
                }
                return 0;
            }
            case 1:
                return com.applovin.exoplayer2.g.f.c_2.a_2.e((com.applovin.exoplayer2.g.f.c_2.a_2) a,
                        (com.applovin.exoplayer2.g.f.c_2.a_2) b);
            case 2:
                return com.applovin.exoplayer2.j.b_2.b((v_2) a, (v_2) b);
            case 3:
                return com.applovin.exoplayer2.j.c_2.e((Integer) a, (Integer) b);
            case 4:
                return com.applovin.exoplayer2.j.c_2.c((Integer) a, (Integer) b);
            case 5:
                return w_2.d((String) a, (String) b);
            case 6:
                // Case is ignored, so "abc" and "ABC" compare equal and a stable sort keeps their
                // input order.
                return ((String) a).compareToIgnoreCase((String) b);
            case 8:
                // Kinds 8, 9 and 10 give the same ordering.
                return RankedItems.compareItems((RankedItem) a, (RankedItem) b);
            case 9:
                return RankedItems.compareItems((RankedItem) a, (RankedItem) b);
            case 10:
                return RankedItems.compareItems((RankedItem) a, (RankedItem) b);
            case 11:
                return h1_2.a((File) a, (File) b);
            case 12:
                return j1_2.e_2.a((ScanResult) a, (ScanResult) b);
            case 13:
                return j9_2.a((j7_2) a, (j7_2) b);
            case 14:
                return j9_2.a((c7_2) a, (c7_2) b);
            case 15:
                return l_2.b((ScanResult) a, (ScanResult) b);
            default: {
                TimedEntry first = (TimedEntry) a;
                TimedEntry second = (TimedEntry) b;
                long firstTs = first.timestamp;
                long secondTs = second.timestamp;
                if (firstTs != secondTs) {
                    // Long.compare avoids the overflow that subtracting the timestamps and casting
                    // to int could cause.
                    return Long.compare(firstTs, secondTs);
                }
                // Same timestamp: compare the pairs in order, then by count.
                List firstPairs = first.pairs;
                int size = firstPairs.size();
                List secondPairs = second.pairs;
                int min = Math.min(size, secondPairs.size());
                for (int i = 0; i < min; i++) {
                    Pair pair1 = (Pair) firstPairs.get(i);
                    Pair pair2 = (Pair) secondPairs.get(i);
                    // Keys and then values are compared as Strings, so a null key or value throws
                    // NullPointerException.
                    int keyCompare = ((String) pair1.first).compareTo((String) pair2.first);
                    if (keyCompare != 0) {
                        return keyCompare;
                    }
                    int valueCompare = ((String) pair1.second).compareTo((String) pair2.second);
                    if (valueCompare != 0) {
                        return valueCompare;
                    }
                }
                // When one pair list is a prefix of the other, the shorter list sorts first. For
                // example, [(a,1)] against [(a,1),(b,2)] gives 1 - 2 = -1.
                return firstPairs.size() - secondPairs.size();
            }
        }
    }
}
