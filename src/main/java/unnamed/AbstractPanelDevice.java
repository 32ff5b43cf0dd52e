/*
 * Builds a device's panel widget from a PanelSource. initPanel clears inherited state, stores the
 * source and attaches the resolved widget. When the source has no descriptor or no layout,
 * resolvePanel falls back to a text label.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class AbstractPanelDevice extends AbstractPanelDeviceBase {
  protected AbstractPanelDevice() {
  }

  protected final void initPanel(PanelSource descriptor) {
    super.clearState();
    this.setPanel(descriptor);
    this.attachElement((ElementRef) this.resolvePanel(descriptor));
  }

  /**
   * Returns a PanelNode bound to the source's key only when both the descriptor and its layout are
   * non-null; otherwise returns a "no panel" label.
   */
  Widget resolvePanel(PanelSource descriptor) {
    PanelDescriptor file = descriptor.getDescriptor();
    if (file != null) {
      PanelLayout layout = file.getLayout();
      if (layout != null) {
        PanelNode element = PanelNode.create(layout);
        this.bindElement(element.getElement(), descriptor.getKey());
        return element;
      }
    }

    return TextLabel.createWithTextBinding("no panel");
  }

  /**
   * The gesture's consumer has an empty body, so drag updates have no effect.
   */
  @Override
  protected DragGesture createHandler(double localx, double localy, PointerEvent event) {
    return new DragGesture(null, (Consumer<DragState>) value -> {
    });
  }
}
