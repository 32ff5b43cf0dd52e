/*
 * Records, per widget, the attribute name of the value it is attached to, and later appends the
 * key bound to that name to the widget's tooltip. The map is weak on widgets, so an entry vanishes
 * once its widget is otherwise unreachable.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ValueView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows, in a widget's tooltip, the key that the shortcut mappings bind to the widget's action.
 */
public final class ShortcutHints {
    /** The id of the action of each widget that shows a hint: the name of its value or action. */
    private static final Map<Widget, String> ACTIONS = new WeakHashMap<>();

    private ShortcutHints() {
    }

    /** Joins the widget to the action or parameter whose key it shows. */
    public static void attach(final Widget widget, final Object action) {
        // An action that is not a ValueView records nothing and leaves any earlier entry in place.
        if (action instanceof ValueView view) {
            ACTIONS.put(widget, view.getAttribute().getName());
        }
    }

    /**
     * @return the widget's tooltip, followed by the key that the main window's shortcut mappings
     *         give the widget's action, where they give one: "Play (Space)"
     */
    public static String tooltipOf(final Widget widget) {
        final String id = ACTIONS.get(widget);
        // Any missing link, whether no recorded id, no application, no window or no mappings,
        // falls back to the plain tooltip; only a non-empty String key is appended.
        final MainWindow window = id == null || Application.get() == null ? null : Application.get().getMainWindow();
        final ShortcutMappings mappings = window == null ? null : window.getShortcuts().getMappings();
        final Object key = mappings == null ? null : mappings.valueObservers.getAttribute(id);
        return key instanceof String text && !text.isEmpty() ? widget.getTooltip() + " (" + text + ")"
                : widget.getTooltip();
    }
}
