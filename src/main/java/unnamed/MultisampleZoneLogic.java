/*
 * Exposes the PlayMode values as item types and applies a zone's current mode to it.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public class MultisampleZoneLogic extends LogicBase {

    public static final MultisampleZoneLogic INSTANCE = new MultisampleZoneLogic();

    private MultisampleZoneLogic() {
        super("multisample_zone_logic", 2027);
    }

    public PlayMode[] getValues() {
        return PlayMode.values();
    }

    /**
     * The zone's mode must be a PlayMode, or the cast throws ClassCastException.
     */
    @Override
    protected void applyTo(ZoneItem zone) {
        ((PlayMode) zone.getMode()).applyTo(zone);
    }

    @Override
    public EnumValue[] getItemTypes() {
        return getValues();
    }

}
