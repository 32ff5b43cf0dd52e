/*
 * A single shared kind that hands the name "fade_shape" to ProtocolKind; the private constructor
 * keeps TYPE the only instance.
 */
package unnamed;

/**
 * The kind of the objects that hold the shape of a fade of a clip.
 */
public final class FadeShapeType extends ProtocolKind {
    public static final FadeShapeType TYPE = new FadeShapeType();

    private FadeShapeType() {
        super("fade_shape");
    }
}
