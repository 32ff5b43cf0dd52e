/*
 * Holds a bound context, a step range and the last menu built, and leaves all other behaviour to
 * subclasses through hooks that do nothing or return null here. dispose calls detachListeners
 * before the base disposal, and both setStepRange and refresh repaint.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/**
 * The base of the views of step devices: it shows the node of its {@link DeviceContext}, with the
 * steps inset by a padding from each edge, from a first step on and at most a number of them (0:
 * all). A press starts the selection handle of the subclass, a press with the secondary button
 * opens the menu that it builds; its activation follows its place in a shown tree.
 */
public abstract class StepDeviceBase extends Widget {
    /** The inset of the steps from each edge, in pixels. */
    private static final long PADDING = 10;

    /**
     * Null until bindContext is called; binding replaces it and changes nothing else.
     */
    private DeviceContext context;
    private int stepOffset;
    private int maxSteps;
    /**
     * Built anew on each secondary press; null before the first one.
     */
    private Menu contextMenu;

    protected void bindContext(final DeviceContext newContext) {
        context = newContext;
    }

    public DeviceContext getContext() {
        return context;
    }

    /** Adds the child widgets of the view; the base has none. */
    protected void setupChildren() {
    }

    /** Shows the steps from the offset on, at most max of them (0: all). */
    public void setStepRange(final int offset, final int max) {
        // Stored without checks and read back by subclasses through the getters.
        stepOffset = offset;
        maxSteps = max;
        repaint();
    }

    protected int getStepOffset() {
        return stepOffset;
    }

    protected int getMaxSteps() {
        return maxSteps;
    }

    /**
     * Uses the same PADDING inset as the other edges unless a subclass overrides it.
     */
    protected long getLeftPadding() {
        return PADDING;
    }

    /** @return the width across which the steps lie */
    protected int getTotalWidth() {
        // Narrows the long width to int with a cast.
        return (int) getWidth();
    }

    /** @return the far edge of the values, the height of the view */
    protected long getRightEdge() {
        return getHeight();
    }

    /** The shown values changed: the view paints again. */
    @Override
    public void refresh() {
        // The base refresh runs first, then the view repaints.
        super.refresh();
        repaint();
    }

    /** Removes the listeners that the view added to its nodes; the base added none. */
    public void detachListeners() {
    }

    @Override
    public void dispose() {
        // Subclass listeners come off before the base disposal runs.
        detachListeners();
        super.dispose();
    }

    @Override
    protected void onAttached() {
        // Attach and detach map one to one onto activation, so an override of onActivated runs
        // each time the view joins a shown tree.
        onActivated();
    }

    @Override
    protected void onDetached() {
        onDeactivated();
    }

    /** The view joined a shown tree. */
    protected void onActivated() {
    }

    /** The view left the shown tree. */
    protected void onDeactivated() {
    }

    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
            final MouseEvent button) {
        // Every press goes to createSelectionHandle with the same arguments; the base returns
        // null, so nothing starts.
        return createSelectionHandle(mode, x, y, button);
    }

    /** @return what a press in the tool mode starts, or null for nothing */
    protected HitResult createSelectionHandle(final ToolMode toolMode, final double x, final double y,
            final MouseEvent event) {
        return null;
    }

    /** @return the drag that a press at (x, y) in the clip starts, or null */
    public DragResult hitTest(final double x, final double y, final MouseEvent event, final DoubleRectangle clip) {
        // The base finds no drag anywhere.
        return null;
    }

    @Override
    protected boolean openContextMenu(final double x, final double y, final MouseEvent button) {
        // A fresh menu is built each time and kept, so getContextMenu returns it after the popup
        // opens.
        contextMenu = new Menu();
        // The subclass fills the menu before the popup opens; the base adds nothing, so on its own
        // the menu opens empty.
        buildMenu(contextMenu, x, y, button);
        MenuPopup.openAt(contextMenu, this, x, y);
        // Reports the press as handled even when the menu is empty.
        return true;
    }

    /** @return the menu that the last press with the secondary button opened, or null */
    public Menu getContextMenu() {
        return contextMenu;
    }

    /** Adds the items of the menu for a press at (x, y). */
    protected void buildMenu(final Menu menu, final double x, final double y, final MouseEvent event) {
    }
}
