/*
 * Adds a toolbar row to a linkable panel and fills its content with the mixer that
 * TrackGroupHeader builds for the document; the toolbar and the header can each be hidden.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

/**
 * The panel of the mixer: a toolbar over the mixer of the document.
 */
public class MixerPanel extends LinkablePanel {
    /** Holds the tools of the mixer, under the header. */
    private final LinearLayout toolbar = LinearLayout.createHorizontal();

    public static MixerPanel create(final String id) {
        return new MixerPanel(id);
    }

    protected MixerPanel(final String id) {
        super(id, "panel.mixer");
        // The toolbar is added once here; showing it later only toggles its visibility.
        addChild(toolbar, 1);
    }

    /** Shows or hides the row that holds the mixer's tools. */
    public void setShowsToolbar(final boolean shows) {
        toolbar.setVisible(shows);
    }

    public void setShowsHeader(final boolean shows) {
        // Hides the inherited header, not the toolbar.
        getHeader().setVisible(shows);
    }

    /** The mixer of the document: a strip for each of its tracks, beside the header of their group. */
    @Override
    protected Widget createContent(final DocumentContext document) {
        return TrackGroupHeader.createMixer(document);
    }
}
