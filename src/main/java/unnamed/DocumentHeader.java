/*
 * Builds a header that takes no extra space (weight 0), with the title above the subtitle spaced 2
 * and wrapped as an image widget. The text is read once, at creation.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The header of a document that the editor panel shows beside another's: its title and subtitle.
 */
public final class DocumentHeader {
    private DocumentHeader() {
    }

    public static Widget create(final Document document) {
        final LinearLayout header = LinearLayout.verticalOf(2,
                TextLabel.createWithText(document.getTitle().getValue()),
                TextLabel.createWithText(document.getSubtitle().getValue()));
        header.setWeight(0);
        return ImageWidget.wrap(header, 3);
    }
}
