/*
 * GlassPaneContainer calls layout on each visible child that has one registered through setLayout.
 */
package unnamed;

public interface ComponentLayout {

    void layout(Widget widget);

}
