/*
 * Derived text for the peer count: compute reads the current value of peers and writes the count
 * followed by " Link".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;

/**
 * The state of the Ableton Link session as text: how many other programs take part.
 */
public class LinkStatusText extends DerivedValue {
    private final Object peers;

    /**
     * @param peers    the number of other programs in the session
     * @param document the document that takes part in the session
     */
    public LinkStatusText(final Object peers, final DocumentCore document) {
        super(peers);
        this.peers = peers;
    }

    @Override
    protected Object compute() {
        final Object count = valueOf(peers);
        // Values that are not numbers count as 0, and fractions are cut: 2.7 gives "2 Link" and
        // null gives "0 Link".
        return (count instanceof Number n ? n.intValue() : 0) + " Link";
    }
}
