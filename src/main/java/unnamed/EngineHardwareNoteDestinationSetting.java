/*
 * A singleton routing-destination setting, registered as "engine_hardware_note_destination" with
 * id 1096, that adds no properties of its own: init, addProperties and reset defer to
 * RoutingDestinationSetting. It binds EngineHardwareNoteDestination as the node class and reports
 * the type name "routing".
 */
package unnamed;

import java.util.List;

public class EngineHardwareNoteDestinationSetting extends RoutingDestinationSetting {

    public final static EngineHardwareNoteDestinationSetting INSTANCE = new EngineHardwareNoteDestinationSetting();

    private EngineHardwareNoteDestinationSetting() {
        super("engine_hardware_note_destination", 1096);
    }

    /**
     * Lets subclasses register under their own name and id.
     */
    protected EngineHardwareNoteDestinationSetting(String name, int id) {
        super(name, id);
    }

    @Override
    public void init() {
        addProperties(RoutingDestinationSetting.PROPERTIES);

    }

    @Override
    protected void addProperties(List array) {
        super.addProperties(array);

    }

    @Override
    public void reset() {
        super.reset();

    }

    @Override
    public Class getNodeClass() {
        return EngineHardwareNoteDestination.class;
    }

    @Override
    public String getTypeName() {
        return "routing";
    }
}
