/*
 * An automation editor panel that rebuilds its content whenever the document's selected clip
 * changes, and that serves that document's transport.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The automation editor, which works at the panel of its location. It shows the clip that the
 * document's arranger selects in a clip view, and plays through the document's transport.
 */
public class AutomationEditorPanel extends ScreensetPanel implements PlaybackService {
    private PanelLocation location = PanelLocation.ARRANGER_PANEL;
    private DocumentContext document;
    private ValueListener clipListener;

    public static AutomationEditorPanel create(final String id) {
        return new AutomationEditorPanel(id);
    }

    protected AutomationEditorPanel(final String id) {
        super(id, "panel.automation_editor");
    }

    public PanelLocation getLocation() {
        return location;
    }

    public void setLocation(final PanelLocation location) {
        this.location = location;
    }

    @Override
    protected Widget createContent(final DocumentContext document) {
        // Detaches from the previous document first. Without this, its selection changes would
        // keep replacing this panel's content.
        if (this.document != null && clipListener != null) {
            this.document.selectedClip().removeListener(clipListener);
        }
        clipListener = null;
        this.document = document;
        if (document == null) {
            return null;
        }
        // The listener reads the selection when it fires and rebuilds the whole view on every
        // change.
        clipListener = event -> setContent(clipView(document.selectedClip().get()));
        document.selectedClip().addListener(clipListener);
        return clipView(document.selectedClip().get());
    }

    /** @return the view of the clip, a clip of a track; null for none. */
    private static Widget clipView(final ObjectRef clip) {
        // A null clip fails the instanceof test too, so no selection, or a selection that is not a
        // track clip, gives null content.
        if (!(clip instanceof TrackClip trackClip)) {
            return null;
        }
        final LineRenderer span = new TrackClipSpan(trackClip);
        return ClipRegionWidget.create(() -> span, new ViewContext());
    }

    /** @return the transport of the document that the panel shows. */
    @Override
    public Transport getTransport() {
        // Usable only while a document is shown. Before createContent, or after it gets null, the
        // document field is null and this call throws.
        return document.getCore().getTransport();
    }
}
