/*
 * Any hit on this entry, whatever the row or sub-events, returns itself.
 */
package unnamed;

/**
 * One entry of an indexed source.
 */
public class Entry {
    /** @return what a hit on the entry in a row finds: the entry itself. */
    public Object toHit(final int row, final boolean hasSubEvents) {
        return this;
    }
}
