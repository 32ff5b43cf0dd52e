package unnamed;

/**
 * Which items of a timeline are selected and which one has the focus.
 */
public interface HitSpace {
    boolean isSelected(Object item);

    boolean isFocused(Object item);
}
