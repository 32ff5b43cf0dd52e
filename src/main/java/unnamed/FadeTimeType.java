/*
 * A single shared kind that hands the name "fade_time" to ProtocolKind; the private constructor
 * keeps TYPE the only instance.
 */
package unnamed;

/**
 * The kind of the objects that hold the time of a fade of a clip.
 */
public final class FadeTimeType extends ProtocolKind {
    public static final FadeTimeType TYPE = new FadeTimeType();

    private FadeTimeType() {
        super("fade_time");
    }
}
