/*
 * Checks that CheckboxStyle.INSTANCE reads and writes attributes of a style it creates, each named
 * by numeric id, that a listener bound through the type hears an int change, and that a string
 * attribute's id is refused by the int getter.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CheckboxStyleTest {

    @Test
    void theTypeAnswersForTheAttributesOfItsStylesByIdAndRefusesOthers() {
        final CheckboxStyle type = CheckboxStyle.INSTANCE;
        final TextFieldStyle style = (TextFieldStyle) type.newObject();
        // A one-element array lets the lambda count changes.
        final int[] changes = {0};
        type.setBoundValue(style, 7863, event -> changes[0]++);
        type.applyIntSetting(style, 7863, 20);
        assertEquals(20, type.getIntValue(style, 7863));
        assertEquals(1, changes[0], "the button size's listener hears of the change");
        assertEquals("checkbox_on.svg", type.getStringValue(style, 7866));
        assertThrows(IllegalArgumentException.class, () -> type.getIntValue(style, 7866),
                "the on icon's name is no int");
    }
}
