/*
 * Widget base whose constructor runs initWidget, so insets come from createInsets.
 */
package unnamed;

/**
 * A part of a view that can stand for the whole, as the part that takes the focus first.
 */
public class ViewPart extends Widget {
    protected ViewPart() {
        initWidget();
    }
}
