/*
 * A single-method factory that builds a widget group for an id.
 */
package unnamed;

public interface LabelFactory
{
   public WidgetGroup create(String id);
}
