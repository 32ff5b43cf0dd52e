/*
 * Builds a button bound to an option property: each click moves the property on, and a listener
 * keeps the label in step with any change.
 */
package unnamed;

/**
 * A button that shows the option of its property and sets the next option when clicked.
 */
public class OptionSelector extends ActionButton {
    public static <T> OptionSelector create(final OptionProperty<T> property) {
        final OptionSelector selector = new OptionSelector();
        selector.setUp();
        selector.setText(String.valueOf(property.get()));
        selector.setAction(() -> {
            final T[] options = property.getOptions();
            // Steps to the next option and wraps: with [A, B, C] and C set, (2 + 1) % 3 gives A. A
            // value not in the array (index -1) gives the first option.
            property.set(options[(java.util.Arrays.asList(options).indexOf(property.get()) + 1) % options.length]);
        });
        property.addListener((ValueListener) event -> selector.setText(String.valueOf(property.get())));
        return selector;
    }
}
