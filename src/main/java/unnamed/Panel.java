/*
 * Keeps the focus bookkeeping for a container widget. Separate fields hold the child on the focus
 * path, the default child, the deepest focused widget and the key target, and their setters cast
 * an ElementRef to Widget. setFocusState compares the old and new states, so onFocusGained and
 * onFocusLost fire only on a real change. Empty hooks let subclasses react as children are added,
 * removed or set, and construction is split across initPanel, initDefaults and finishCreate for
 * subclasses to call.
 */
package unnamed;

/**
 * A widget that holds others and keeps the focus among them: which child is focused, which one
 * takes the focus by default, and the deepest focused widget.
 */
public class Panel extends Widget {
    /** The child that takes the focus when no other is asked for. */
    protected Widget defaultChild;
    /** The style that the panel's look follows. */
    protected WindowStyle defaultStyle;
    /** What the panel stands for in the panel around it. */
    protected ElementRef elementRef;
    /** The deepest focused widget in the panel. */
    protected Widget firstChild;
    /** The child on the focus path. */
    protected Widget focusedChild;
    /** What the panel's keys are looked up by. */
    protected Object keyClass;
    private Widget focusTarget;
    private ModeStyle modeStyle;
    private boolean locked;

    /** @return whether the panel keeps what it shows when the user works elsewhere. */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    protected Panel() {
    }

    protected void initPanel() {
        initWidget();
    }

    /** Takes the panel's style from nothing yet: it follows no style until one is set. */
    protected void initDefaults() {
        defaultStyle = null;
    }

    protected void finishCreate() {
        finishConstruction();
    }

    @Override
    protected boolean acceptsFocusByDefault() {
        // Panels accept the focus unless a subclass overrides this.
        return true;
    }

    /** @return the deepest focused widget. */
    public Widget getFirstChild() {
        return firstChild;
    }

    public WindowStyle getWindowStyle() {
        return defaultStyle;
    }

    /** Sets the focus state; the panel hears when it gains or loses the focus. */
    @Override
    public void setFocusState(final FocusState state) {
        // The old state is read before super changes it; otherwise the change could not be
        // detected.
        final FocusState old = focusState;
        super.setFocusState(state);
        // Only a move into or out of FOCUSED fires a hook. Setting FOCUSED a second time fires
        // nothing, and a move between two states that are not FOCUSED fires nothing either.
        if (state == FocusState.FOCUSED && old != FocusState.FOCUSED) {
            onFocusGained();
        } else if (state != FocusState.FOCUSED && old == FocusState.FOCUSED) {
            onFocusLost();
        }
    }

    protected void onFocusGained() {
        repaint();
    }

    protected void onFocusLost() {
        repaint();
    }

    /** The panel takes the focus. */
    protected void applyFocus() {
        setFocusState(FocusState.FOCUSED);
    }

    /** Paints the focus again. */
    protected void refreshFocus() {
        repaint();
    }

    protected void assignFocusedChild(final Widget child) {
        focusedChild = child;
    }

    /** Puts the focus path on the child. */
    protected void setFocusedChild(final Widget target, final boolean force) {
        // Everything goes through assignFocusedChild, so a subclass that overrides it sees each
        // move of the focus path.
        assignFocusedChild(target);
    }

    /** The element of the panel got the focus: the focus path now leads to it. */
    public void setFocusedElement(final ElementRef element) {
        // The element must be a Widget, or the cast throws ClassCastException. The same holds for
        // setDefaultChild, setElementRef and setLeafFocus.
        setFocusedChild((Widget) element, false);
    }

    public void setDefaultChild(final ElementRef child) {
        defaultChild = (Widget) child;
    }

    public void setElementRef(final ElementRef element) {
        // The element is stored before onChildSet runs, so the hook already sees the new
        // reference.
        elementRef = element;
        onChildSet((Widget) element);
    }

    /** @return the widget that takes the keys. */
    public Widget getFocusTarget() {
        return focusTarget;
    }

    public void setFocusTarget(final Widget target) {
        final Widget old = focusTarget;
        focusTarget = target;
        // onFocusChanged runs only when the target is a different object, so setting the same
        // target again is silent.
        if (old != target) {
            onFocusChanged(target);
        }
    }

    public void setLeafFocus(final ElementRef leaf) {
        firstChild = (Widget) leaf;
    }

    public void setKeyClass(final Object keyClass) {
        this.keyClass = keyClass;
    }

    public void setModeStyle(final ModeStyle modeStyle) {
        // Comparing references skips both the store and the repaint when the same style is set
        // again.
        if (this.modeStyle != modeStyle) {
            this.modeStyle = modeStyle;
            repaint();
        }
    }

    @Override
    public void addChild(final Widget child, final int index) {
        // The hook runs after super has added the child, so the child is already among the
        // children when the hook sees it.
        super.addChild(child, index);
        onChildAdded(child);
    }

    @Override
    protected void detach(final Widget child, final int index) {
        // Order matters here: the hook runs before super detaches the child.
        onChildRemoved(child);
        super.detach(child, index);
    }

    protected void onChildAdded(final Widget child) {
    }

    /** Called while the child is still in the panel. */
    protected void onChildRemoved(final Widget child) {
    }

    protected void onChildMoved() {
    }

    /** The panel's element is now the widget. */
    protected void onChildSet(final Widget child) {
    }

    /** The widget that takes the keys changed. */
    protected void onFocusChanged(final Widget changedTarget) {
    }

    protected void onContextChanged(final WindowStyle oldCtx) {
    }
}
