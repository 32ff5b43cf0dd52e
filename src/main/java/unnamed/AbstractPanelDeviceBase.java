/*
 * Base for panel-backed image widgets. It keeps the current PanelSource, runs hooks when it
 * activates with a panel and when it deactivates, and builds an expression cache on first use that
 * exposes the device's connection under the name "device". getDeviceContext throws here, so
 * getConnectionParam, the expression setup and every schema getter depend on a subclass overriding
 * it. Every node-style getter and clone goes through createPanel.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionInfo;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.expression.eval.ExpressionCache;
import com.drarovan.flt.widget.device.DeviceContext;

public abstract class AbstractPanelDeviceBase extends ImageWidget implements ExpressionHost {
  protected AbstractPanelDeviceBase() {
  }

  /**
   * Only stores the source; onPanelSet runs later, from activate.
   */
  protected final void setPanel(PanelSource panel) {
    assert Assert.check(panel != null);

    this.panel = panel;
  }

  /**
   * The superclass activates first, and only then does a panel set beforehand get its onPanelSet
   * call.
   */
  @Override
  public void activate() {
    super.activate();
    if (this.panel != null) {
      this.onPanelSet(this.panel);
    }
  }

  /**
   * onPanelCleared runs and the field is nulled before the superclass deactivates. A later
   * activate therefore skips onPanelSet unless setPanel is called again.
   */
  @Override
  public void deactivate() {
    assert Assert.check(!this.isLocked());

    if (this.panel != null) {
      this.onPanelCleared(this.panel);
      this.panel = null;
    }

    super.deactivate();
  }

  public abstract AbstractPanelDevice createPanel();

  public DeviceContext getDeviceContext() {
    throw new IllegalStateException();
  }

  @Override
  public ConnectionInfo getConnectionInfo() {
    return this.getConnectionParam();
  }

  protected void onPanelSet(PanelSource descriptor) {
    assert descriptor != null;

  }

  protected void onPanelCleared(PanelSource descriptor) {
    assert descriptor != null;

  }

  public PanelSource getPanel() {
    return this.panel;
  }

  public ConnectionParam getConnectionParam() {
    assert Assert.check(this.isInitialized());

    // Builds a new ConnectionParam on every call, using the adapter of the device context.
    return new ConnectionParam(this, this.getDeviceContext().getAdapter());
  }

  @Override
  public boolean isPanelBased() {
    return true;
  }

  @Override
  public ExpressionCache getExpressionCache() {
    assert this.isAttached();

    assert isPanelBased();

    // The cache is created once and reused until clearExpressionCache resets the field to null.
    if (this.expressionCache == null) {
      this.expressionCache = this.createExpressionCache();
    }

    return this.expressionCache;
  }

  @Override
  protected void clearExpressionCache() {
    assert isPanelBased();

    super.clearExpressionCache();
    this.expressionCache = null;
  }

  @Override
  protected void initExpressionContext(ExpressionCache cache) {
    super.initExpressionContext(cache);
    // The "device" entry is added after the superclass has initialised the cache.
    cache.set("device", this.getConnectionParam());
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
    // A panel is required only when hasPanelSupport is true; otherwise the check always passes.
    assert Assert.check(this.hasPanelSupport() ? this.getPanel() != null : true);
  }

  @Override
  public ImageWidgetSchema getImageWidgetSchema() {
    return this.getDeviceContext();
  }

  @Override
  public ImageWidget getImageWidget() {
    return this.createPanel();
  }

  @Override
  public ContextView getContextView() {
    return this.getDeviceContext();
  }

  @Override
  public CoreNode getCoreNode() {
    return this.createPanel();
  }

  @Override
  public WidgetComponentSchema getWidgetComponentSchema() {
    return this.getDeviceContext();
  }

  @Override
  public WidgetComponent getWidgetComponent() {
    return this.createPanel();
  }

  @Override
  public ViewComponentSchema getViewComponentSchema() {
    return this.getDeviceContext();
  }

  @Override
  public ViewComponent getViewComponent() {
    return this.createPanel();
  }

  @Override
  public WidgetSchema getWidgetSchema() {
    return this.getDeviceContext();
  }

  @Override
  public Widget getWidget() {
    return this.createPanel();
  }

  @Override
  public DisplayComponentSchema getDisplayComponentSchema() {
    return this.getDeviceContext();
  }

  @Override
  public DisplayComponent getDisplayComponent() {
    return this.createPanel();
  }

  @Override
  public ObjectRef getObjectRef() {
    return this.createPanel();
  }

  @Override
  public NamedPropertyHolder getPropertyHolder() {
    return this.getDeviceContext();
  }

  @Override
  public Object clone() {
    return this.createPanel();
  }

  private ExpressionCache expressionCache;

  protected PanelSource panel;
}
