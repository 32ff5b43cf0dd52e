/*
 * Describes the attributes of a zone type. Each field is a BufferSetting built by link or item
 * with a name and a numeric id, and each accessor hands out its field's object. The fields are
 * initialized after the super constructor, in declaration order, each receiving this as its owning
 * type. link makes owning attributes, and item makes non-owning ones that may be empty.
 */
package unnamed;

/**
 * The type of the zones of a multisample, which a zone group's properties point at: the attributes
 * under which a zone ({@link AbstractSlottedContainer}) holds the objects of its slots, and those
 * under which it points at its connection and its input, which it does not own. Every zone shares
 * the one {@link #DEFAULT}; the ids number the attributes within the type.
 */
public class ZoneKind extends AbstractPreferences {
    /**
     * Built when the class is initialized; the constructor is protected, so outside this package
     * only subclasses can make another.
     */
    public static final ZoneKind DEFAULT = new ZoneKind();

    /**
     * Ids run 1 to 29 in declaration order, one per attribute, and the type itself is given 0.
     * Each name is passed both as the attribute's name and as its later string argument.
     */
    private final BufferSetting sourceSlot = link("source", 1);
    private final BufferSetting targetSlot = link("target", 2);
    private final BufferSetting sinkSlot = link("sink", 3);
    private final BufferSetting gainSlot = link("gain", 4);
    private final BufferSetting modeSlot = link("mode", 5);
    private final BufferSetting offsetSlot = link("offset", 6);
    private final BufferSetting lengthSlot = link("length", 7);
    private final BufferSetting rateSlot = link("rate", 8);
    private final BufferSetting widthSlot = link("width", 9);
    private final BufferSetting depthSlot = link("depth", 10);
    private final BufferSetting phaseSlot = link("phase", 11);
    private final BufferSetting levelSlot = link("level", 12);
    private final BufferSetting routeRef = link("route", 13);
    private final BufferSetting inputRef = link("input", 14);
    private final BufferSetting outputSlot = link("output", 15);
    private final BufferSetting keyRef = link("key", 16);
    private final BufferSetting velocityRef = link("velocity", 17);
    private final BufferSetting panRef = link("pan", 18);
    private final BufferSetting tuneRef = link("tune", 19);
    private final BufferSetting retriggerRef = link("retrigger", 20);
    private final BufferSetting holdRef = link("hold", 21);
    private final BufferSetting releaseRef = link("release", 22);
    private final BufferSetting curveRef = link("curve", 23);
    private final BufferSetting shapeRef = link("shape", 24);
    private final BufferSetting filterRef = link("filter", 25);
    private final BufferSetting limitRef = link("limit", 26);
    private final BufferSetting boostRef = link("boost", 27);
    /**
     * The two item attributes are the only SHARED ones and the only ones passed true. Every other
     * attribute, including those whose fields end in Ref, is built by link as STRONG with false.
     */
    private final BufferSetting primaryItem = item("primary_item", 28);
    private final BufferSetting secondaryItem = item("secondary_item", 29);

    protected ZoneKind() {
        // Field initializers run right after this call, so every BufferSetting is built with a
        // type whose name and id are already set.
        super("zone", 0);
    }

    /** An attribute that owns the object it holds. */
    private BufferSetting link(final String name, final int id) {
        // The owner passed is this, the ZoneKind under construction; the null and 0 arguments are
        // the same for every attribute.
        return new BufferSetting(name, id, this, null, ReferenceStrength.STRONG, name, false, 0);
    }

    /** An attribute that points at an object owned elsewhere, or at none. */
    private BufferSetting item(final String name, final int id) {
        return new BufferSetting(name, id, this, null, ReferenceStrength.SHARED, name, true, 0);
    }

    /**
     * Each accessor returns the same final object every time, so attributes can be compared by
     * identity.
     */
    public BufferSetting sourceSlot() {
        return sourceSlot;
    }

    public BufferSetting targetSlot() {
        return targetSlot;
    }

    public BufferSetting sinkSlot() {
        return sinkSlot;
    }

    public BufferSetting gainSlot() {
        return gainSlot;
    }

    public BufferSetting modeSlot() {
        return modeSlot;
    }

    public BufferSetting offsetSlot() {
        return offsetSlot;
    }

    public BufferSetting lengthSlot() {
        return lengthSlot;
    }

    public BufferSetting rateSlot() {
        return rateSlot;
    }

    public BufferSetting widthSlot() {
        return widthSlot;
    }

    public BufferSetting depthSlot() {
        return depthSlot;
    }

    public BufferSetting phaseSlot() {
        return phaseSlot;
    }

    public BufferSetting levelSlot() {
        return levelSlot;
    }

    public BufferSetting routeRef() {
        return routeRef;
    }

    public BufferSetting inputRef() {
        return inputRef;
    }

    public BufferSetting outputSlot() {
        return outputSlot;
    }

    public BufferSetting keyRef() {
        return keyRef;
    }

    public BufferSetting velocityRef() {
        return velocityRef;
    }

    public BufferSetting panRef() {
        return panRef;
    }

    public BufferSetting tuneRef() {
        return tuneRef;
    }

    public BufferSetting retriggerRef() {
        return retriggerRef;
    }

    public BufferSetting holdRef() {
        return holdRef;
    }

    public BufferSetting releaseRef() {
        return releaseRef;
    }

    public BufferSetting curveRef() {
        return curveRef;
    }

    public BufferSetting shapeRef() {
        return shapeRef;
    }

    public BufferSetting filterRef() {
        return filterRef;
    }

    public BufferSetting limitRef() {
        return limitRef;
    }

    public BufferSetting boostRef() {
        return boostRef;
    }

    public BufferSetting primaryItem() {
        return primaryItem;
    }

    public BufferSetting secondaryItem() {
        return secondaryItem;
    }
}
