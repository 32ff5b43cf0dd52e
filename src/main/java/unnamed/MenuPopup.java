/*
 * Builds one widget per menu entry under its own WidgetRoot and shows that root in a popup window
 * opened from the owner's window. Each popup registers as the popup of the root that opened it,
 * which is the owner's root, or the parent popup's root for a submenu, and reports back through
 * popupClosed when it closes. Submenus form a chain through parentPopup: choosing an item or a
 * close request from the window closes the whole chain upward, while close on one popup first
 * shuts the submenu below it. Window input is passed to the root, which routes it to the Row
 * widgets, and rows call back into choose.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.LongPoint;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.InputEvent;
import com.drarovan.windowing_system.Window;
import com.drarovan.windowing_system.WindowHandler;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * A menu shown in a pop-up window of the windowing layer: its section titles, its items and the
 * lines between them, one under the other, and its content below them. A click on an enabled item
 * closes the menu and runs the item's action; an item with a submenu opens it beside the item.
 * Escape, a click into the window that opened it, or another program taking the input, closes it.
 */
public final class MenuPopup extends Widget implements WindowHandler {
    /**
     * Gap in pixels between the popup's edge and its entries, applied on every side.
     */
    private static final int PADDING = 3;
    /**
     * Least content width; the popup is never narrower than this plus twice the padding.
     */
    private static final int MIN_WIDTH = 120;

    private final Menu menu;
    /**
     * The popup's own tree, separate from the owner's; it paints and routes input for this popup
     * only, and its popup slot holds any open submenu.
     */
    private final WidgetRoot root;
    /**
     * The popup whose item opened this one, or null for a top-level popup.
     */
    private final MenuPopup parentPopup;
    /**
     * Steps that remove the listeners rows put on their items; they run on close, so the items
     * stop calling into this popup.
     */
    private final List<Runnable> unbinders = new ArrayList<>();
    /**
     * The root this popup is registered with; close tells it through popupClosed.
     */
    private WidgetRoot opener;
    /** The widget whose click opened the popup, where one did; a press on it only closes it. */
    private Widget owner;
    private Runnable onClose;
    /**
     * Null until show opens the window, and null again after close.
     */
    private Window window;
    private boolean closed;

    private MenuPopup(final Menu menu, final MenuPopup parentPopup) {
        this.menu = menu;
        this.parentPopup = parentPopup;
        initWidget();
        // Children are added in entry order, so the child at an entry's index is that entry's
        // widget, which choose relies on. Entries that are neither items nor SEPARATOR show as
        // titles, using their string form.
        for (final Object entry : menu.getEntries()) {
            addChild(entry instanceof MenuItem item ? new Row(this, item)
                    : entry == Menu.SEPARATOR ? new Separator() : new Title(String.valueOf(entry)));
        }
        // The content goes after every entry, so it never shifts the entries' indices.
        if (menu.getContent() != null) {
            addChild((Widget) menu.getContent());
        }
        // The root asks the window to repaint; before show and after close the window is null, so
        // such requests are dropped.
        root = new WidgetRoot(() -> {
            if (window != null) {
                window.repaint();
            }
        });
        root.setContent(this);
    }

    /**
     * Opens the menu at its placement, in the window of the placement's owner.
     *
     * @param onClose runs when the menu closes, for whatever reason
     * @return the menu's popup, or null where the owner is shown in no window
     */
    public static MenuPopup open(final Menu menu, final PopupPlacement placement, final Runnable onClose) {
        final MenuPopup popup = new MenuPopup(menu, null);
        popup.owner = placement.getOwner();
        // The preferred height is measured before the window opens and passed to the placement to
        // locate the popup.
        return popup.openIn(placement.getOwner(), placement.locate(popup.getPreferredHeight()), onClose);
    }

    /**
     * Opens the menu with its top-left corner at (x, y) in the space of the widget, as a context
     * menu at the pointer.
     *
     * @return the menu's popup, or null where the menu is empty or the widget is shown in no window
     */
    public static MenuPopup openAt(final Menu menu, final Widget widget, final double x, final double y) {
        // An empty menu opens nothing and returns null before any widget is built.
        if (menu.getEntries().isEmpty()) {
            return null;
        }
        final LongPoint origin = widget.getAbsolutePosition();
        // The offset is rounded and added to the widget's absolute position: origin (100, 50) with
        // x 10.4 and y 20.6 gives (110, 71).
        return new MenuPopup(menu, null).openIn(widget,
                new LongPoint(origin.getX() + Math.round(x), origin.getY() + Math.round(y)), null);
    }

    private MenuPopup openIn(final Widget owner, final LongPoint at, final Runnable whenClosed) {
        final WidgetRoot ownerRoot = owner.getWidgetRoot();
        // Nothing is registered or opened unless the owner sits in a tree that is shown in a
        // window.
        if (ownerRoot == null || ownerRoot.getWindow() == null) {
            return null;
        }
        opener = ownerRoot;
        onClose = whenClosed;
        // The owner's root holds this popup until close reports back through popupClosed.
        ownerRoot.setPopup(this);
        show(ownerRoot.getWindow(), at);
        return this;
    }

    private void show(final Window ownerWindow, final LongPoint at) {
        // The size is fixed from the preferred size and laid out once, before the window exists;
        // the window then opens at exactly that size.
        final int width = (int) getPreferredWidth();
        final int height = (int) getPreferredHeight();
        root.setSize(width, height);
        layout();
        window = ownerWindow.openPopup((int) at.getX(), (int) at.getY(), width, height, this);
    }

    /** @return the widget whose click opened the popup, or null for a context menu. */
    public Widget getOwner() {
        return owner;
    }

    /** @return the menu that the popup shows. */
    public Menu getMenu() {
        return menu;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Runs the item's action, if it is enabled, after closing the menu and those that lead to it. */
    public void choose(final MenuItem item) {
        // A null enabled value counts as disabled, the same as in MenuItem.choose.
        if (!Boolean.TRUE.equals(item.enabledProperty().get())) {
            return;
        }
        final Menu submenu = menu.getSubmenu(item);
        if (submenu != null) {
            // The row is found by the entry's index; if the same item is listed twice, indexOf
            // gives the first one.
            openSubmenu(submenu, (Row) getChild(menu.getEntries().indexOf(item)));
            return;
        }
        // Every popup from this one up to the top-level one closes before the action runs, so the
        // action runs with no menu open.
        for (MenuPopup p = this; p != null; p = p.parentPopup) {
            p.close();
        }
        item.choose();
    }

    private void openSubmenu(final Menu submenu, final Row row) {
        final MenuPopup popup = new MenuPopup(submenu, this);
        // The submenu registers with this popup's root, so closing this popup, which closes its
        // root's popup, closes the submenu as well.
        popup.opener = root;
        root.setPopup(popup);
        // x is this popup's width and y is the row's top, which puts the submenu at this popup's
        // right edge, level with the row.
        popup.show(window, new LongPoint(getWidth(), row.getY()));
    }

    /** Closes the menu and the submenu that it opened. */
    public void close() {
        // close runs at most once; calls that come back through popupClosed or onClose stop here.
        if (closed) {
            return;
        }
        closed = true;
        // An open submenu closes first, so the chain below shuts before this window does.
        if (root.getPopup() != null) {
            root.getPopup().close();
        }
        unbinders.forEach(Runnable::run);
        if (window != null) {
            window.close();
            window = null;
        }
        if (opener != null) {
            opener.popupClosed(this);
        }
        if (onClose != null) {
            onClose.run();
        }
    }

    private long getPreferredWidth() {
        // Widest child, but never less than MIN_WIDTH, plus padding on both sides: children 90 and
        // 150 wide give 150 + 6 = 156; if all are under 120, the result is 126.
        long width = MIN_WIDTH;
        for (final Widget child : children) {
            width = Math.max(width, child.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL));
        }
        return width + 2 * PADDING;
    }

    private long getPreferredHeight() {
        // Padding top and bottom plus every child's preferred height: rows of 24, 24 and a
        // separator of 7 give 6 + 55 = 61.
        long height = 2 * PADDING;
        for (final Widget child : children) {
            height += child.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
        }
        return height;
    }

    @Override
    protected Extent computePreferredSize() {
        return new Extent(getPreferredWidth(), getPreferredHeight());
    }

    @Override
    protected void layoutChildren() {
        // Children stack from the top padding down, each at its preferred height and the full
        // inner width: a popup 156 wide gives each child x 3 and width 150.
        long y = PADDING;
        for (final Widget child : children) {
            final long height = child.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
            child.setBounds(PADDING, y, Math.max(0, getWidth() - 2 * PADDING), height);
            y += height;
        }
    }

    @Override
    public void paint(final GraphicsOutput g, final int width, final int height) {
        // The background fills the whole window before the tree paints over it.
        g.setPaint2(root.getPalette().getColor("Window background").resolveFromSource(null).getValue());
        g.addRect(0, 0, width, height);
        g.fillPath();
        // The root is resized to the window on every paint, so it follows the window's actual size
        // rather than the size fixed in show.
        root.setSize(width, height);
        root.paint(g);
        // A frame sets the popup off from the window under it
        g.setColor(0.4, 0.4, 0.4);
        // Four one-pixel strips along the edges, filled together as one path.
        g.addRect(0, 0, width, 1);
        g.addRect(0, height - 1, width, 1);
        g.addRect(0, 0, 1, height);
        g.addRect(width - 1, 0, 1, height);
        g.fillPath();
    }

    @Override
    public void input(final InputEvent event) {
        switch (event.kind()) {
            // Pointer events go to this popup's own root, which routes them to the rows.
            case POINTER_PRESSED -> root.pointerPressed(event.x(), event.y(), event.button());
            case POINTER_RELEASED -> root.pointerReleased(event.x(), event.y(), event.button());
            case POINTER_MOVED -> root.pointerMoved(event.x(), event.y());
            case KEY_PRESSED -> {
                // Escape closes this popup and any submenu below it, but not the popups above it.
                if (event.keyCode() == KeyEvent.VK_ESCAPE) {
                    close();
                }
            }
            default -> {
            }
        }
    }

    @Override
    public void closeRequested() {
        // A close request from the window closes this popup and every popup above it.
        for (MenuPopup p = this; p != null; p = p.parentPopup) {
            p.close();
        }
    }

    /** An item: its label, dimmed while the item is disabled; a click chooses it. */
    private static final class Row extends Widget {
        private final MenuPopup popup;
        private final MenuItem item;
        private final TextLabel label;
        /**
         * Set on press and read on release, so a click needs both the press and the release inside
         * this row.
         */
        private boolean pressed;

        Row(final MenuPopup popup, final MenuItem item) {
            this.popup = popup;
            this.item = item;
            // An item with a submenu gets a marker after its label.
            label = TextLabel.createWithText(popup.menu.getSubmenu(item) != null ? item.getLabel() + "  \u25B8"
                    : item.getLabel());
            addChild(label);
            // The row repaints whenever the item's enabled value changes; the popup removes this
            // listener again on close.
            final ValueListener follow = event -> repaint();
            item.enabledProperty().addListener(follow);
            popup.unbinders.add(() -> item.enabledProperty().removeListener(follow));
        }

        @Override
        protected Extent computePreferredSize() {
            // Room of 12 pixels on each side and 4 above and below the label.
            return new Extent(label.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL) + 24,
                    label.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL) + 8);
        }

        @Override
        protected void layoutChildren() {
            final long height = label.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
            // The label is inset 12 on each side and centred vertically: a 24-high row with a
            // 16-high label places it at y 4.
            label.setBounds(12, (getHeight() - height) / 2, Math.max(0, getWidth() - 24), height);
        }

        /** The label takes no clicks: the row does. */
        @Override
        public int findWidgetAt(final double x, final double y, final int startIndex) {
            return -1;
        }

        @Override
        protected void onPointerPressed(final PointerPressEvent event) {
            pressed = true;
            repaint();
        }

        @Override
        protected void onPointerReleased(final PointerReleaseEvent event) {
            // A press followed by a release outside the row does nothing.
            final boolean clicked = pressed && contains(event.getX(), event.getY());
            pressed = false;
            repaint();
            // pressed is reset before choose, which may close this popup and run the item's
            // action.
            if (clicked) {
                popup.choose(item);
            }
        }

        @Override
        protected void drawContent(final com.drarovan.graphics.Graphics graphics) {
            // The dimming layer is painted after the content, so it covers the label.
            super.drawContent(graphics);
            if (!Boolean.TRUE.equals(item.enabledProperty().get())) {
                // The window's background over the label, half through: a disabled item is dimmed
                final GraphicsOutput output = graphics.getOutput();
                output.setPaint2(palette().getColor("Window background").resolveFromSource(null).getValue()
                        .withAlpha(0.6f));
                output.addRect(0, 0, getWidth(), getHeight());
                output.fillPath();
            }
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            if (pressed) {
                // The pressed highlight fills the whole row.
                output.setPaint2(palette().getColor("Pressed").resolveColor(this).getValue());
                output.addRect(0, 0, getWidth(), getHeight());
                output.fillPath();
            }
        }

        private ColorPalette palette() {
            // A row not yet in a tree falls back to a newly created default palette.
            return getWidgetRoot() != null ? getWidgetRoot().getPalette() : ColorPalette.create();
        }
    }

    /** The title of a section, on a darker ground. */
    private static final class Title extends Widget {
        private final TextLabel label;

        Title(final String text) {
            label = TextLabel.createStyled(text);
            addChild(label);
        }

        @Override
        protected Extent computePreferredSize() {
            // Room of 6 pixels on each side and 3 above and below the label.
            return new Extent(label.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL) + 12,
                    label.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL) + 6);
        }

        @Override
        protected void layoutChildren() {
            final long height = label.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
            label.setBounds(6, (getHeight() - height) / 2, Math.max(0, getWidth() - 12), height);
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            // Black at a quarter opacity darkens whatever lies behind it.
            output.setColor(0, 0, 0, 0.25);
            output.addRect(0, 0, getWidth(), getHeight());
            output.fillPath();
        }
    }

    /** The line between two entries. */
    private static final class Separator extends Widget {
        @Override
        protected Extent computePreferredSize() {
            // A separator asks for no width, so only the other entries and MIN_WIDTH set the
            // popup's width.
            return new Extent(0, 7);
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            output.setColor(0.5, 0.5, 0.5);
            // A one-pixel line at y 3, inset 4 from both sides, so it sits in the middle of its 7
            // pixels.
            output.addRect(4, 3, Math.max(0, getWidth() - 8), 1);
            output.fillPath();
        }
    }
}
