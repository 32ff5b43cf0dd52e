/*
 * View of a document's track handle. It builds a timeline content area and a header row of SVG
 * icon toggles, handles selection-tool presses and key actions, and moves focus to the track list
 * or the mixer. The static create method runs init and postInit, then asserts the view is
 * initialized. onAttach fetches the track handle for the document context and adds a settings
 * listener and a clip observer. onDetach removes both and clears the handle, so getTrack() is null
 * while the view is detached.
 */
package unnamed;

import com.drarovan.flt.app.App;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.TrackItem;
import com.drarovan.flt.widget.core.timeline.TimelineFactory;

import java.util.List;

public class TrackView extends BaseView implements ActionHandler {
    private final SelectionModel selection = new SelectionModel(Defaults.create(), true);
    private TrackHandle track;
    private FocusContext focus;
    /**
     * Both listeners are created once per view, so onDetach removes the same objects that onAttach
     * added.
     */
    private final ParamListener trackListener = new TrackListener(this);
    private final Observer clipListener = new ClipObserver(this);
    private boolean compact;

    public static TrackView create(Document document, EditorPanel editor, boolean compact) {
        TrackView view = new TrackView();
        view.init(document, editor, compact);
        view.postInit();
        assert Assert.check(view.isInitialized());
        return view;
    }

    protected TrackView() {}

    protected final void init(Document document, EditorPanel editor, boolean compact) {
        // compact is assigned before super.setup, so code reached from setup sees the requested
        // mode rather than the default false.
        this.compact = compact;
        super.setup(document, editor);
        isVisible();
        addPort(Port.create(PortType.DEFAULT, new PortHandler(this)));
    }

    @Override
    public void collectActions(List list) {
        list.add(ActionKey.KEY_A);
        super.collectActions(list);
    }

    public DocumentContext getContext() {
        return document.getContext();
    }

    public TrackHandle getTrack() {
        return track;
    }

    @Override
    public boolean isFocusable() {
        return true;
    }

    @Override
    public boolean handleAction() {
        // The editor is dereferenced without a null check, so this view must sit inside an
        // EditorPanel, and getTrack() below must be non-null, which holds only while attached.
        EditorPanel editor = (EditorPanel) this.findAncestor(EditorPanel.class);
        // In arranger mode the selected track's first child is selected in the arranger and focus
        // goes to the track list. Otherwise the first item in a selected plugin host's chain is
        // selected in the row settings and focus goes to the mixer. Both paths return true, even
        // when nothing was selected.
        if (editor.isArranger()) {
            ReadableItemEntry listener = null;
            TrackItem item = (TrackItem) getTrack().getSelected();
            if (item != null && item.getChildCount() > 0) {
                listener = item.getChild(0);
            }

            if (listener != null) {
                getContext().getDisplayNameValue().getArrangerSelection().select(listener);
            }

            editor.getTrackList().requestFocus();
        } else {
            TrackItem host = (TrackItem) getTrack().getSelected();
            LineRenderer object = null;
            if (host != null && (host instanceof PluginHost)) {
                ItemCollection pluginOrder = ((PluginHost) host).getChain().getItems();
                if (pluginOrder.getCount() > 0) {
                    object = (LineRenderer) pluginOrder.get(0);
                }
            }

            if (object != null) {
                getContext().getDisplayNameValue().getRowSettings().getSelection().select(object);
            }

            editor.getMixer().requestFocus();
        }

        return true;
    }

    /**
     * Releases the handler widget for the given item; a null item or a missing handler is ignored.
     */
    private void detachTrack(TrackItem track) {
        if (track != null) {
            TrackItemHandler handler = this.findHandler(track);
            if (handler != null) {
                handler.release();
            }
        }
    }

    @Override
    protected void onAttach(Document document) {
        super.onAttach(document);
        DocumentContext context = document.getContext();
        // The handle is looked up per document context and attached with an adapter before the
        // listeners are added.
        track = App.getInstance().forContext(context).getTrackHandle();
        track.attach(this, new TrackHandlerAdapter(this));
        track.getSettings().addListener(trackListener);
        track.getClips().addObserver(clipListener);
        // A selection that already exists at attach time is shown by marking its handler as
        // selected.
        TrackItem selected = (TrackItem) track.getSelected();
        if (selected != null) {
            TrackItemHandler handler = this.findHandler(selected);
            if (handler != null) {
                handler.setSelected(true);
            }
        }
    }

    @Override
    protected void onDetach(Document document) {
        // Assumes a matching onAttach ran, since track is dereferenced before it is set to null.
        track.detach(this);
        track.getSettings().removeListener(trackListener);
        track.getClips().removeObserver(clipListener);
        track = null;
        super.onDetach(document);
    }

    public TrackItemHandler findHandler(TrackItem item) {
        // Searches this view's widgets with a HandlerFinder for the item; callers treat a null
        // result as no handler.
        return (TrackItemHandler) WidgetNavigation.createWidgetWithValue(this, new HandlerFinder(this, item));
    }

    public void refreshHandler(TrackItem item) {
        Widget widget = this.findHandler(item);
        if (widget != null) {
            widget.refresh();
        }
    }

    @Override
    protected Widget createContent(EditorPanel panel) {
        Document document = this.getDocument();
        DocumentContext context = document.getContext();
        DocumentViewState displayName = this.getContext().getDisplayNameValue();
        Info info = App.getInstance().forContext(context).getInfo();
        RowSettings rowSettings = displayName.getRowSettings();
        return MutedDescriptor.wrap(TimelineFactory.create(rowSettings, info, document, compact), true, false);
    }

    @Override
    protected boolean isScrollable() {
        return false;
    }

    @Override
    protected boolean isZoomable() {
        return false;
    }

    protected FocusContext createFocusContext() {
        // Keeps the focus context in a field as well as returning it; createRootWidget calls this,
        // so the root widget is this focus context.
        focus = FocusContext.create(document, getFocusState());
        return focus;
    }

    @Override
    protected Widget createHeader() {
        DocumentViewState displayName = document.getContext().getDisplayNameValue();
        RowSettings rowSettings = displayName.getRowSettings();
        Color iconColor = Theme.ICON;
        StyleNode sharedStyle = getServices().getStyles().find("View");
        int spacing = 3;
        LinearLayout layout = LinearLayout.createHorizontalSpaced(spacing);

        // IO section
        SvgBuilder ioSvg = SvgBuilder.create();
        ioSvg.setSvgPath("io_section_view.svg");
        ioSvg.setNormalColor(iconColor);
        ioSvg.setHoverColor(iconColor);
        ioSvg.setStyle((Style) sharedStyle);
        // The IO icon is bound to the icon set's icon, and the other icons are bound to values
        // from the document's view state or row settings.
        this.addWidget(ioSvg.build(), this.getIconSet().getIcon());
        layout.add(ioSvg);

        // Returns section
        SvgBuilder returnsSvg = SvgBuilder.create();
        returnsSvg.setSvgPath("returns_section_view.svg");
        returnsSvg.setNormalColor(iconColor);
        returnsSvg.setHoverColor(iconColor);
        returnsSvg.setStyle((Style) sharedStyle);
        this.addWidget(returnsSvg.build(), displayName.getReturnsState());

        // Arranger track height, only outside compact mode
        if (!compact) {
            SvgBuilder heightSvg = SvgBuilder.create();
            heightSvg.setSvgPath("arranger_track_height.svg");
            heightSvg.setNormalColor(iconColor);
            heightSvg.setHoverColor(iconColor);
            heightSvg.setStyle((Style) sharedStyle);
            this.addWidget(heightSvg.build(), rowSettings.getArrangerHeight());
            layout.add(heightSvg);
        }

        // Track deactivated state
        SvgBuilder deactivatedSvg = SvgBuilder.create();
        deactivatedSvg.setSvgPath("deactivated.svg");
        deactivatedSvg.setNormalColor(iconColor);
        deactivatedSvg.setHoverColor(iconColor);
        deactivatedSvg.setStyle((Style) sharedStyle);
        this.addWidget(deactivatedSvg.build(), displayName.getDeactivated());

        // IO and height are added as they are built, while returns and deactivated are added here.
        // The final order is IO, height (only when not compact), returns, deactivated.
        layout.add(returnsSvg);
        layout.add(deactivatedSvg);
        int padding = 3;
        layout.cellFrom((long) padding);

        ImageWidget header = ImageWidget.create(layout, 0, 3, padding, 0);
        header.setOpacity(1.0F);
        return MutedDescriptor.wrap(header, false, true);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Re-applies the current state to every ChildWidget, then updates the enclosing
        // ViewElement, which must exist because it is not null-checked.
        for (ChildWidget widget : (List<ChildWidget>) this.findAll(ChildWidget.class)) {
            widget.apply(currentState);
        }

        ViewElement element = (ViewElement) this.findAncestor(ViewElement.class);
        element.update();
    }

    @Override
    protected HitResult createHitResult(ToolMode tool, double x, double y, MouseEvent event) {
        // Only a press with the selection tool produces a SelectionHit; any other tool or event
        // goes to the superclass.
        if (tool == ToolMode.SELECTION && event.equals(MouseEvent.PRESSED)) {
            return new SelectionHit(this);
        }

        return super.createHitResult(tool, x, y, event);
    }

    @Override
    public Widget handleActions(List actions) {
        // Only while focused: the first KEY_B or KEY_C in the list applies the action set to its
        // primary or secondary track and returns this, ending the loop. Without focus or a match,
        // the whole list goes to the superclass.
        for (Action action : (List<Action>) actions) {
            if (this.getFocusState().hasFocus()) {
                ActionSet actionSet = this.getContext().getDisplayNameValue().getActionSet();
                if (action == ActionKey.KEY_B) {
                    TrackItem track = (TrackItem) actionSet.getPrimary();
                    if (track != null) {
                        // apply and finish run only when a track exists, but the key is consumed
                        // either way.
                        actionSet.apply(track);
                        actionSet.finish();
                    }

                    return this;
                }

                if (action == ActionKey.KEY_C) {
                    TrackItem track = (TrackItem) actionSet.getSecondary();
                    if (track != null) {
                        actionSet.apply(track);
                        actionSet.finish();
                    }

                    return this;
                }
            }
        }

        return super.handleActions(actions);
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    @Override
    protected void buildMenu(Menu menu, double x, double y, MouseEvent event) {
        menu.addEntry(this, MenuEntry.ENTRY_A);
        menu.addEntry(this, MenuEntry.ENTRY_B);
        menu.addEntry(this, MenuEntry.ENTRY_C);
        menu.addEntry(this, MenuEntry.ENTRY_D);
        menu.addSeparator();
        // Superclass entries and a trailing separator are added only when the click lands on a
        // TrackItemHandler.
        TrackItemHandler handler = (TrackItemHandler) WidgetNavigation.findWidgetAtOfType(this, x, y, TrackItemHandler.class);
        if (handler != null) {
            super.buildMenu(menu, x, y, event);
            menu.addSeparator();
        }
    }

    @Override
    protected Widget createRootWidget() {
        return this.createFocusContext();
    }

    @Override
    public Object getItem() {
        // Exposes the track handle, which is null while the view is detached.
        return getTrack();
    }
}
