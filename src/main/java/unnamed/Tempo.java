/*
 * Holds a tempo in beats a minute as an observable value, with a two-decimal text form that
 * follows it. An owning object may be set, and the tempo finds the document context its edits
 * belong to through that owner; until an owner is set, the tempo has no document.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;

import java.util.Locale;

/**
 * The tempo of a transport in beats a minute.
 */
public class Tempo extends ObservableValue<Double> {
    /**
     * The English locale keeps the decimal mark a point on any machine, e.g. 120.5 shows as
     * 120.50.
     */
    private final FormattedText displayText = new FormattedText(this,
            (Double bpm) -> String.format(Locale.ENGLISH, "%.2f", bpm));
    private ObjectRef owner;

    public Tempo(final double bpm) {
        super(bpm);
    }

    /** @return the tempo as text, with two decimals. */
    public FormattedText displayText() {
        return displayText;
    }

    /** The tempo is a value of the object, which keeps it. */
    void setOwner(final ObjectRef owner) {
        this.owner = owner;
    }

    /**
     * @return the document of the object that keeps the tempo, whose changes between an entry and
     *         its release are one edit; null where it is in none
     */
    public Context getDocument() {
        // With no owner set, this gives null rather than failing, so callers must handle a tempo
        // outside any document.
        return owner == null ? null : owner.getDocumentContext();
    }
}
