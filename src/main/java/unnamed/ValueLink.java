/*
 * Ties two values together both ways: bind turns each side into a data source, copies the source
 * into the target once, then listens on both so a change on one is written to the other. Widget
 * colour attributes are adapted into sources that read and write through their declaring type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ValueView;

/**
 * Keeps two values the same: the values that the colour editors bind their parts to.
 */
final class ValueLink {
    private final DataSource target;
    private final DataSource source;
    /**
     * Set for the length of one copy; a copy started meanwhile, such as the one the written side's
     * own listener triggers, is dropped, so a change does not echo back and forth.
     */
    private boolean copying;

    private ValueLink(final DataSource target, final DataSource source) {
        this.target = target;
        this.source = source;
    }

    /** The target takes the source's value, and then each takes the other's changes. */
    static void bind(final Object target, final Object source) {
        final ValueLink link = new ValueLink(of(target), of(source));
        // The first copy happens before any listener is added, so it triggers no copy back.
        link.copy(link.source, link.target);
        listen(link.source, () -> link.copy(link.source, link.target));
        listen(link.target, () -> link.copy(link.target, link.source));
    }

    /** Runs the action on each change of the value; a setting tells its value listeners. */
    private static void listen(final DataSource value, final Runnable action) {
        if (value instanceof BooleanSetting setting) {
            setting.addListener((ValueListener) event -> action.run());
        } else {
            value.addListener(event -> action.run());
        }
    }

    private void copy(final DataSource from, final DataSource to) {
        if (!copying) {
            copying = true;
            try {
                to.setValue(from.getValue());
            } finally {
                copying = false;
            }
        }
    }

    /** @return the value as a source: a source itself, or the view of a widget's colour attribute. */
    static DataSource of(final Object value) {
        if (value instanceof DataSource source) {
            return source;
        }
        // Anything that is not a DataSource must be a ValueView whose declaring type is a
        // BrowserView and whose owner is a CoreNode; otherwise these casts throw
        // ClassCastException.
        final ValueView view = (ValueView) value;
        final BrowserView type = (BrowserView) view.getAttribute().getDeclaringType();
        final CoreNode node = (CoreNode) view.getOwner();
        final int id = view.getAttribute().getId();
        return new DataSource() {
            @Override
            public Object getValue() {
                return type.getColorOnHolder(node, id);
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object color) {
                // Only Color values can be written; any other value throws ClassCastException.
                type.setColorOnHolder(node, id, (Color) color);
            }

            @Override
            public void addListener(final ParamListener listener) {
                type.addColourListener(node, id, event -> listener.eventOccurred(event));
            }
        };
    }
}
