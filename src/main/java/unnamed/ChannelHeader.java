/*
 * Makes the mixer header as a styled label whose text comes from the mixer.tracks translation key,
 * the same for every document.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The header above the strips of a document's mixer: it names what they show, the tracks.
 */
public final class ChannelHeader {
    private ChannelHeader() {
    }

    public static Widget create(final Document document, final DeviceView view) {
        return TextLabel.createStyled(Localization.translate("mixer.tracks"));
    }
}
