package unnamed;

/**
 * A zone of a multisample as its type ({@link ZoneKind}) hands it out: the class of the concrete
 * zones, which make the objects of its slots. A zone group points at it as the properties of its
 * zones.
 */
public abstract class Zone extends AbstractSlottedContainer implements ZoneTarget {
}
