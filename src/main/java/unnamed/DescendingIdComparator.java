/*
 * Orders ShortcutContext objects by descending id and backs ShortcutContext.DESCENDING.
 */
package unnamed;

import java.util.Comparator;

final class DescendingIdComparator implements Comparator
{
    DescendingIdComparator()
    {
    }

    public int compareDescending(ShortcutContext e1, ShortcutContext e2)
    {
        int i1 = e1.getId();
        int i2 = e2.getId();
        assert Assertions6.isTrue(i1 >= 0);
        assert Assertions6.isTrue(i2 >= 0);
        // This is the reversed subtraction: ids 3 and 5 give 2, which puts 5 first, and
        // non-negative ids keep it from overflowing.
        return i2 - i1;
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareDescending((ShortcutContext) o1, (ShortcutContext) o2);
    }
}
