/*
 * Packs a time signature into one non-negative int and back. compose lays the fields out, the Of
 * methods mask them out again, the isValid methods bound each field and the whole id, and format
 * and parseTimeSignature convert between ids and text. Parsing returns -1 for anything that is not
 * a valid id; no valid id can take that value because isValidId requires id >= 0.
 */
package unnamed;

/**
 * Time signatures as ids. A signature is its bar's beats in up to four groups (as 3+3+2), of which
 * the first is its beat value and the others may be 0; its denominator, the last group of its
 * text (as the 8 of 3+3+2/8); and the division of that note that its grid shows. The numerator is
 * the sum of the groups. An id holds the groups in six bits each, from the lowest, then the
 * denominator's power of two in three bits and the division less one in three bits.
 */
public final class TimeSignatureUtil {
    private static final int GROUP_BITS = 6;
    private static final int GROUP_MASK = (1 << GROUP_BITS) - 1;
    /**
     * Groups fill bits 0 to 23, the denominator's exponent bits 24 to 26 and the division bits 27
     * to 29, so every valid id stays below 2 to the 30th.
     */
    private static final int DENOMINATOR_SHIFT = 4 * GROUP_BITS;
    private static final int DIVISION_SHIFT = DENOMINATOR_SHIFT + 3;
    /** The most beats of a bar. */
    private static final int MAX_BEATS = 32;
    /** The largest denominator. */
    private static final int MAX_DENOMINATOR = 64;
    /** The largest division of the denominator's note. */
    private static final int MAX_DIVISION = 8;
    /** The finest step of the grid, as a fraction of a whole note. */
    private static final int FINEST_STEP = 128;

    private TimeSignatureUtil() {
    }

    /** @return the id of the signature of the groups, denominator and division. */
    public static int compose(final int beatValue, final int groupA, final int groupB, final int groupC,
                              final int lastGroup, final int lastGroupDivision) {
        // Nothing is range-checked here. Callers keep each group in 0 to 63, the denominator a
        // power of two from 1 to 64 and the division in 1 to 8; larger values overlap the
        // neighbouring field. Subtraction binds before the shift. For 3+3+2/8, 3 | 3<<6 | 2<<12 |
        // 3<<24 gives 50340035.
        return beatValue | groupA << GROUP_BITS | groupB << 2 * GROUP_BITS | groupC << 3 * GROUP_BITS
                | Integer.numberOfTrailingZeros(lastGroup) << DENOMINATOR_SHIFT
                | lastGroupDivision - 1 << DIVISION_SHIFT;
    }

    /** @return the id of the signature with the beats in one group. */
    public static int composeSimple(final int numerator, final int lastGroup, final int lastGroupDivision) {
        return compose(numerator, 0, 0, 0, lastGroup, lastGroupDivision);
    }

    public static int beatValueOf(final int id) {
        return id & GROUP_MASK;
    }

    public static int groupAOf(final int id) {
        return id >> GROUP_BITS & GROUP_MASK;
    }

    public static int groupBOf(final int id) {
        return id >> 2 * GROUP_BITS & GROUP_MASK;
    }

    public static int groupCOf(final int id) {
        return id >> 3 * GROUP_BITS & GROUP_MASK;
    }

    public static int numeratorOf(final int id) {
        return beatValueOf(id) + groupAOf(id) + groupBOf(id) + groupCOf(id);
    }

    /** @return the denominator. */
    public static int lastGroupOf(final int id) {
        // The three exponent bits decode as 1 << n, so the stored 3 of 3+3+2/8 gives back 8.
        return 1 << (id >> DENOMINATOR_SHIFT & 7);
    }

    public static int lastGroupDivisionOf(final int id) {
        // The division is stored less one, so its three bits cover divisions 1 to 8.
        return (id >> DIVISION_SHIFT & 7) + 1;
    }

    /** A group holds up to all the beats of a bar; 0 leaves it out. */
    public static boolean isValidGroup(final int group) {
        return group >= 0 && group <= MAX_BEATS;
    }

    public static boolean isValidGroupSum(final int sum) {
        return sum >= 1 && sum <= MAX_BEATS;
    }

    /** The denominator is a power of two up to 64. */
    public static boolean isValidLastGroup(final int lastGroup) {
        return lastGroup >= 1 && lastGroup <= MAX_DENOMINATOR && Integer.bitCount(lastGroup) == 1;
    }

    public static boolean isValidDivision(final int division) {
        return division >= 1 && division <= MAX_DIVISION;
    }

    /** The grid's step, the denominator's note divided, is no finer than a 128th note. */
    public static boolean isValidLastGroupFor(final int lastGroup, final int division) {
        // For example, 32 with division 4 passes at exactly 128, while 64 with division 3 gives
        // 192 and fails.
        return lastGroup * division <= FINEST_STEP;
    }

    /** @return whether the id is that of a signature: groups, sum, denominator and division valid. */
    public static boolean isValidId(final int id) {
        // Shifting by 30 rejects any bit above the division field. A zero beat value is refused
        // even though the other groups may be zero, and it is the sum, not each group, that is
        // capped at 32.
        return id >= 0 && id >> DIVISION_SHIFT + 3 == 0 && beatValueOf(id) >= 1
                && isValidGroupSum(numeratorOf(id)) && isValidLastGroup(lastGroupOf(id))
                && isValidDivision(lastGroupDivisionOf(id))
                && isValidLastGroupFor(lastGroupOf(id), lastGroupDivisionOf(id));
    }

    /** @return the signature's text: as 7/8, or 3+3+2/8 with groups, and :3 for a division. */
    public static String format(final int id) {
        final StringBuilder text = new StringBuilder().append(beatValueOf(id));
        // Zero groups are left out, so 7/8 prints with no plus signs; a division of 1 adds no
        // colon suffix.
        for (final int group : new int[] {groupAOf(id), groupBOf(id), groupCOf(id)}) {
            if (group > 0) {
                text.append('+').append(group);
            }
        }
        text.append('/').append(lastGroupOf(id));
        if (lastGroupDivisionOf(id) > 1) {
            text.append(':').append(lastGroupDivisionOf(id));
        }
        return text.toString();
    }

    /** @return the id of the signature that the text gives as {@link #format} writes it, or -1. */
    public static int parseTimeSignature(final String text) {
        // Splitting with limit -1 keeps empty parts. Text such as 7/ then fails in parseInt, and a
        // second slash fails the count check; neither is silently dropped.
        final String[] parts = text.trim().split("/", -1);
        if (parts.length != 2) {
            return -1;
        }
        final String[] lower = parts[1].split(":", -1);
        final String[] groups = parts[0].split("\\+", -1);
        if (lower.length > 2 || groups.length > 4) {
            return -1;
        }
        final int[] values = new int[4];
        try {
            for (int i = 0; i < groups.length; i++) {
                values[i] = Integer.parseInt(groups[i].trim());
                // Unlike in ids, a written group may not be zero: each must be 1 to 32. Groups the
                // text leaves out stay 0.
                if (values[i] < 1 || values[i] > MAX_BEATS) {
                    return -1;
                }
            }
            final int denominator = Integer.parseInt(lower[0].trim());
            final int division = lower.length == 2 ? Integer.parseInt(lower[1].trim()) : 1;
            if (!isValidLastGroup(denominator) || !isValidDivision(division)) {
                return -1;
            }
            final int id = compose(values[0], values[1], values[2], values[3], denominator, division);
            // isValidId adds the checks parsing has not yet made: the sum of the groups is at most
            // 32 and the grid step is no finer than a 128th. So 20+20/4 and 4/64:3 both give -1.
            return isValidId(id) ? id : -1;
        } catch (final NumberFormatException e) {
            return -1;
        }
    }
}
