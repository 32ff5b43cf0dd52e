/*
 * Orders ShortcutContext objects by ascending id and backs ShortcutContext.ASCENDING.
 */
package unnamed;

import java.util.Comparator;

final class AscendingIdComparator implements Comparator
{
    AscendingIdComparator()
    {
    }

    public int compareAscending(ShortcutContext e1, ShortcutContext e2)
    {
        int i1 = e1.getId();
        int i2 = e2.getId();
        assert Assertions6.isTrue(i1 >= 0);
        assert Assertions6.isTrue(i2 >= 0);
        // Subtraction cannot overflow because both ids are asserted non-negative; ids 3 and 5 give
        // -2, which puts 3 first.
        return i1 - i2;
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareAscending((ShortcutContext) o1, (ShortcutContext) o2);
    }
}
