/*
 * Tests that AbstractDoubleFunction.setValue turns a null lower bound into negative infinity and a
 * null upper bound into positive infinity before calling setDouble. It also checks that getValue
 * returns getDouble's result and that a null first value fails.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AbstractDoubleFunctionTest {

    @Test
    void aMissingBoundOfADoubleFunctionIsUnbounded() {
        // Holds first, second, lower and upper from the last setDouble call; getDouble returns the
        // first of these.
        final double[] got = new double[4];
        final AbstractDoubleFunction function = new AbstractDoubleFunction() {
            @Override
            public double getDouble(final Coordinate target) {
                return got[0];
            }

            @Override
            public void setDouble(final Coordinate target, final double first, final double second,
                    final double lower, final double upper) {
                got[0] = first;
                got[1] = second;
                got[2] = lower;
                got[3] = upper;
            }
        };
        function.setValue(null, 1.0, 2.0, null, 5.0);
        assertArrayEquals(new double[] {1, 2, Double.NEGATIVE_INFINITY, 5}, got);
        function.setValue(null, 1.0, 2.0, -3.0, null);
        assertEquals(Double.POSITIVE_INFINITY, got[3]);
        assertEquals(1.0, function.getValue(null));
        // A null first value throws NullPointerException, even though null bounds are accepted.
        assertThrows(NullPointerException.class, () -> function.setValue(null, null, 2.0, null, null));
    }
}
