package unnamed;

/**
 * A widget that shows a device, under the name by which the generated code hands it out.
 */
public interface DeviceWidgetObject {
}
