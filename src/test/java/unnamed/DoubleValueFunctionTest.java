/*
 * Tests a DoubleValueFunction used as a mapping from Double to Double. get and containsKey answer
 * only for keys that isAcceptable accepts, and a null key gets no answer at all. A lambda that
 * gives only compute shows that the default accepts its input and returns the computed 0.0.
 * fallbackBoxed gives null for an input that is not acceptable and throws for one that is.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DoubleValueFunctionTest {
    /** Halves positive inputs; others have no mapping and give the default 0. */
    private static final DoubleValueFunction HALF_OF_POSITIVE = new DoubleValueFunction() {
        @Override
        public double compute(final double primary) {
            // Through get the 0.0 branch is never seen, because isAcceptable turns away
            // non-positive keys first and get returns null for them.
            return primary > 0 ? primary / 2 : 0.0;
        }

        @Override
        public boolean isAcceptable(final double value) {
            return value > 0;
        }
    };

    /** Looked up as a mapping, the function answers only for acceptable keys. */
    @Test
    void lookupAnswersOnlyForAcceptableKeys() {
        // 4.0 is acceptable, so get returns compute(4.0), which is 4.0 / 2 = 2.0.
        assertEquals(2.0, HALF_OF_POSITIVE.get(4.0));
        assertNull(HALF_OF_POSITIVE.get(-4.0));
        assertNull(HALF_OF_POSITIVE.get(null));
        assertTrue(HALF_OF_POSITIVE.containsKey(1.0));
        assertFalse(HALF_OF_POSITIVE.containsKey(-1.0));
        assertFalse(HALF_OF_POSITIVE.containsKey(null));
    }

    @Test
    void defaultResultOfAnAcceptableInputIsKept() {
        // Only compute is given, so isAcceptable keeps its default, which accepts 3.0 here.
        final DoubleValueFunction zero = primary -> 0.0;
        assertEquals(0.0, zero.get(3.0));
        assertEquals(0.0, zero.applyAsDouble(3.0));
    }

    @Test
    void fallbackIsAskedOnlyForAcceptableInputs() {
        // For an input that is not acceptable the fallback is null; for an acceptable one it
        // throws, since compute should have answered.
        assertNull(HALF_OF_POSITIVE.fallbackBoxed(-1.0));
        assertThrows(UnsupportedOperationException.class, () -> HALF_OF_POSITIVE.fallbackBoxed(1.0));
    }
}
