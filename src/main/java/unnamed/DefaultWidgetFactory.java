/*
 * Builds the fallback editor for a setting: a text label that renders the setting's current value
 * and redraws whenever the setting reports a change. createWidget decides once whether the setting
 * counts as a boolean toggle. The Editor then uses that choice both to format the text and to
 * decide what a primary press writes back. The Editor registers as a listener only for observable
 * settings, and finish removes it again.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.EnumValue;

import java.util.Locale;

/**
 * Makes the editor that a parameter gets when no other widget is made for it: a label that shows
 * the parameter's value and follows its changes; a press on it turns a boolean on or off.
 */
public final class DefaultWidgetFactory implements WidgetFactory {
    /**
     * Stateless singleton, made once when the class loads.
     */
    private static final DefaultWidgetFactory INSTANCE = new DefaultWidgetFactory();

    private DefaultWidgetFactory() {
    }

    public static DefaultWidgetFactory getInstance() {
        return INSTANCE;
    }

    /** @return the editor of the setting, which must be a {@link BooleanSetting}. */
    @Override
    public Widget createWidget(final Object value) {
        // Any other type causes a ClassCastException here.
        final BooleanSetting setting = (BooleanSetting) value;
        // A setting counts as a toggle if it is one of the two boolean types, or if its current
        // value is a Boolean. The choice is fixed for the editor's lifetime, even if the value's
        // type changes later.
        final boolean toggle = setting instanceof BooleanParameterRef || setting instanceof BooleanParamAdapter
                || setting.getValue() instanceof Boolean;
        return new Editor(setting, toggle);
    }

    /**
     * The editor of one setting: a label that shows the value while the setting tells of its
     * changes. Where the setting is settable, a primary press turns a boolean on or off and
     * moves an enum to its next constant.
     */
    static final class Editor extends TextLabel implements ValueListener {
        private final BooleanSetting setting;
        private final boolean toggle;

        Editor(final BooleanSetting setting, final boolean toggle) {
            this.setting = setting;
            this.toggle = toggle;
            // The label is initialized fully before the first show, so setTextValue runs on a
            // finished widget.
            init();
            completeInit();
            // Sets the initial text before listening, so the label is correct even if no change
            // ever arrives.
            show();
            if (setting.isObservable()) {
                setting.addListener(this);
            }
        }

        @Override
        public void eventOccurred(final Object event) {
            // Every event triggers a reread of the value; the event itself is ignored.
            show();
        }

        private void show() {
            final Object value = setting.getValue();
            final String text;
            if (toggle) {
                // Anything except Boolean.TRUE, including null, shows "Off".
                text = Boolean.TRUE.equals(value) ? "On" : "Off";
            } else if (value instanceof Number) {
                // Locale.ROOT keeps the decimal point a dot in every locale: 0.5 shows as "0.50",
                // and 1.234 as "1.23".
                text = String.format(Locale.ROOT, "%.2f", ((Number) value).doubleValue());
            } else if (value instanceof EnumValue) {
                text = ((EnumValue) value).getName();
            } else {
                // Null shows as empty text rather than "null".
                text = value == null ? "" : value.toString();
            }
            setTextValue(text);
        }

        @Override
        protected void onPointerPressed(final PointerPressEvent event) {
            // Does nothing on read-only settings and on any button other than the primary one.
            if (!setting.isSettable() || !MouseEvent.forButton(event.getButton()).equals(MouseEvent.PRIMARY)) {
                return;
            }
            final Object value = setting.getValue();
            if (toggle) {
                // The value flips, and null counts as off, so a press on a null value writes true.
                setting.setValue(!Boolean.TRUE.equals(value));
            } else if (value instanceof Enum<?> constant) {
                final Object[] constants = constant.getDeclaringClass().getEnumConstants();
                // Cycles through the constants and wraps around: with three constants, ordinal 2
                // gives (2+1)%3 = 0, the first one. Other values are left unchanged.
                setting.setValue(constants[(constant.ordinal() + 1) % constants.length]);
            }
        }

        @Override
        public void finish() {
            // Mirrors the constructor: the editor is removed only where it was added.
            if (setting.isObservable()) {
                setting.removeListener(this);
            }
            super.finish();
        }
    }
}
