package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Extent;
import com.drarovan.flt.app.Application;
import com.drarovan.graphics.GraphicsOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * A widget of a document's window. It is bound to one document at a time: binding another lets go
 * of the first ({@link #unbindDocument}) and takes the new one ({@link #bindDocument}). Its values
 * are bound to sources of the program ({@link #bind}) until it is disposed. It paints in the
 * theme, its model, and is set up between {@link #beginSetup()} and {@link #finishSetup()}, which
 * binds the document set during the set-up.
 */
public class DocumentWidget extends Widget {
    private final List<Runnable> unbinders = new ArrayList<>();
    private DocumentHandle document;
    private Widget content;
    private boolean settingUp;
    private Menu contextMenu;

    protected DocumentWidget() {
        initWidget();
    }

    protected void beginSetup() {
        settingUp = true;
    }

    /** Ends the set-up: the document that was set during it is bound now. */
    protected void finishSetup() {
        settingUp = false;
        if (document != null) {
            bindDocument(document);
        }
    }

    /** Whether the widget is set up and not disposed. */
    @Override
    public boolean isValid() {
        return !settingUp && super.isValid();
    }

    /** @return the widget that holds the content. */
    public Widget getContainer() {
        return this;
    }

    /** @return the theme of the program. */
    public WidgetModel getModel() {
        return Application.get().getTheme();
    }

    public ColorPalette getPalette() {
        return getModel().getColorPalette();
    }

    public MetricsSet getMetrics() {
        return getPalette().getMetrics();
    }

    /** The content fills the widget, in place of the one before. */
    protected void setContent(final ContentWidget newContent) {
        if (content != null) {
            removeChild(content);
        }
        content = (Widget) newContent;
        addChild(content);
    }

    public DocumentHandle getDocumentHandle() {
        return document;
    }

    /**
     * Binds the widget to the document, or to none for null; during the set-up the document is
     * only kept, and bound when the set-up ends.
     */
    public void setDocument(final DocumentHandle newDocument) {
        if (document != null && !settingUp) {
            unbindDocument(document);
        }
        document = newDocument;
        if (newDocument != null && !settingUp) {
            bindDocument(newDocument);
        }
    }

    /** The widget takes the document's values. */
    protected void bindDocument(final DocumentHandle document) {
    }

    /** The widget lets go of the document's values. */
    protected void unbindDocument(final DocumentHandle document) {
    }

    /**
     * The target takes the source's value and follows it until the widget is disposed; where the
     * source can be set, a change of the target (by the user) is written to the source.
     */
    protected void bind(final ObservableValue<?> target, final DataSource source) {
        // A change that comes from the source is not written back to it
        final boolean[] following = {true};
        target.setValue(source.getValue());
        following[0] = false;
        final ValueListener follow = event -> {
            following[0] = true;
            try {
                target.setValue(source.getValue());
            } finally {
                following[0] = false;
            }
        };
        final BooleanSetting observed = source instanceof BooleanSetting setting && source.isObservable()
                ? setting : null;
        if (observed != null) {
            observed.addListener(follow);
            unbinders.add(() -> observed.removeListener(follow));
        }
        if (source.isSettable()) {
            final ValueListener write = event -> {
                if (!following[0]) {
                    source.setValue(target.getValue());
                }
            };
            target.addListener(write);
            unbinders.add(() -> target.removeListener(write));
        }
    }

    /** Whether the widget's controls need the audio engine. */
    protected boolean isAudioEngineEnabled() {
        return false;
    }

    /** The menu that a press with the secondary button opens gets the widget's items at (x, y). */
    protected void addContextMenuItems(final Menu menu, final double x, final double y, final MouseEvent mouseEvent) {
    }

    /** @return the context menu that the last press with the secondary button opened, or null. */
    public Menu getContextMenu() {
        return contextMenu;
    }

    /**
     * The menu gets the widget's items for the press, and opens at the pointer where it has any;
     * without any, the press goes on to the parent.
     */
    @Override
    protected boolean openContextMenu(final double x, final double y, final MouseEvent button) {
        contextMenu = new Menu();
        addContextMenuItems(contextMenu, x, y, button);
        if (contextMenu.getEntries().isEmpty()) {
            contextMenu = null;
            return false;
        }
        MenuPopup.openAt(contextMenu, this, x, y);
        return true;
    }

    /** @return the widget's bounds in its own space, where it paints. */
    public Bounds getBounds() {
        return new Bounds(0, 0, getWidth(), getHeight());
    }

    /** Paints the background of the widget. */
    protected void configureBackground(final GraphicsOutput output) {
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        configureBackground(output);
    }

    @Override
    protected Extent computePreferredSize() {
        return content == null ? new Extent()
                : new Extent(content.measure(LengthType.PREFERRED_LENGTH, com.drarovan.base.geom.Orientation.HORIZONTAL),
                        content.measure(LengthType.PREFERRED_LENGTH, com.drarovan.base.geom.Orientation.VERTICAL));
    }

    @Override
    protected void layoutChildren() {
        if (content != null) {
            content.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    /** Lets go of the document and of the sources that the widget is bound to. */
    @Override
    public void dispose() {
        setDocument(null);
        unbinders.forEach(Runnable::run);
        unbinders.clear();
        super.dispose();
    }
}
