/*
 * Keeps an ordered list of layouts and shows one of them as a child, with an optional mode
 * selector pinned below it. showLayout is the single path for switching. It saves the collapsed
 * flag of each state-remembering part of the outgoing layout under the part's name, then applies
 * any saved flag to same-named parts of the incoming one. setDocument and setTouchInput walk the
 * parts of every layout, shown or not.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.widget.screenset.Layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The panels of the main window in layouts, one of which shows at a time: the first one added
 * shows first, and the mode selector, at the bottom, chooses another. The collapsed state of the
 * parts that remember it goes with their id from the layout that is left to the one that shows.
 */
public class Screenset extends Widget {
    private final String name;
    private final List<Layout> layouts = new ArrayList<>();
    /** The collapsed states that the parts that remember theirs left, by id. */
    private final Map<String, Boolean> remembered = new HashMap<>();
    private ModeSelector modeSelector;
    /**
     * Null until the first layout is added; addLayout then shows it.
     */
    private Layout shown;

    public static Screenset create(final String name) {
        return new Screenset(name);
    }

    protected Screenset(final String name) {
        this.name = name;
        initWidget();
    }

    public String getName() {
        return name;
    }

    /** The selector gets a button for each layout, which shows it. */
    public void setModeSelector(final ModeSelector selector) {
        // A previous selector is only detached from the children; a new one gets modes for all
        // layouts added so far.
        if (modeSelector != null) {
            removeChild(modeSelector);
        }
        modeSelector = selector;
        for (final Layout layout : layouts) {
            addMode(layout);
        }
        // indexOf gives -1 while no layout is shown yet.
        modeSelector.setChosen(layouts.indexOf(shown));
        addChild(modeSelector);
    }

    public void addLayout(final Layout layout) {
        layouts.add(layout);
        if (modeSelector != null) {
            addMode(layout);
        }
        // Only the first layout added shows on its own; later ones wait for showLayout.
        if (shown == null) {
            showLayout(layout);
        }
    }

    private void addMode(final Layout layout) {
        modeSelector.addMode(layout, () -> showLayout(layout));
    }

    public List<Layout> getLayouts() {
        return layouts;
    }

    public Layout getShownLayout() {
        return shown;
    }

    /** The layout shows in place of the one that showed. */
    public void showLayout(final Layout layout) {
        // Re-showing the current layout would save and restore the same states, so it returns
        // early.
        if (layout == shown) {
            return;
        }
        // States are saved before the layout leaves, so the incoming layout can read them in the
        // next step.
        if (shown != null) {
            shown.forEachPart(part -> {
                if (part.remembersState()) {
                    remembered.put(part.getName(), part.isCollapsed());
                }
            });
            removeChild(shown);
        }
        layout.forEachPart(part -> {
            // Parts whose name was never saved keep their own collapsed state.
            if (part.remembersState() && remembered.containsKey(part.getName())) {
                part.setCollapsed(remembered.get(part.getName()));
            }
        });
        shown = layout;
        // Index 0 puts the layout before the mode selector in the child order.
        addChild(layout, 0);
        if (modeSelector != null) {
            modeSelector.setChosen(layouts.indexOf(layout));
        }
    }

    /** The panels of every layout show their parts of the document. */
    public void setDocument(final DocumentContext document) {
        for (final Layout layout : layouts) {
            layout.forEachPart(part -> {
                // Only ScreensetPanel parts take the document; other parts are skipped.
                if (part instanceof ScreensetPanel) {
                    ((ScreensetPanel) part).setDocument(document);
                }
            });
        }
    }

    /** The program is used by touch, or with a mouse and keyboard: the touch-only panels follow. */
    public void setTouchInput(final boolean touchInput) {
        for (final Layout layout : layouts) {
            layout.forEachPart(part -> {
                if (part instanceof KeyboardPanel) {
                    ((KeyboardPanel) part).setTouchInput(touchInput);
                }
            });
        }
    }

    /** The mode selector keeps its height at the bottom; the layout takes the rest. */
    @Override
    protected void layoutChildren() {
        // Example: height 600 with a selector preferring 40 puts the selector at y 560, 40 high,
        // and gives the layout 0 to 560. A height under 40 leaves the layout 0 high.
        final long bottom = modeSelector != null
                ? modeSelector.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL) : 0;
        if (modeSelector != null) {
            modeSelector.setBounds(0, getHeight() - bottom, getWidth(), bottom);
        }
        if (shown != null) {
            shown.setBounds(0, 0, getWidth(), Math.max(0, getHeight() - bottom));
        }
    }
}
