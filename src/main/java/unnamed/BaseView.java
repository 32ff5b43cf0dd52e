/*
 * A panel that builds a header over a scrolling content area, under a root that a subclass gives,
 * then follows the project's timeline-visible setting while attached. setup must run before
 * postInit, which creates the widgets and marks the view initialized. Attaching registers a
 * listener on the timeline-visible value and syncs visibility; detaching removes it. Presses
 * become hit results through createHitResult, secondary presses open a fresh menu that buildMenu
 * fills when isSelectable allows, and runAction tries the view's own handler before handleActions.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.List;

/**
 * A view of a document in an editor panel: a header of icons over its content, which a scroll
 * view holds, under a root that a subclass gives. It shows while the window's pane settings show
 * the timeline; its children then show that state. While a window shows it, it is attached to its
 * document. A press starts what {@link #createHitResult} gives, a press with the secondary button
 * opens the menu that {@link #buildMenu} fills, and its menu entries run its actions.
 */
public abstract class BaseView extends Panel {
    /** The document that the view shows. */
    protected Document document;
    /** The state that the view's children show: whether the view shows. */
    protected Object currentState = Boolean.TRUE;
    private EditorPanel editor;
    private Widget root;
    private Widget header;
    private Widget content;
    private ScrollView timelineView;
    private final IconSet iconSet = new IconSet();
    /**
     * Held in a field so onDetach can remove the same listener instance that onAttach added.
     */
    private final ValueListener<Object> timelineListener = event -> followTimelineVisible();
    /**
     * Set only at the end of postInit.
     */
    private boolean initialized;
    /**
     * Replaced by each context menu opened; null until the first.
     */
    private Menu contextMenu;

    /** Sets the view up on the document, in the editor panel. */
    protected void setup(final Document document, final EditorPanel editor) {
        // The panel is initialized before the document and editor are stored; postInit later reads
        // the editor to build the content.
        initPanel();
        this.document = document;
        this.editor = editor;
    }

    /** Builds the view's widgets, once it is set up: it is initialized then. */
    protected void postInit() {
        // Subclass factories run in the order root, header, content; content receives the editor
        // from setup, so setup must have run.
        root = createRootWidget();
        header = createHeader();
        content = createContent(editor);
        // Weight 1 lets the content take the room the header leaves, while weight 0 keeps the
        // header at its own size.
        header.setWeight(0);
        content.setWeight(1);
        final LinearLayout body = LinearLayout.createVertical();
        body.setFillCrossAxis(true);
        body.addChild(content);
        timelineView = (ScrollView) ViewUtils.wrap(body);
        timelineView.setWeight(1);
        // The header is added before the scrolled body, so it comes first in the root.
        root.addChild(header);
        root.addChild(timelineView);
        addChild(root);
        finishCreate();
        // Set last, so isInitialized is true only once every child exists and finishCreate has
        // run.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Document getDocument() {
        return document;
    }

    /** The view's port is the port. */
    protected void addPort(final Port port) {
        setPort(port);
    }

    /** The header's icon shows the state, a flag, and a press on it flips the flag. */
    @SuppressWarnings("unchecked")
    protected void addWidget(final Widget icon, final Object state) {
        // Only an SvgBuilder icon with an ObservableValue state is bound, and any other pair is
        // left as it is; the cast takes the value to hold Booleans.
        if (icon instanceof SvgBuilder svg && state instanceof ObservableValue) {
            svg.setState((ObservableValue<Boolean>) state);
        }
    }

    /** @return the widgets of the type under the view, the view's own first. */
    protected List findAll(final Class type) {
        return WidgetNavigation.findAllDescendants(this, type);
    }

    /** @return the nearest widget of the type that holds the view, or null. */
    public Widget findAncestor(final Class type) {
        return WidgetNavigation.findAncestor(this, type);
    }

    protected IconSet getIconSet() {
        return iconSet;
    }

    protected ViewServices getServices() {
        return ViewServices.getInstance();
    }

    /** @return the whole of the view, whose size the rows of an editor panel share. */
    public Widget getLanes() {
        return root;
    }

    /** @return the content of the view, which holds its track lanes. */
    public Widget getTrackLanes() {
        return content;
    }

    /** @return the header of the view, over its timeline. */
    public Widget getTimelineLanes() {
        return header;
    }

    /** @return the view that scrolls the content. */
    public ViewUtils getTimelineView() {
        return timelineView;
    }

    /** The view takes the width that the policy gives it. */
    public void setSizePolicy(final Size policy) {
        setWidth(policy);
    }

    // ---- what a subclass gives

    protected abstract Widget createRootWidget();

    protected abstract Widget createHeader();

    protected abstract Widget createContent(EditorPanel panel);

    /** @return the item that the view shows. */
    public abstract Object getItem();

    /** Adds the actions that the view handles itself ({@link #handleAction()}) to the list. */
    public void collectActions(final List list) {
    }

    /** Runs the view's own action; @return whether it was handled. */
    public boolean handleAction() {
        return false;
    }

    /** @return the widget that handled one of the actions, or null where none was. */
    public Widget handleActions(final List actions) {
        return null;
    }

    /** Runs the action: the view's own where it collects it, else through {@link #handleActions}. */
    public void runAction(final Action action) {
        // The view's own list is rebuilt on each call. An action it collects goes to handleAction
        // first; when that returns false, or the action is not the view's own, the action goes on
        // to handleActions as a one-element list.
        final List<Object> own = new ArrayList<>();
        collectActions(own);
        if (own.contains(action) && handleAction()) {
            return;
        }
        handleActions(List.of(action));
    }

    protected boolean isScrollable() {
        return true;
    }

    protected boolean isZoomable() {
        return true;
    }

    /** Whether the view opens a context menu. */
    protected boolean isSelectable() {
        return false;
    }

    /** @return what a press at (x, y) starts, or null. */
    protected HitResult createHitResult(final ToolMode tool, final double x, final double y, final MouseEvent event) {
        return null;
    }

    /** Adds the view's entries for a press at (x, y) to the menu. */
    protected void buildMenu(final Menu menu, final double x, final double y, final MouseEvent event) {
    }

    /** The view is attached to its document, while a window shows it. */
    protected void onAttach(final Document document) {
        // Listener first, then an immediate sync, so a setting changed while the view was detached
        // still takes effect.
        document.getProject().getDisplaySettings().getWindowPaneSettings().timelineVisible()
                .addListener(timelineListener);
        followTimelineVisible();
    }

    protected void onDetach(final Document document) {
        document.getProject().getDisplaySettings().getWindowPaneSettings().timelineVisible()
                .removeListener(timelineListener);
    }

    /** The view showed or hid: its state is whether it shows. */
    protected void onVisibilityChanged(final boolean visible) {
        // The boolean is boxed into currentState, which starts as TRUE.
        currentState = visible;
    }

    private void followTimelineVisible() {
        final boolean visible =
                document.getProject().getDisplaySettings().getWindowPaneSettings().timelineVisible().get();
        // Only a real change calls setVisible and onVisibilityChanged, so repeated notifications
        // of the same value do nothing.
        if (visible != isVisible()) {
            setVisible(visible);
            onVisibilityChanged(visible);
        }
    }

    // ---- the widget

    @Override
    protected void onAttached() {
        super.onAttached();
        // Runs after the superclass attach, so the widget is attached before the document listener
        // goes in.
        onAttach(document);
    }

    @Override
    protected void onDetached() {
        // Reverse order of attach: the listener is removed before the superclass detaches.
        onDetach(document);
        super.onDetached();
    }

    @Override
    protected Extent computePreferredSize() {
        // The preferred size is the root's preferred width and height; the panel adds nothing
        // around it.
        return new Extent(root.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL),
                root.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
    }

    @Override
    protected void layoutChildren() {
        root.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
            final MouseEvent button) {
        // Every press goes to createHitResult, which returns null unless a subclass overrides it.
        return createHitResult(mode, x, y, button);
    }

    /** @return the context menu that the last press with the secondary button opened, or null. */
    public Menu getContextMenu() {
        return contextMenu;
    }

    @Override
    protected boolean openContextMenu(final double x, final double y, final MouseEvent button) {
        // Returns false without touching contextMenu, so a view that is not selectable opens
        // nothing and keeps its last menu.
        if (!isSelectable()) {
            return false;
        }
        // the view takes the focus, which the keyed actions of its menu's entries ask for
        requestFocus();
        // A new menu each time, filled by buildMenu, finished, and then opened at the press point
        // relative to this view.
        contextMenu = new Menu();
        buildMenu(contextMenu, x, y, button);
        contextMenu.finish();
        MenuPopup.openAt(contextMenu, this, x, y);
        return true;
    }
}
