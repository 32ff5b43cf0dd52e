package unnamed;

/**
 * How a dial is painted: the colours of its body, its track, its value arc and its pointer, and
 * the width of the body's light edge. A theme holds the styles by name
 * ({@link PopupStyle#lookup(String)}).
 */
public interface Graphics {
    /** The dial holds the style under the attribute; null and null let it go. */
    void attachTo(Object attribute, Object owner);

    /** @return the width that the light at the top of the body grows with. */
    float lineWidth();

    /** @return the colour of the body. */
    ColorStyle fillStyle();

    /** @return the colour of the body's outline. */
    ColorStyle strokeStyle();

    /** @return the colour of the body's lit edges. */
    ColorStyle highlightStyle();

    /** @return the colour of the body's shaded edges. */
    ColorStyle shadowStyle();

    /** @return the colour of the track that the value arc runs on. */
    ColorStyle backgroundStyle();

    /** @return the colour of the pointer. */
    ColorStyle indicatorStyle();

    /** @return the colour of the value arc where the dial is given none. */
    ColorStyle defaultIndicatorStyle();
}
