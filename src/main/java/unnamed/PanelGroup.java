/*
 * Keeps parallel lists of panels and their toggle buttons, matched by index, plus the panel that
 * is shown. addPanel appends to both lists and to the selector row. show makes only the chosen
 * panel visible, and updateButtons selects the button of the shown panel unless the group is
 * collapsed. choose is the click path, and it decides between collapsing and showing.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.widget.screenset.Layout;

import java.util.ArrayList;
import java.util.List;

/**
 * Panels that share one place, one of them shown at a time: a row of buttons, one for each panel,
 * chooses it. The row sits at the top of the group, or at the bottom of the panel that the group
 * is linked to. A click on the button of the shown panel collapses a collapsible group; a click on
 * a button of a collapsed group shows it again, with that panel.
 */
public class PanelGroup extends Layout {
    private final List<ScreensetPanel> panels = new ArrayList<>();
    private final List<ToggleButton> buttons = new ArrayList<>();
    private final LinearLayout selector = LinearLayout.createHorizontal();
    private ScreensetPanel shown;

    public static PanelGroup create(final String id) {
        return new PanelGroup(id);
    }

    protected PanelGroup(final String id) {
        super(id);
        // The selector is added first and stays among the children until setLinkedPanel moves it.
        addChild(selector);
    }

    /** Adds the panel after the others; the first one shows until another is chosen. */
    public void addPanel(final ScreensetPanel panel) {
        final ToggleButton button = ToggleButton.create();
        button.addChild(ImageWidget.wrapWithInsets(TextLabel.createWithText(panel.getTitle()), 6, 6, 2, 2));
        button.setWeight(0);
        // Each button captures its own panel, so a click chooses that panel wherever it sits in
        // the lists.
        button.setClickListener(clicked -> choose(panel));
        panels.add(panel);
        buttons.add(button);
        selector.addChild(button);
        addChild(panel);
        // Because an existing shown panel is kept, only the first panel added becomes visible, and
        // later ones start hidden.
        show(shown != null ? shown : panel);
    }

    public ScreensetPanel getShownPanel() {
        return shown;
    }

    /** The group shows the panel. */
    public void show(final ScreensetPanel panel) {
        shown = panel;
        for (final ScreensetPanel p : panels) {
            p.setVisible(p == panel);
        }
        updateButtons();
    }

    /** The button of the panel was clicked. */
    void choose(final ScreensetPanel panel) {
        // The group collapses only on a click on the visible panel of a collapsible, expanded
        // group. Every other click shows the panel and expands the group.
        if (isCollapsible() && panel == shown && !isCollapsed()) {
            setCollapsed(true);
        } else {
            show(panel);
            setCollapsed(false);
        }
    }

    @Override
    public void setCollapsed(final boolean collapsed) {
        super.setCollapsed(collapsed);
        updateButtons();
    }

    private void updateButtons() {
        for (int i = 0; i < panels.size(); i++) {
            // A collapsed group shows no button selected, while shown keeps its panel for when the
            // group expands.
            buttons.get(i).selectedProperty().set(panels.get(i) == shown && !isCollapsed());
        }
    }

    /** The group's buttons move to the bottom of the panel. */
    public void setLinkedPanel(final LinkablePanel panel) {
        // The selector is taken out of its current parent first, so it is not left in its old
        // place.
        if (selector.getParent() != null) {
            selector.getParent().removeChild(selector);
        }
        panel.setFooter(selector);
    }

    /** The buttons, where they are in the group, keep their height; the panels take the rest. */
    @Override
    protected void layoutChildren() {
        // Once the selector has moved to a linked panel, top is 0 and the panels take the full
        // height.
        final long top = selector.getParent() == this
                ? selector.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL) : 0;
        for (final Widget child : children) {
            if (child == selector) {
                child.setBounds(0, 0, getWidth(), top);
            } else {
                // The height is clamped at 0. In a group 30 high with a row 40 high, the panels
                // get 0 instead of -10.
                child.setBounds(0, top, getWidth(), Math.max(0, getHeight() - top));
            }
        }
    }
}
