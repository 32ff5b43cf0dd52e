/*
 * Holds one placement string given at construction and never changed; null is kept as given.
 */
package unnamed;

/**
 * The part of a parameter that its layout keeps: where the parameter's control is placed.
 */
public class LayoutComponent {
    private final String placement;

    public LayoutComponent(final String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }
}
