/*
 * Stores the longs in one array between head and head + size. add appends at the end, and pollLong
 * takes from the front by moving head forward, so polled slots are not reused until clear sets
 * head back to 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A growable list of longs, which is also read as a queue from its front.
 */
public class LongList implements LongQueue {
    private long[] values;
    private int head;
    private int size;

    public LongList() {
        this(new long[0]);
    }

    /**
     * The array is used as it is, not copied, and counts as full; after clear, add writes into it.
     */
    public LongList(final long[] values) {
        this.values = values;
        this.size = values.length;
    }

    public void add(final long value) {
        // Grows only when the end of the array is reached: from 0 slots to 8, then by doubling, so
        // 8 slots become 16.
        if (head + size == values.length) {
            values = Arrays.copyOf(values, Math.max(8, values.length * 2));
        }
        values[head + size++] = value;
    }

    public void clear() {
        head = 0;
        size = 0;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public long pollLong() {
        if (size == 0) {
            throw new IllegalStateException("empty");
        }
        size--;
        return values[head++];
    }

    /** @return the longs, in a new array. */
    public long[] snapshot() {
        return Arrays.copyOfRange(values, head, head + size);
    }

    /** @return the longs in order, read from the list itself: it is not to change while they are read. */
    public Iterator<Long> longIterator() {
        return Arrays.stream(values, head, head + size).iterator();
    }
}
