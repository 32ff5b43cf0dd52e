/*
 * Refreshing runs the base update first and then the relayout.
 */
package unnamed;

public abstract class AbstractPanel 
    extends PanelBase
{
    protected AbstractPanel() { }

    protected final void refreshPanel()
    { super.update();
      this.relayout(); }
}
