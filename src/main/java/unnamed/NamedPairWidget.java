/*
 * Factory-built labeled device: create sets the two labels from name and color first, then calls
 * initialize, so the labels exist before initialization runs.
 */
package unnamed;

public class NamedPairWidget extends LabeledDevice {

  public static NamedPairWidget create(final String name, final String color) {
    final NamedPairWidget instance = new NamedPairWidget();
    instance.init(name, color);
    instance.initialize();
    assert FloatCoreModule.isAvailable(instance.isInitialized());

    return instance;
  }

  protected NamedPairWidget() {}

  protected final void init(final String name, final String color) {
    setLabels(name, color);
  }
}
