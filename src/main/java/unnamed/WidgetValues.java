/*
 * Declares what a widget's value source offers: a double value and size, listener registration,
 * the backing DoubleParam, a line renderer and an item source, an update call, and enabled,
 * visible and active flags.
 */
package unnamed;

public interface WidgetValues extends ValueHolder
{
   
   void setValue(double input);

   com.drarovan.ramona.core.DoubleParam getDoubleParam();

   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);

   int getCount();

   PluginHost getLinkParentBlock();

   LineRenderer getLineRenderer();

   double getSize();

   void setSize(double size);

   void update(double value, boolean modValue, Object state, double updateCount, int updateAs);

   ItemSource getItemSource();

   ValueState getState();

   boolean isEnabled();

   boolean isVisible();

   boolean isActive();
}
