/*
 * Implements the base node of a widget tree: each widget holds its children in paint order and a
 * link to its parent, and the WidgetRoot that shows the tree is read from the root's host field
 * through getRoot. Changes travel up: invalidateSize clears cached preferred sizes and layout
 * flags up to the root, and every change asks the root to repaint. layout() then runs
 * layoutChildren top-down, and render fills the background, draws the content and then paints each
 * child clipped to its bounds. Attachment travels down: adding a child to a shown tree attaches
 * its subtree, and removing it tells the subtree it left. Observable attributes such as
 * visibility, enabled, hover, focus, label, value and styles fire their lazily made listener lists
 * only when they really change.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.LongPoint;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An element of the program's own widget toolkit; widgets are objects of the object model.
 * <p>
 * A widget sits in its parent at (x, y) with a width and a height, in whole pixels of the
 * parent's space; it paints itself and then its children, each in its own space. Sizes that a
 * widget asks for: a preferred size, a minimum and a maximum; -1 in either axis of the minimum
 * means "the preferred size" and in the maximum "no limit". A widget whose size changes lays out
 * its children again before it is painted.
 */
public class Widget extends BaseObject2 implements NodeObject, AttachTarget, ParentNode, ElementRef, UiElement {
    /** The children, painted first to last; the last one is on top. */
    protected List<Widget> children = new ArrayList<Widget>();
    /**
     * Set by addChild and cleared by detach; validate checks that every child names this widget
     * back.
     */
    private Widget parent;
    /**
     * Only the root's host is ever read (getWidgetRoot, isAttached and repaint all go through
     * getRoot), so a host set on a widget that has a parent counts for nothing while that parent
     * stays.
     */
    private WidgetRoot host;
    /**
     * x and y are in the parent's space; getAbsolutePosition adds them up the parent chain.
     */
    private long x;
    private long y;
    /**
     * Width and height change through setBounds, which lays out again only when one of them
     * differs.
     */
    private long width;
    private long height;
    /**
     * Invisible children are skipped by hit testing, painting and isFocusable.
     */
    private boolean visible = true;
    /** The style that the widget paints its bounds in, or null. */
    private ColorStyle background;
    /**
     * Default 1: every widget takes an equal share of spare room until setWeight or
     * setStretch(false) changes it.
     */
    private float weight = 1f;
    /**
     * Starts false, so the first layout() always runs layoutChildren.
     */
    private boolean layoutValid;
    /**
     * Cache for getPreferredSize; null means stale, and invalidateSize nulls it on this widget and
     * every ancestor.
     */
    private Size preferredSize;
    /**
     * Geometry.empty() until initWidget replaces it with createInsets().
     */
    private Geometry insets = Geometry.empty();
    /**
     * addChild asserts the child is not marked, so a marked widget can only be the top of a tree.
     */
    private boolean markedRoot;
    /**
     * TOP_LEFT until setAlignment or one of its horizontal or vertical forms changes it.
     */
    private com.drarovan.base.geom.Alignment alignment = com.drarovan.base.geom.Alignment.TOP_LEFT;
    /** How wide and how high the widget asks to be in a layout; null leaves it to the content. */
    private unnamed.Size widthPolicy;
    /**
     * Same role for the height; applyPolicy and fills read both policies.
     */
    private unnamed.Size heightPolicy;
    /**
     * Made on the first call to visibleProperty() and reused afterwards.
     */
    private ObservableValue<Boolean> visibleProperty;
    /** The values that the style expressions of the widget read, by name. */
    private java.util.Map<String, Object> styleVariables;

    /** Sets the widget up: its insets come from {@link #createInsets()}. */
    protected void initWidget() {
        // Subclass constructors call this (ViewPart and PanelView do); overriding createInsets is
        // how they choose insets. The field is written directly, with no invalidateSize or
        // repaint.
        insets = createInsets();
    }

    /** @return the insets that {@link #initWidget()} gives the widget. */
    protected Geometry createInsets() {
        return Geometry.empty();
    }

    /** @return a new box for the widget's size. */
    protected Geometry createSize() {
        // A fresh Geometry on every call, never shared between widgets.
        return new Geometry();
    }

    /** @return a new box for the widget's bounds. */
    protected Geometry createBounds() {
        return new Geometry();
    }

    /** @return how far the content stays from each side of the widget. */
    public Geometry getInsets() {
        return insets;
    }

    public void setInsets(final Geometry insets) {
        this.insets = insets;
        // invalidateSize, not just invalidateLayout, because the room inside the widget has
        // changed and every ancestor has to measure again.
        invalidateSize();
    }

    /** Keeps the widget's content this far from its edges, apart from its neighbours. */
    public void setMargins(final Geometry margins) {
        // Margins are stored as the insets; there is no separate margin field.
        setInsets(margins);
    }

    /** Makes the widget the root of a tree of its own: it goes into no parent. */
    public void markRoot() {
        // Only the flag is set; a parent that already holds the widget keeps it.
        markedRoot = true;
    }

    public boolean isMarkedRoot() {
        return markedRoot;
    }

    /**
     * Checks the links of the tree below the widget.
     *
     * @throws InvariantFailedException where a child does not name the widget as its parent
     */
    public void validate() throws InvariantFailedException {
        // Depth-first: each child is checked before its own children, and the first mismatch ends
        // the walk with the exception. Only the downward link is tested, that each listed child
        // names this widget.
        for (final Widget child : children) {
            if (child.parent != this) {
                throw new InvariantFailedException(child + " is a child of " + this + " but names " + child.parent);
            }
            child.validate();
        }
    }

    public void refresh() throws InvariantFailedException {
        // Does no more than validate, so it throws on the same broken links.
        validate();
    }

    /**
     * Whether the widget holds no items.
     */
    public boolean isEmpty() {
        // Rests on hasItems rather than on the children list, so hasChildren and isEmpty are
        // separate questions.
        return !hasItems();
    }

    // ---- tree

    public Widget getParent() {
        return parent;
    }

    /**
     * @return the colour behind the widget: it paints no background of its own, so it shows its
     * parent's; behind the root lies the window's empty (transparent) bitmap.
     */
    public ColorValue getBackground() {
        // Recursive up the parent chain: the root starts from TRANSPARENT, and each widget with a
        // style resolves it against the colour behind it, so a style can build on its parent's.
        // Example: a root with no style gives TRANSPARENT, and its child with a style gives that
        // style resolved from TRANSPARENT.
        final ColorValue behind = parent == null ? ColorValue.TRANSPARENT : parent.getBackground();
        return background != null ? background.resolveFromSource(behind) : behind;
    }

    /** The widget paints its bounds in the style, under its content; null paints nothing. */
    public void setBackground(final ColorStyle background) {
        this.background = background;
        // A background changes neither size nor layout, so a repaint is enough.
        repaint();
    }

    /** The widget paints its bounds in the colour. */
    public void setBackground(final ColorValue colour) {
        // Every call wraps the colour in a new absolute style named "Background".
        setBackground(ColorStyle.createAbsolute("Background", colour));
    }

    /** @return the style of the widget's own background, or null where it paints none. */
    public ColorStyle getBackgroundColor() {
        return background;
    }

    /** The name under which the toolbar's widgets set {@link #setBackground}. */
    public void setBackgroundColor(final ColorStyle style) {
        setBackground(style);
    }

    /**
     * @return the outermost ancestor, the widget itself when it has no parent.
     */
    public Widget getRoot() {
        // Follows parent links to the top; getWidgetRoot, isAttached and repaint all pay this
        // walk, which grows with the tree's depth.
        Widget root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /**
     * @return whether the ancestor holds this widget at any depth; a widget is no descendant of
     * itself.
     */
    public boolean isDescendantOf(final Object ancestor) {
        // The walk starts at the parent, so passing this widget gives false; ancestors are
        // compared by identity.
        for (Widget w = parent; w != null; w = w.parent) {
            if (w == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the widget's root is shown by a {@link WidgetRoot}.
     */
    @Override
    public boolean isAttached() {
        // True only when the root's host is set; this widget's own host field is not consulted.
        return getRoot().host != null;
    }

    /** @return what shows the widget's tree, or null. */
    WidgetRoot getWidgetRoot() {
        return getRoot().host;
    }

    final void setHost(final WidgetRoot host) {
        this.host = host;
    }

    public int getChildCount() {
        return children.size();
    }

    public Widget getChild(final int index) {
        return children.get(index);
    }

    public List<Widget> getChildren() {
        // A read-only view that follows later changes to the list, not a copy of it.
        return Collections.unmodifiableList(children);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public void addChild(final Widget child) {
        // Appends, so the new child is painted last and is the first one findWidgetAt tries.
        addChild(child, children.size());
    }

    public void addChild(final Widget child, final int index) {
        // Checked only when Java assertions are enabled: the child must be non-null, have no
        // parent, not be this widget and not be marked as a root. Otherwise it would gain a second
        // parent without leaving the first one's list.
        assert Assertions.check(child != null && child.parent == null && child != this && !child.markedRoot);
        // children.add throws IndexOutOfBoundsException for an index below 0 or above the child
        // count, before any link is made.
        children.add(index, child);
        child.parent = this;
        // Every ancestor has more content now, so their cached sizes and layouts are cleared up to
        // the root.
        invalidateSize();
        // The child is attached only after it is linked and sized, and only when this tree is
        // shown already; a child added to a tree that is not shown is attached later, when attach
        // runs down through that tree.
        final WidgetRoot root = getWidgetRoot();
        if (root != null) {
            child.attach(root);
        }
    }

    /** Adds the widget as the last child. */
    public void attach(final Widget child) {
        // A Widget argument adds a child, while the protected attach(Attachment) marks a subtree
        // as shown; the argument type picks the overload.
        addChild(child);
    }

    public void removeChild(final Widget child) {
        // indexOf compares with equals; a widget that is not a child is ignored without error.
        final int index = children.indexOf(child);
        if (index >= 0) {
            detach(child, index);
        }
    }

    /** Takes the child at the index out of the widget. */
    protected void detach(final Widget child, final int index) {
        // Whether this tree is shown decides whether the removed subtree hears that it left.
        final boolean shown = isAttached();
        children.remove(index);
        // The link is cleared before detached runs, so onDetached overrides see a widget whose
        // getRoot is itself.
        child.parent = null;
        invalidateSize();
        if (shown) {
            child.detached();
        }
    }

    /** The widget and its children left a shown tree. */
    private void detached() {
        // Post-order, like attach: the deepest widgets are told first and this widget last.
        for (final Widget child : children) {
            child.detached();
        }
        onDetached();
    }

    /** The widget left the tree that a window shows. */
    protected void onDetached() {
    }

    // ---- geometry

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    /** @return the named colours of the widget's theme, as a theme gives them. */
    public ColorPalette getColors() {
        return getPalette();
    }

    /** @return the length of what the widget shows along its axis: its width. */
    public long getLength() {
        // Always the width, whatever the axis of the content.
        return getWidth();
    }

    public long getRight() {
        // Exclusive edge in the parent's space: a widget at x 10 with width 5 covers pixels 10 to
        // 14, and getRight gives 15.
        return x + width;
    }

    public long getBottom() {
        return y + height;
    }

    /** @return the position in the parent along the axis. */
    public long getPosition(final Orientation orientation) {
        return orientation.isHorizontal() ? x : y;
    }

    /** @return the extent along the axis. */
    public long getSize(final Orientation orientation) {
        return orientation.isHorizontal() ? width : height;
    }

    /** @return the bounds in the parent's space. */
    public DoubleRectangle getRectangle() {
        return new DoubleRectangle(x, y, width, height);
    }

    /** @return the position in the root's space. */
    public LongPoint getAbsolutePosition() {
        // Adds the x and y of this widget and every ancestor, the root's own offset included: a
        // root at (0, 0), a child at (10, 5) and its child at (3, 4) give (13, 9) for the last.
        long ax = 0;
        long ay = 0;
        for (Widget w = this; w != null; w = w.parent) {
            ax += w.x;
            ay += w.y;
        }
        return new LongPoint(ax, ay);
    }

    /**
     * Places the widget in its parent. A new size lays its children out again.
     */
    public void setBounds(final long x, final long y, final long width, final long height) {
        // A move only repaints, because children are placed relative to this widget and need no
        // new layout; ancestors are not disturbed either.
        if (x != this.x || y != this.y) {
            this.x = x;
            this.y = y;
            repaint();
        }
        // A resize invalidates this widget's layout only, not the size chain, so layoutChildren
        // runs on the next layout() and the parent is not re-measured.
        if (width != this.width || height != this.height) {
            this.width = width;
            this.height = height;
            invalidateLayout();
        }
    }

    /** Sets the width, keeping the rest; a layout that holds the widget sets it again. */
    public void setWidth(final long width) {
        // The parameter hides the field, so the new width is what reaches setBounds while x, y and
        // height stay.
        setBounds(x, y, width, height);
    }

    public void setHeight(final long height) {
        setBounds(x, y, width, height);
    }

    /** Sets how wide the widget asks to be in a layout. */
    public void setWidth(final unnamed.Size size) {
        // Ancestors must measure again, so the size chain is cleared; applyPolicy reads the stored
        // policy whenever measure, getLowerBound or getUpperBound runs.
        widthPolicy = size;
        invalidateSize();
    }

    /** Sets how high the widget asks to be in a layout. */
    public void setHeight(final unnamed.Size size) {
        heightPolicy = size;
        invalidateSize();
    }

    public void setWidthPolicy(final unnamed.Size size) {
        setWidth(size);
    }

    public void setHeightPolicy(final unnamed.Size size) {
        setHeight(size);
    }

    /** @return whether the widget asks for all the room along the axis. */
    boolean fills(final Orientation orientation) {
        // Only a FillSize policy counts as filling; null or any other policy does not.
        return (orientation.isHorizontal() ? widthPolicy : heightPolicy) instanceof FillSize;
    }

    /** Sets the position and the extent along one axis, keeping the other. */
    public void setBounds(final Orientation orientation, final long position, final long size) {
        if (orientation.isHorizontal()) {
            // Goes through the four-argument setBounds, so the same move-versus-resize rules
            // apply.
            setBounds(position, y, size, height);
        } else {
            setBounds(x, position, width, size);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public ObservableValue<Boolean> getVisibleProperty() {
        return visibleProperty();
    }

    /** @return whether the widget is shown, as a value that a source can be bound to. */
    public ObservableValue<Boolean> visibleProperty() {
        if (visibleProperty == null) {
            // Reads through isVisible and writes through setVisible, so a value pushed into the
            // property takes the same change check, listeners, parent invalidation and repaint as
            // a direct call.
            visibleProperty = new ObservableValue<>(this::isVisible, this::setVisible);
        }
        return visibleProperty;
    }

    /** @return the style of the background, as a property to bind. */
    public StyleProperty backgroundProperty() {
        // A new StyleProperty on every call, unlike visibleProperty: two calls give two separate
        // objects over the same widget.
        return new StyleProperty(this);
    }

    /** The style expressions bound to the widget read the value under the name. */
    public void setStyleVariable(final String name, final Object value) {
        // The map is made on the first write; until then every read gives null, the same as for a
        // name never set, and null values are stored like any other.
        if (styleVariables == null) {
            styleVariables = new java.util.HashMap<>();
        }
        styleVariables.put(name, value);
    }

    public Object getStyleVariable(final String name) {
        return styleVariables == null ? null : styleVariables.get(name);
    }

    /** The widget asks to be at least this wide. */
    public void setMinimumWidth(final float width) {
        // The cast to long drops the fraction toward zero, so 12.9 becomes 12; the MinSize
        // replaces any earlier width policy.
        setWidth(new MinSize((long) width));
    }

    /** The background style of a widget, which knows its widget. */
    public static final class StyleProperty extends ObservableValue<ColorStyle> {
        private final Widget widget;

        StyleProperty(final Widget widget) {
            // Reads through getBackgroundColor, which is null when the widget paints no
            // background, and writes through setBackground, which repaints.
            super(widget::getBackgroundColor, widget::setBackground);
            this.widget = widget;
        }

        public Widget getWidget() {
            return widget;
        }
    }

    /** The widget's property stops following what it was bound to. */
    public void unbind(final ObservableValue<?> property) {
        // Left wholly to the property; the widget's own state does not change.
        property.unbind();
    }

    public void setVisible(final boolean visible) {
        // Listeners get the new value and its negation as the old one; the parent is invalidated
        // next, since a hidden child can give its room away, and the widget repaints. Listeners
        // therefore run before the parent's layout flags are cleared.
        if (visible != this.visible) {
            this.visible = visible;
            ListenerList.fire(visibleListeners, this, visible, !visible);
            if (parent != null) {
                parent.invalidateSize();
            }
            repaint();
        }
    }

    // The flags of every widget that its type hands out by id: enabled (7600), visible (7601),
    // hovered (7602) and focused (7606); each tells its listeners when it changes.

    private boolean enabled = true;
    /**
     * Changed only through setHovered, which fires the hovered listeners; getInteractionState
     * reads it.
     */
    private boolean hovered;
    private ListenerList visibleListeners;
    private ListenerList enabledListeners;
    private ListenerList hoveredListeners;
    private ListenerList focusedListeners;

    protected boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            // fire is handed the list field even when no listener was ever added and it is still
            // null.
            ListenerList.fire(enabledListeners, this, enabled, !enabled);
            repaint();
        }
    }

    /** Whether the pointer is over the widget. */
    public boolean isHovered() {
        return hovered;
    }

    protected void setHovered(final boolean hovered) {
        if (hovered != this.hovered) {
            this.hovered = hovered;
            // The repaint follows because getInteractionState changes with the flag.
            ListenerList.fire(hoveredListeners, this, hovered, !hovered);
            repaint();
        }
    }

    /** Whether the widget holds the focus of its scope. */
    public boolean isFocused() {
        // Only FOCUSED counts; any other FocusState reads as not focused.
        return focusState == FocusState.FOCUSED;
    }

    public void setFocused(final boolean focused) {
        // setFocused(false) on a widget in some other non-focused state leaves that state alone,
        // since isFocused already reads false.
        if (focused != isFocused()) {
            focusState = focused ? FocusState.FOCUSED : FocusState.NOT_FOCUSED;
            ListenerList.fire(focusedListeners, this, focused, !focused);
            repaint();
        }
    }

    public void addEnabledListener(final ValueListener listener) {
        // ListenerList.add returns the list to keep, so the field starts null and is replaced on
        // each add; the remove methods hand the field over without reassigning it. The other add
        // methods follow the same pattern.
        enabledListeners = ListenerList.add(enabledListeners, listener);
    }

    public void removeEnabledListener(final ValueListener listener) {
        ListenerList.remove(enabledListeners, listener);
    }

    public void addVisibleListener(final ValueListener listener) {
        visibleListeners = ListenerList.add(visibleListeners, listener);
    }

    public void removeVisibleListener(final ValueListener listener) {
        ListenerList.remove(visibleListeners, listener);
    }

    public void addHoveredListener(final ValueListener listener) {
        hoveredListeners = ListenerList.add(hoveredListeners, listener);
    }

    public void removeHoveredListener(final ValueListener listener) {
        ListenerList.remove(hoveredListeners, listener);
    }

    public void addFocusedListener(final ValueListener listener) {
        focusedListeners = ListenerList.add(focusedListeners, listener);
    }

    public void removeFocusedListener(final ValueListener listener) {
        ListenerList.remove(focusedListeners, listener);
    }

    /** @return whether (x, y), in the widget's space, lies inside it. */
    public boolean contains(final double x, final double y) {
        // Half-open: a 10 by 10 widget contains (0, 0) and (9.5, 9.5) but not (10, 0), and a
        // widget of zero width or height contains nothing.
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    /** @return whether a point inside the widget hits it; false for see-through parts. */
    public boolean isHit(final double x, final double y) {
        // The base widget is hit wherever contains holds; subclasses narrow this for parts that
        // let the pointer through.
        return true;
    }

    /** Whether the widget hides the siblings under it from the pointer. */
    public boolean isObscuring() {
        return false;
    }

    /**
     * @return the index of the topmost visible child at or below {@code startIndex} that is hit at
     * (x, y) in this widget's space, or -1.
     */
    public int findWidgetAt(final double x, final double y, final int startIndex) {
        // Walks from startIndex down to 0, so the child added last, which is painted on top, wins;
        // passing getChildCount() - 1 searches them all, and an index past the end throws from
        // children.get. Only direct children are tried, not their descendants.
        for (int i = startIndex; i >= 0; --i) {
            final Widget child = children.get(i);
            if (child.isVisible()) {
                // The point is moved into the child's space: (15, 8) against a child at (10, 5) is
                // tested as (5, 3).
                final double cx = x - child.x;
                final double cy = y - child.y;
                if (child.contains(cx, cy) && child.isHit(cx, cy)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The name under which navigation code calls {@link #findWidgetAt(double, double, int)}. */
    public final int findChildIndexAt(final double x, final double y, final int startIndex) {
        return findWidgetAt(x, y, startIndex);
    }

    /** @return the scroll position that the widget shares with views that scroll with it; none by default. */
    public ScrollModel getScrollModel() {
        return null;
    }

    /** @return the model that the widget shows a value of, or null. */
    public ValueModel getValueModel() {
        return null;
    }

    // ---- sizes and layout

    /** @return the size that the widget's content asks for; cached until it is invalidated. */
    protected Size getPreferredSize() {
        // Filled on first use and kept until invalidateSize clears it; the Extent from
        // computePreferredSize is stored as the Size.
        if (preferredSize == null) {
            preferredSize = computePreferredSize();
        }
        return preferredSize;
    }

    protected Extent computePreferredSize() {
        return new Extent();
    }

    /** @return the largest preferred width and the largest preferred height of the children. */
    protected Extent largestChildSize() {
        // Each axis takes its own largest value, so the result can mix two children: 30 by 5 and
        // 10 by 20 give 30 by 20. measure applies each child's policies, and a widget without
        // children gives 0 by 0.
        long width = 0;
        long height = 0;
        for (final Widget child : children) {
            width = Math.max(width, child.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL));
            height = Math.max(height, child.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
        }
        return new Extent(width, height);
    }

    protected Size getMinimumSize() {
        // getMinimumLength replaces every negative axis of this with the preferred length.
        return Size.unspecified();
    }

    public Size getMaximumSize() {
        return Size.unspecified();
    }

    /** @return the share of a layout's spare room that the widget takes. */
    public float getWeight() {
        return weight;
    }

    public void setWeight(final float weight) {
        // Compared with !=, so NaN counts as a change on every call. Weight only matters to the
        // parent's layout, so only the parent's layout is invalidated, not the size chain; a
        // widget without a parent just stores it.
        if (weight != this.weight) {
            this.weight = weight;
            if (parent != null) {
                parent.invalidateLayout();
            }
        }
    }

    /** Whether the widget takes a share of a layout's spare room (weight 1) or none (weight 0). */
    public void setStretch(final boolean stretch) {
        // true gives weight 1 even when some other weight was set before.
        setWeight(stretch ? 1f : 0f);
    }

    /** @return where the widget sits in the room that its parent gives it, where it is smaller. */
    public com.drarovan.base.geom.Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(final com.drarovan.base.geom.Alignment alignment) {
        // Compared by identity: an equal but separate alignment object still invalidates the
        // parent's layout.
        if (alignment != this.alignment) {
            this.alignment = alignment;
            if (parent != null) {
                parent.invalidateLayout();
            }
        }
    }

    /** Places the widget across the room that its parent gives it: 0 left, 0.5 centred, 1 right. */
    public void setHorizontalAlignment(final float horizontal) {
        // Keeps the vertical part of the current alignment and replaces only the horizontal part.
        setAlignment(com.drarovan.base.geom.Alignment.of(horizontal, alignment.getVertical()));
    }

    /** Places the widget down the room that its parent gives it: 0 top, 0.5 centred, 1 bottom. */
    public void setVerticalAlignment(final float vertical) {
        setAlignment(com.drarovan.base.geom.Alignment.of(alignment.getHorizontal(), vertical));
    }

    /** Whether the widget stands apart from its neighbours, so that no gap is put beside it. */
    public boolean isFreestanding() {
        return false;
    }

    /** @return the length of the given type along the axis. */
    public long measure(final LengthType lengthType, final Orientation orientation) {
        // lengthType.of(this) gives the size of that type, the axis picks one length from it, and
        // then the widget's policy for that axis may reshape it.
        return applyPolicy(lengthType, orientation, lengthOf(lengthType.of(this), orientation));
    }

    /** @return the length, as the widget's width or height policy sets it, where it has one. */
    private long applyPolicy(final LengthType type, final Orientation orientation, final long measured) {
        final unnamed.Size policy = orientation.isHorizontal() ? widthPolicy : heightPolicy;
        // With no policy the measured length passes through; otherwise the policy receives the
        // length type, the measured length and the preferred length on the same axis, so it can
        // relate any kind of length to the preferred one.
        return policy == null ? measured
                : policy.length(type, measured, lengthOf(getPreferredLength(), orientation));
    }

    protected Size getPreferredLength() {
        return getPreferredSize();
    }

    protected Size getMinimumLength() {
        final Size min = getMinimumSize();
        final Size pref = getPreferredLength();
        // A negative axis means "use the preferred": a minimum of (-1, 20) with a preferred size
        // of (80, 12) gives (80, 20).
        return new Size(min.getWidth() < 0 ? pref.getWidth() : min.getWidth(),
                min.getHeight() < 0 ? pref.getHeight() : min.getHeight());
    }

    protected Size getMaximumLength() {
        final Size max = getMaximumSize();
        // A negative axis means no limit and becomes Long.MAX_VALUE: (-1, 300) gives
        // (Long.MAX_VALUE, 300); adding any positive length to such a value overflows.
        return new Size(max.getWidth() < 0 ? Long.MAX_VALUE : max.getWidth(),
                max.getHeight() < 0 ? Long.MAX_VALUE : max.getHeight());
    }

    protected Size getUsefulMaximumLength() {
        // The same as getMaximumLength unless a subclass overrides it.
        return getMaximumLength();
    }

    public long getLowerBound(final Orientation orientation) {
        // Unlike measure, this starts from getMinimumLength, so the fallback to the preferred
        // length has happened before the policy sees the value.
        return applyPolicy(LengthType.MINIMUM_LENGTH, orientation, lengthOf(getMinimumLength(), orientation));
    }

    public long getUpperBound(final Orientation orientation) {
        return applyPolicy(LengthType.MAXIMUM_LENGTH, orientation, lengthOf(getMaximumLength(), orientation));
    }

    private static long lengthOf(final Size size, final Orientation orientation) {
        return orientation.isHorizontal() ? size.getWidth() : size.getHeight();
    }

    /**
     * The content's size may have changed: the preferred size is measured again and the parents
     * lay out again.
     */
    public void invalidateSize() {
        // Walks from this widget up to the root, clearing each preferred size and layout flag so
        // every ancestor measures and lays out again; siblings keep their caches, and one repaint
        // request follows.
        for (Widget w = this; w != null; w = w.parent) {
            w.preferredSize = null;
            w.layoutValid = false;
        }
        repaint();
    }

    /** The children are to be laid out again before the next paint. */
    public void invalidateLayout() {
        // Only this widget's flag: ancestors stay valid, and layout() from the root still reaches
        // this widget because it always recurses into every child.
        layoutValid = false;
        repaint();
    }

    public void requestLayout() {
        // Goes through invalidateSize, so ancestors measure again as well.
        invalidateSize();
    }

    public boolean isLayoutValid() {
        return layoutValid;
    }

    /** Places the children within the widget's bounds; widgets that hold children override it. */
    protected void layoutChildren() {
    }

    /** Lays out this widget, where it is invalid, and then its children. */
    public void layout() {
        // The flag is set after layoutChildren, so an invalidateLayout on this widget made during
        // layoutChildren is overwritten. Children are visited whether or not this widget was
        // valid, because a child can be invalid on its own.
        if (!layoutValid) {
            layoutChildren();
            layoutValid = true;
        }
        for (final Widget child : children) {
            child.layout();
        }
    }

    // ---- painting

    /** Asks the root to paint again. */
    public void repaint() {
        // Without a host the tree is not shown and the request is dropped, so changes made before
        // attach cause no painting.
        final WidgetRoot root = getRoot().host;
        if (root != null) {
            root.repaint();
        }
    }

    /** Paints the widget's own content, under its children. */
    protected void paint(final GraphicsOutput output) {
        // The base paint only forwards to draw; subclasses override either one.
        draw(output);
    }

    /** Draws the content, in the widget's space. */
    protected void draw(final GraphicsOutput output) {
    }

    /** Paints the widget and then its children. */
    public void render(final Graphics graphics) {
        // Forwards to drawContent, which subclasses can override to change the order of the steps.
        drawContent(graphics);
    }

    protected void drawContent(final Graphics graphics) {
        // Only a widget with its own style fills its bounds from (0, 0) in its own space; one
        // without shows what its parent painted. getBackground resolves the style against the
        // parent's colour each time.
        if (background != null) {
            final GraphicsOutput output = graphics.getOutput();
            output.setPaint2(getBackground().getValue());
            output.addRect(0.0, 0.0, width, height);
            output.fillPath();
        }
        // Content comes after the background and before the children, so children draw on top of
        // it.
        paint(graphics.getOutput());
        paintWidgets(graphics);
    }

    /** Paints the children that meet the clip, first to last. */
    protected void paintWidgets(final Graphics graphics) {
        // The clip is read once, in this widget's space, before the loop.
        final Rectangle clip = graphics.getClipBounds();
        for (final Widget child : children) {
            paintChild(graphics, child, clip);
        }
    }

    /** Paints a child in its own space, clipped to its bounds, where it meets the clip. */
    protected void paintChild(final Graphics graphics, final Widget child, final Rectangle clip) {
        // Visible children with area are painted only where their bounds overlap the clip, with
        // exclusive right and bottom edges: a child spanning x 0 to 10 and a clip that starts at x
        // 10 do not overlap.
        if (shouldPaint(child) && child.x < clip.getX() + clip.getWidth() && child.getRight() > clip.getX()
                && child.y < clip.getY() + clip.getHeight() && child.getBottom() > clip.getY()) {
            final GraphicsOutput output = graphics.getOutput();
            // The child is rendered between beginPath and endPath, after a translate by its x and
            // y and a clip to its width and height, so it draws from (0, 0) in its own space.
            output.beginPath();
            output.translate(child.x, child.y);
            output.addRect(0.0, 0.0, child.width, child.height);
            output.clip();
            child.render(graphics);
            output.endPath();
        }
    }

    /** Whether a child shows anything. */
    protected boolean shouldPaint(final Widget child) {
        // A hidden or zero-sized child is skipped along with all its children.
        return child.isVisible() && child.width > 0 && child.height > 0;
    }

    // ---- input

    /**
     * @return what a press at (x, y), in the widget's space, starts, or null where the widget itself
     * takes the press
     */
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
            final MouseEvent button) {
        // A null result, the base behaviour, means the widget takes the press itself.
        return hitTest(mode, x, y, button);
    }

    /** What a press starts, under the name that some generated widgets give it. */
    protected HitResult hitTest(final ToolMode mode, final double x, final double y, final MouseEvent button) {
        return null;
    }

    /** The pointer went down over the widget. */
    protected void onPointerPressed(final PointerPressEvent event) {
    }

    /** The pointer that went down over the widget went up. */
    protected void onPointerReleased(final PointerReleaseEvent event) {
    }

    /**
     * The wheel turned over the widget, with the pointer at (x, y) in its space.
     *
     * @param scroll    the wheel's steps, positive toward the user
     * @param modifiers the held keys, as {@link com.drarovan.windowing_system.InputEvent} gives them
     * @return whether the widget used it; otherwise its parent gets it
     */
    protected boolean onScrolled(final double x, final double y, final double scroll, final int modifiers) {
        // The base widget declines, so the wheel passes to the parent.
        return false;
    }

    /**
     * A key went down while the widget had the focus.
     *
     * @return whether the widget used it; otherwise its parent gets it
     */
    /**
     * Opens the widget's context menu for a press at (x, y) in its space.
     *
     * @return whether it has one; else the press goes on to its parent
     */
    protected boolean openContextMenu(final double x, final double y, final MouseEvent button) {
        // The base widget has no menu, so the press goes on to the parent.
        return false;
    }

    protected boolean onKeyPressed(final int keyCode, final int modifiers) {
        // Bindings are tried in the order they were added, and anyMatch stops at the first that
        // handles the key; modifiers are not passed on. With no binding added the list is null and
        // the key goes unhandled.
        return keyBindings != null && keyBindings.stream().anyMatch(binding -> binding.handle(keyCode));
    }

    /**
     * Null until the first addKeyBinding.
     */
    private List<KeyBinding> keyBindings;

    /** The binding's action runs when its key is pressed on the widget. */
    public void addKeyBinding(final Port binding) {
        if (keyBindings == null) {
            keyBindings = new ArrayList<>();
        }
        // The Port is cast to KeyBinding, so any other kind of Port throws ClassCastException here
        // rather than when a key is pressed.
        keyBindings.add((KeyBinding) binding);
    }
    // ---- the attributes of every widget: a label, the widget it takes its value from and a colour
    // style; and their listeners

    protected String label;
    protected String tooltip;
    protected Widget sourceWidget;
    /**
     * colourStyle and colorStyle, declared further down, are separate fields with separate
     * listener lists; setting one leaves the other as it was.
     */
    protected ColorStyle colourStyle;
    private ListenerList labelListeners;
    private ListenerList sourceWidgetListeners;
    private ListenerList colourStyleListeners;

    public String getLabel() {
        return label;
    }

    protected void setLabel(final String newLabel) {
        setLabelInternal(newLabel);
    }

    protected void setLabelInternal(final String newLabel) {
        final String old = label;
        // Objects.equals treats two nulls as equal and compares text by value, so setting the same
        // text again fires nothing.
        if (!java.util.Objects.equals(old, newLabel)) {
            label = newLabel;
            ListenerList.fire(labelListeners, this, newLabel, old);
        }
    }

    /** @return the text that explains the widget where the pointer rests on it, or null. */
    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(final String text) {
        // No listeners and no repaint follow a tooltip change.
        tooltip = text;
    }

    public Widget getSourceWidget() {
        return sourceWidget;
    }

    public void setSourceWidget(final Widget newSource) {
        final Widget old = sourceWidget;
        // Compared by identity; listeners get the new widget first and the old one second.
        if (old != newSource) {
            sourceWidget = newSource;
            ListenerList.fire(sourceWidgetListeners, this, newSource, old);
        }
    }

    public void setSourceRef(final Widget newSource) {
        setSourceWidget(newSource);
    }

    public ColorStyle getColourStyle() {
        return colourStyle;
    }

    public void setColourStyle(final ColorStyle newStyle) {
        setColourStyleValue(newStyle);
    }

    public void setColourStyleValue(final ColorStyle newStyle) {
        final ColorStyle old = colourStyle;
        // Compared by identity; a change fires the colour-style listeners and then repaints.
        if (old != newStyle) {
            colourStyle = newStyle;
            ListenerList.fire(colourStyleListeners, this, newStyle, old);
            repaint();
        }
    }

    public void addLabelListener(final ValueListener listener) {
        labelListeners = ListenerList.add(labelListeners, listener);
    }

    public void removeLabelListener(final ValueListener listener) {
        ListenerList.remove(labelListeners, listener);
    }

    public void addSourceWidgetListener(final ValueListener listener) {
        sourceWidgetListeners = ListenerList.add(sourceWidgetListeners, listener);
    }

    public void removeSourceWidgetListener(final ValueListener listener) {
        ListenerList.remove(sourceWidgetListeners, listener);
    }

    public void addColourStyleListener(final ValueListener listener) {
        colourStyleListeners = ListenerList.add(colourStyleListeners, listener);
    }

    public void removeColourStyleListener(final ValueListener listener) {
        ListenerList.remove(colourStyleListeners, listener);
    }

    /** @return the setting that the attribute of the name is bound to; none is bound in this build. */
    protected Setting findSetting(final String name) {
        // The base widget always answers null, whatever the name.
        return null;
    }

    /** The widget holds the style in one of its attributes; styles are shared, so it owns none. */
    protected void adoptChild(final Object style) {
    }

    /** Checks the widget's own rules; {@link #validate()} checks the tree. */
    public void checkInvariants() throws InvariantFailedException {
    }

    /** @return the type of the widget. */
    public BrowserView getBrowserView() {
        // All the context getters below lead to getViewType, so overriding that one method changes
        // what every one of them returns.
        return getViewType();
    }

    /** The same, under the name that the control surface's widgets give it. */
    public BrowserView getViewType() {
        return BrowserView.ROOT;
    }

    public ColumnView getColumnView() {
        return getBrowserView();
    }

    // The other names under which the generated widgets ask for their type and for themselves

    public BrowserView getRootContext() {
        return getBrowserView();
    }

    public BrowserView getCoreContext() {
        return getBrowserView();
    }

    /** @return the type of the widget, as a widget type or as the type of its styles. */
    public Object getStyleContext() {
        // Typed as Object, so callers must cast what comes back.
        return getColumnView();
    }

    /** @return the type of the widget, as the type of its properties or as the view of its type. */
    public Object getRenderContext() {
        return getBrowserView();
    }

    public Widget asBaseElement() {
        return this;
    }

    public CoreNode getPropertyContext() {
        return this;
    }

    public BaseObject2 asConnectable() {
        return this;
    }

    public ObjectRef getModifierContext() {
        return this;
    }

    /** @return a copy of the widget made by its type; see the subclasses. */
    public Widget copyWidget() {
        // Every copy method below ends here, so a widget class that does not override copyWidget
        // throws on all of them.
        throw new UnsupportedOperationException(getClass().getName() + " makes no copies");
    }

    public NodeObject copyBaseObject() {
        return copyWidget();
    }

    public ObjectRef copyObjectRef() {
        return copyWidget();
    }

    public CoreNode copyNode() {
        return copyWidget();
    }

    // ---- styles and fonts

    /** @return the fonts and text colours that the widget takes where it is given none. */
    public StyleSheet getStyleSheet() {
        // Every base widget shares the one default sheet; getStyleDefaults and getColourStyles
        // read through it.
        return StyleSheet.DEFAULT;
    }

    public StyleSheet getStyleDefaults() {
        return getStyleSheet();
    }

    public ColorStyles getColourStyles() {
        return getStyleSheet().getColourScheme();
    }

    /** @return what gives the widget its fonts: what shows its tree, or null. */
    @Override
    public Attachment getFontResolver() {
        // Null while the tree is not shown, so fonts can only be resolved after attach.
        return getWidgetRoot();
    }

    /** @return who owns the widget: its parent, or null. */
    public Widget getOwnerNode() {
        return parent;
    }

    /** @return whether the widget takes the pointer and the keys. */
    public boolean isInteractive() {
        return true;
    }

    /** Runs after a subclass has set the new widget up. */
    protected void completeInit() {
    }

    /**
     * The widget is now shown by what the attachment stands for; its children are too. A widget
     * added to a shown parent is attached then.
     */
    protected void attach(final Attachment attachment) {
        // The icon provider is set first, then the subtree is attached depth-first, and onAttached
        // runs last, so an override finds its children already attached.
        setIconProvider(attachment);
        for (final Widget child : children) {
            child.attach(attachment);
        }
        onAttached();
    }

    /** The widget joined a tree that a window shows. */
    protected void onAttached() {
    }

    /** The parent now gives other styles or fonts. */
    public void updateFromParent(final ParentNode parentNode) {
    }

    /** Sets the attribute that the view shows to the source's value. */
    protected static void bindValue(final ValueView view, final DataSource data) {
        // The view's owner is cast to Widget and the source's value to String, so any other owner
        // or value type throws ClassCastException; the attribute is written by its id through the
        // widget's getRootContext.
        final Widget widget = (Widget) view.getOwner();
        widget.getRootContext().setString(widget, view.getAttribute().getId(), (String) data.getValue());
    }

    /** Sets the attribute to the source's value; a source tells nobody of its changes here. */
    protected void bindObservable(final ValueView view, final DataSource data) {
        // A one-time copy through bindValue; later changes to the source do not reach the
        // attribute.
        bindValue(view, data);
    }
    // ---- more attributes of every widget: a value, a linked widget and a colour style

    protected double value;
    protected Widget linkedWidget;
    protected ColorStyle colorStyle;
    private ListenerList valueListeners;
    private ListenerList linkedWidgetListeners;
    private ListenerList colorStyleListeners;

    public void setValue(final double newValue) {
        updateValue(newValue);
    }

    protected void updateValue(final double newValue) {
        final double old = value;
        // != on doubles: NaN fires on every call because it never equals itself, while 0.0 and
        // -0.0 count as equal and fire nothing.
        if (old != newValue) {
            value = newValue;
            ListenerList.fire(valueListeners, this, newValue, old);
        }
    }

    public void addValueListener(final ValueListener listener) {
        valueListeners = ListenerList.add(valueListeners, listener);
    }

    public void removeValueListener(final ValueListener listener) {
        ListenerList.remove(valueListeners, listener);
    }

    protected void updateLabel(final String newLabel) {
        // Shares setLabelInternal with setLabel, so the label listeners hear changes from both.
        setLabelInternal(newLabel);
    }

    public Widget getLinkedWidget() {
        return linkedWidget;
    }

    protected void updateLinkedWidget(final Widget newLinked) {
        final Widget old = linkedWidget;
        if (old != newLinked) {
            linkedWidget = newLinked;
            ListenerList.fire(linkedWidgetListeners, this, newLinked, old);
        }
    }

    public void setLinkedWidget(final ElementRef newLinked) {
        // Cast to Widget: an ElementRef that is not a Widget throws ClassCastException, while null
        // clears the link.
        updateLinkedWidget((Widget) newLinked);
    }

    public void addLinkedWidgetListener(final ValueListener listener) {
        linkedWidgetListeners = ListenerList.add(linkedWidgetListeners, listener);
    }

    public void removeLinkedWidgetListener(final ValueListener listener) {
        ListenerList.remove(linkedWidgetListeners, listener);
    }

    public ColorStyle getColorStyle() {
        return colorStyle;
    }

    public void setColorStyle(final ColorStyleRef newStyle) {
        updateColorStyle(newStyle);
    }

    /** Sets the colour style itself, where the caller holds no reference to it. */
    protected void setColorStyle(final ColorStyle newStyle) {
        // Takes the same path as the public setter: the change check, listeners and repaint.
        updateColorStyle(newStyle);
    }

    protected void updateColorStyle(final ColorStyle newStyle) {
        final ColorStyle old = colorStyle;
        if (old != newStyle) {
            colorStyle = newStyle;
            ListenerList.fire(colorStyleListeners, this, newStyle, old);
            repaint();
        }
    }

    public void addColorStyleListener(final ValueListener listener) {
        colorStyleListeners = ListenerList.add(colorStyleListeners, listener);
    }

    public void removeColorStyleListener(final ValueListener listener) {
        ListenerList.remove(colorStyleListeners, listener);
    }

    // ---- images

    private boolean constructed;

    /** Sets the widget up as {@link #initWidget()} does. */
    protected void initializeWidget() {
        initWidget();
    }

    /** The widget is set up. */
    protected void finishConstruction() {
        // Set once and never cleared by anything shown.
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    /** The widget is set up, as {@link #finishConstruction()} has it. */
    protected void completeInitialization() {
        finishConstruction();
    }

    /** Whether the calling thread may use the widget now. */
    public boolean isAccessAllowed() {
        return isAccessible();
    }

    /** The widget holds the style in one of its attributes; styles are shared, so it owns none. */
    protected void adopt(final Object style) {
    }

    /**
     * @return the parent widget, which gives the widget its attachment and scale; else the widget
     *         that holds it in one of its lists, or null
     */
    @Override
    public Widget getParentNode() {
        // A widget in the tree answers its parent; a parentless one falls back to the base class's
        // parent node, and only when that is a Widget, so one held by anything else reports null.
        if (parent != null) {
            return parent;
        }
        return super.getParentNode() instanceof Widget owner ? owner : null;
    }

    @Override
    public Attachment getAttachment() {
        return getWidgetRoot();
    }

    /** @return what shows the widget's tree, which resolves the colours that it names, or null. */
    public WidgetRoot getColorScheme() {
        return getWidgetRoot();
    }

    /** @return the colour that inactive content is dimmed toward: the palette's background. */
    public ColorStyle getDimColor() {
        return getPalette().getBackgroundColor();
    }

    /** @return the named colours of the tree that shows the widget, or else the program's theme's. */
    public ColorPalette getPalette() {
        final WidgetRoot root = getWidgetRoot();
        // Without a host the default theme from Localization.current() is used, so colours read
        // before attach can differ from those read after.
        return root != null ? root.getPalette() : Localization.current().getDefaultTheme().getPalette();
    }

    public Skin getSkin() {
        return Skin.DEFAULT;
    }

    /** @return 1: the windowing layer shows one pixel per pixel. */
    @Override
    public double getDisplayScale() {
        // Matches scaled, which returns every length unchanged.
        return 1.0;
    }

    /** @return the corners that the widget's shape rounds: all of them. */
    public java.util.EnumSet<com.drarovan.base.geom.FrameCorner> getCorners() {
        return java.util.EnumSet.allOf(com.drarovan.base.geom.FrameCorner.class);
    }

    /** @return the widget's size. */
    public Size getSize() {
        return new Size(width, height);
    }

    /** @return the side of the square that a widget of one row draws its graphic in: its height. */
    public long getInnerSize() {
        return height;
    }

    /** @return the length in pixels of the display; the windowing layer shows one pixel per pixel. */
    protected long scaled(final long length) {
        return length;
    }

    protected Size scaledSize(final long width, final long height) {
        return new Size(scaled(width), scaled(height));
    }

    /**
     * @return how the pointer is over the widget, from 0 (not at all) up; above 5 it is highlighted:
     *         6 while it is hovered
     */
    public int getInteractionState() {
        // The base widget gives only 0 or 6; 6 lies above the highlight threshold of 5.
        return hovered ? 6 : 0;
    }

    /** The widget now takes its images from what shows it. */
    protected void setIconProvider(final Attachment attachment) {
    }

    /** The widget lets its images go. */
    protected void clearImages() {
    }

    /** The widget is let go for good: it and its widgets stop watching what they show. */
    public void finish() {
        // Recurses into children only; this widget keeps its parent link and its listeners.
        for (final Widget child : children) {
            child.finish();
        }
    }

    /** The widget takes its images from the parent's attachment. */
    public void setDataSource(final ParentNode parentNode) {
    }

    /**
     * Sets the attribute that the view shows to the source's value; a colour attribute follows
     * the source from then on, and the source the attribute.
     */
    protected static void bind(final ValueView view, final DataSource data) {
        // A ValueBinding attribute gets a two-way ValueLink; any other attribute gets a one-time
        // copy through bindValue, with its String cast.
        if (view.getAttribute() instanceof ValueBinding) {
            ValueLink.bind(view, data);
        } else {
            bindValue(view, data);
        }
    }

    // ---- focus

    /** Where the widget stands in the focus of its {@link FocusScope}. */
    protected FocusState focusState = FocusState.NOT_FOCUSED;
    /**
     * At most one port; setPort replaces it.
     */
    private Port port;

    public FocusState getFocusState() {
        return focusState;
    }

    public void setFocusState(final FocusState focusState) {
        // Written directly: no listeners fire and nothing is repainted, unlike setFocused.
        this.focusState = focusState;
    }

    /** Gives the widget the focus of its scope, where it can take it. */
    public void requestFocus() {
        // The scope is asked only when there is one and the widget is a focus target; otherwise
        // the state is set to FOCUSED here directly, without listeners, a repaint or any check
        // that the widget can take focus.
        final FocusScope scope = getParentScope();
        if (scope != null && isFocusTarget()) {
            scope.setFocusedChild(this, true);
        }
        else {
            setFocusState(FocusState.FOCUSED);
        }
    }

    /**
     * @return the next widget on the focus path out of this one: its parent, through which the
     * path leads up to the focus scope.
     */
    public Widget nextSibling() {
        // Always the parent, or null at the root.
        return parent;
    }

    /** @return the nearest focus scope that holds the widget, or null. */
    public FocusScope getParentScope() {
        // The walk starts at the parent, so a widget is never its own scope; the first ancestor
        // whose isFocusScope is true is cast to FocusScope.
        for (Widget w = parent; w != null; w = w.parent) {
            if (w.isFocusScope()) {
                return (FocusScope) w;
            }
        }
        return null;
    }

    public boolean hasFocusParent() {
        return getParentScope() != null;
    }

    protected boolean isFocusScope() {
        return false;
    }

    /** Whether the widget takes the focus; a plain widget does not. */
    protected boolean acceptsFocusByDefault() {
        return false;
    }

    public boolean isFocusTarget() {
        return acceptsFocusByDefault();
    }

    /** @return whether the widget can take the focus now: it takes it and it is shown. */
    public boolean isFocusable() {
        // Only this widget's own flag counts: a visible widget under a hidden parent is still
        // focusable here.
        return isVisible() && isFocusTarget();
    }

    /** @return whether the widget is what the key names: its label. */
    public boolean matchesKey(final FocusKey key) {
        // getLabel may be null; what a key makes of that is left to FocusKey.
        return key.matches(getLabel());
    }

    /** @return whether the widget takes the focus that the request asks for. */
    public boolean accepts(final FocusRequest request) {
        // A request without a target takes any focusable widget; one with a target also needs the
        // label to match it.
        return isFocusable() && (request.getTarget() == null || matchesKey(request.getTarget()));
    }

    /** Adds the widget's children to the list. */
    public void collectChildren(final java.util.ArrayList<Widget> targets) {
        // Direct children only, in paint order, added after whatever the list already holds.
        targets.addAll(children);
    }

    /** @return the widget that the navigator chose, if it is a focus target in this widget. */
    public Widget pickFocusTarget(final Object choice) {
        if (choice instanceof Widget) {
            final Widget widget = (Widget) choice;
            // isDescendantOf leaves this widget out, so a choice of the container itself gives
            // null, as does any choice that is not focusable.
            if (widget.isDescendantOf(this) && widget.isFocusable()) {
                return widget;
            }
        }
        return null;
    }

    public void setPort(final Port port) {
        this.port = port;
    }

    /** @return the widget's port if it is a connection of the kind that the key names, else null. */
    public Port portFor(final PortKey key) {
        // Both tests must pass, the port being a Connection and the key matching it; otherwise
        // null, which is also the answer when no port was set.
        return port instanceof Connection && key.matches(port) ? port : null;
    }
}
