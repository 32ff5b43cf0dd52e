/*
 * Names the four colours of a button by state: normal, hover, pressed, and pressed while hovered.
 * The constructor is private, so DEFAULT is the only instance, and each getter returns the same
 * NamedColor object on every call.
 */
package unnamed;

/**
 * The colours of a button in each of its states.
 */
public final class ButtonPalette {
    static final ButtonPalette DEFAULT = new ButtonPalette();

    private final NamedColor normal = new NamedColor("Button");
    private final NamedColor hover = new NamedColor("Button Hover");
    private final NamedColor pressed = new NamedColor("Button Pressed");
    private final NamedColor pressedHover = new NamedColor("Button Pressed Hover");

    private ButtonPalette() {
    }

    public NamedColor normalColor() {
        return normal;
    }

    public NamedColor hoverColor() {
        return hover;
    }

    public NamedColor pressedColor() {
        return pressed;
    }

    public NamedColor pressedHoverColor() {
        return pressedHover;
    }
}
