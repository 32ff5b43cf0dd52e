/*
 * Defines one shared type object for parameters: a title attribute with id 1 and nineteen scaled
 * values with ids 2 to 20, all built as fields while the single instance is made. Java runs the
 * superclass constructor, here super("parameter", 0), before any field initializer, so each
 * attribute is made with this as a type whose superclass part is already built. Callers reach the
 * attributes only through the getters, which return the same objects every time.
 */
package unnamed;

/**
 * The type of a parameter ({@link AbstractParameter5}): the attributes of its title and of its
 * nineteen values. Every parameter shares the one {@link #INSTANCE}. The ids number the
 * attributes within the type.
 */
public final class ParamTypes extends BrowserView implements RuntimeContext {
    /**
     * Made once when the class loads; every parameter shares it, so a change to an attribute here
     * reaches all of them.
     */
    public static final ParamTypes INSTANCE = new ParamTypes();

    private final StringProperty title = new StringProperty("title", 1, this, "", null, 0, Integer.MAX_VALUE, 0);
    /**
     * Ids climb by one in field order, from 2 to 20, and must stay unique within the type, so a
     * new attribute takes the next free id, 21.
     */
    private final ScaleSetting delay = value("delay", 2, 0.0);
    private final ScaleSetting attack = value("attack", 3, 0.0);
    private final ScaleSetting release = value("release", 4, 0.0);
    private final ScaleSetting sustain = value("sustain", 5, 0.0);
    /**
     * gain, volume, level and amount start at 1.0; every other value here starts at 0.0.
     */
    private final ScaleSetting gain = value("gain", 6, 1.0);
    private final ScaleSetting volume = value("volume", 7, 1.0);
    private final ScaleSetting pitch = value("pitch", 8, 0.0);
    private final ScaleSetting cutoff = value("cutoff", 9, 0.0);
    private final ScaleSetting resonance = value("resonance", 10, 0.0);
    private final ScaleSetting drive = value("drive", 11, 0.0);
    private final ScaleSetting mix = value("mix", 12, 0.0);
    private final ScaleSetting detune = value("detune", 13, 0.0);
    private final ScaleSetting feedback = value("feedback", 14, 0.0);
    private final ScaleSetting width = value("width", 15, 0.0);
    private final ScaleSetting depth = value("depth", 16, 0.0);
    private final ScaleSetting rate = value("rate", 17, 0.0);
    private final ScaleSetting level = value("level", 18, 1.0);
    private final ScaleSetting amount = value("amount", 19, 1.0);
    private final ScaleSetting spread = value("spread", 20, 0.0);

    private ParamTypes() {
        super("parameter", 0);
    }

    /** A value with no least or greatest value. */
    private ScaleSetting value(final String name, final int id, final double defaultValue) {
        // Example: value("gain", 6, 1.0) yields ScaleSetting("gain", 6, this, 1.0, 0, null, null),
        // and the two nulls leave both ends of the scale open.
        return new ScaleSetting(name, id, this, defaultValue, 0, null, null);
    }

    /**
     * Each getter returns the field itself, never a copy, so all callers share one attribute
     * object.
     */
    public StringProperty titleType() {
        return title;
    }

    public ScaleSetting delayType() {
        return delay;
    }

    public ScaleSetting attackType() {
        return attack;
    }

    public ScaleSetting releaseType() {
        return release;
    }

    public ScaleSetting sustainType() {
        return sustain;
    }

    public ScaleSetting gainType() {
        return gain;
    }

    public ScaleSetting volumeType() {
        return volume;
    }

    public ScaleSetting pitchType() {
        return pitch;
    }

    public ScaleSetting cutoffType() {
        return cutoff;
    }

    public ScaleSetting resonanceType() {
        return resonance;
    }

    public ScaleSetting driveType() {
        return drive;
    }

    public ScaleSetting mixType() {
        return mix;
    }

    public ScaleSetting detuneType() {
        return detune;
    }

    public ScaleSetting feedbackType() {
        return feedback;
    }

    public ScaleSetting widthType() {
        return width;
    }

    public ScaleSetting depthType() {
        return depth;
    }

    public ScaleSetting rateType() {
        return rate;
    }

    public ScaleSetting levelType() {
        return level;
    }

    public ScaleSetting amountType() {
        return amount;
    }

    public ScaleSetting spreadType() {
        return spread;
    }
}
