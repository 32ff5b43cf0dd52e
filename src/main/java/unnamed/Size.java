package unnamed;

/**
 * How long a widget asks to be along one axis of a layout: a fixed length, its content's length or
 * as much as there is room for.
 */
public abstract class Size {
    /**
     * @param type      the length that the layout asks for
     * @param measured  the widget's own length of that type
     * @param preferred the widget's own preferred length
     * @return the length of the type that the widget asks for
     */
    public abstract long length(LengthType type, long measured, long preferred);
}
