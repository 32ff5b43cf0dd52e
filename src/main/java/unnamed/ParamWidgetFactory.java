/*
 * Holds one static factory for enum editors and cannot be instantiated.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * Makes the editors of enum parameters.
 */
public final class ParamWidgetFactory {
    private ParamWidgetFactory() {
    }

    /**
     * @param selected the index of the constant that the setting holds as the editor is made
     * @return an editor that shows the setting's constant; a press moves it to the next one
     */
    public static Widget create(final BooleanSetting setting, final int selected) {
        // Runs only with assertions enabled, and it passes whenever the value is not an EnumValue;
        // selected is read nowhere else.
        assert !(setting.getValue() instanceof EnumValue) || ((EnumValue) setting.getValue()).getIndex() == selected;
        return new DefaultWidgetFactory.Editor(setting, false);
    }
}
