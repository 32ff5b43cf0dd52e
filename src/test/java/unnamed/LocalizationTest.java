/*
 * Checks Localization's fallback for a key that has no text, and its argument formatting.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LocalizationTest {

    @Test
    void aKeyWithoutTextShowsAsItselfAndTakesItsArguments() {
        assertNull(Localization.get("inspector.actions.no_such.label"));
        assertEquals("inspector.actions.no_such.label",
                Localization.translate("inspector.actions.no_such.label"));
        // The quotes keep {0} literal, so only {1} takes an argument, the 2.
        assertEquals("2 of {0}", Localization.get("{1} of '{0}'", "a", 2));
    }
}
