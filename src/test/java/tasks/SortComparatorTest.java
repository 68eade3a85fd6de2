/*
 * Checks two orderings of SortComparator: mode 0 orders byte arrays by length and then by signed
 * byte value, and mode 7 orders TimedEntry values by timestamp, then by key/value pairs compared
 * as strings, then by the number of pairs.
 */
package tasks;

import static org.junit.Assert.*;

import java.util.*;

import androidx.core.util.Pair;
import org.junit.Test;
import entries.TimedEntry;

/** The orderings of the merged SortComparator that are its own. */
public class SortComparatorTest {
    /**
     * Builds an entry from alternating key and value arguments, so the argument count must be even
     * or the last key reads past the array.
     */
    private static TimedEntry entry(long timestamp, String... keyValues) {
        TimedEntry entry = new TimedEntry();
        entry.timestamp = timestamp;
        entry.pairs = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            entry.pairs.add(new Pair(keyValues[i], keyValues[i + 1]));
        }
        return entry;
    }

    @Test
    public void signaturesOrderByLengthThenSignedBytes() {
        // Length is compared first, so {0, 0} comes last; among the one-byte arrays, -1 compares
        // as a signed byte and sorts before 1.
        List<byte[]> list = new ArrayList<>(Arrays.asList(new byte[]{0, 0}, new byte[]{1}, new byte[]{-1}));
        list.sort(new SortComparator(0));
        assertArrayEquals(new byte[]{-1}, list.get(0));
        assertArrayEquals(new byte[]{0, 0}, list.get(2));
    }

    @Test
    public void timedEntriesOrderByTimeThenPairsThenCount() {
        SortComparator order = new SortComparator(7);
        // About 35 days apart: an int difference would wrap to the wrong sign.
        assertTrue(order.compare(entry(0), entry(3_000_000_000L)) < 0);
        assertTrue(order.compare(entry(3_000_000_000L), entry(0)) > 0);
        // Values compare as strings, so "2" sorts after "10" because '2' > '1', though 2 < 10 as
        // numbers.
        assertTrue(order.compare(entry(5, "a", "2"), entry(5, "a", "10")) > 0);
        // The leading pairs are equal, so the pair count decides and the one-pair entry sorts
        // first.
        assertTrue(order.compare(entry(5, "a", "1"), entry(5, "a", "1", "b", "2")) < 0);
        assertEquals(0, order.compare(entry(5, "a", "1"), entry(5, "a", "1")));
    }
}
