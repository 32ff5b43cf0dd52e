/*
 * Checks the behaviour a keyed element inherits from its base class, using a minimal subclass. It
 * covers how the stored setting is read, which views return the element itself, and which type
 * getters fail until a subclass overrides them.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A keyed element reads its setting as a value setting, hands itself out under every view, and
 * has no type until a subclass gives one.
 */
class BaseKeyedElementTest {

    /**
     * The smallest concrete subclass; asKeyedElement is the only member it has to supply.
     */
    static class Element extends KeyedElement {
        @Override
        public KeyedElement asKeyedElement() {
            return this;
        }
    }

    /**
     * A setting of another kind, used to make the value-setting read fail with a cast error.
     */
    static class OtherSetting implements SettingValue {
    }

    @Test
    void theSettingIsReadAsAValueSettingAndAnotherKindFails() {
        Element element = new Element();
        // Before any setting is stored, the value-setting getter gives null.
        assertNull(element.getValueSetting());
        ValueSetting setting = new ValueSetting();
        element.setAttribute(KeyedElementBase.SETTING, setting);
        assertSame(setting, element.getValueSetting());
        assertSame(setting, element.getSettingValue());
        // All three getters return the one stored object.
        assertSame(setting, element.getValueSettingBase());

        element.setAttribute(KeyedElementBase.SETTING, new OtherSetting());
        assertThrows(ClassCastException.class, element::getSettingValue);
    }

    @Test
    void theViewsAreTheElementAndTheTypeGettersThrowUntilOverridden() {
        Element element = new Element();
        assertSame(element, element.asWidget());
        assertSame(element, element.asKeyedNode());
        // clone returns the element itself, not a copy.
        assertSame(element, element.clone());
        // With no type supplied, both getType and getBrowserView throw IllegalStateException.
        assertThrows(IllegalStateException.class, element::getType);
        assertThrows(IllegalStateException.class, element::getBrowserView);

        KeyedElementType type = new KeyedElementType("keyed_element", 0);
        // Once getKeyedElementType is overridden, the column view and the editor property both
        // return that type.
        Element typed = new Element() {
            @Override
            public KeyedElementType getKeyedElementType() {
                return type;
            }
        };
        assertSame(type, typed.getColumnView());
        assertSame(type, typed.getEditorProperty());
    }
}
