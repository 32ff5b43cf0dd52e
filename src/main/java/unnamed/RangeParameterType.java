/*
 * Describes the range parameter type to the object model through one shared instance that owns two
 * text properties for the range's ends. install registers that instance under the module name,
 * once per handle. collectFields adds the ends after the base type's own fields, and
 * getInstanceClass names the class built for the type.
 */
package unnamed;

import java.util.List;

/**
 * The type of a {@link RangeParameter} as the protocol knows it: the ends of its range, which go to
 * the engine. The requests of this build carry strings, so the parameter keeps them as text. No
 * such type is known here; its ids are this tree's own, negative, so as to meet no
 * generated id.
 */
public final class RangeParameterType extends AbstractPreferences {
    /**
     * Declared before START and END, so the properties are given an instance that already exists,
     * because static initialisers run in textual order.
     */
    public static final RangeParameterType INSTANCE = new RangeParameterType();

    /**
     * The negative id keeps the property clear of every non-negative generated id.
     */
    public static final StringProperty START = new StringProperty(AbstractRangeParameter.START, -211, INSTANCE, null,
            null, 0, 32, 0);
    public static final StringProperty END = new StringProperty(AbstractRangeParameter.END, -212, INSTANCE, null,
            null, 0, 32, 0);

    private static final String MODULE = "float_range_parameter";

    private RangeParameterType() {
        super("range_parameter", -210);
    }

    /**
     * Installs the module of the type, once per handle.
     */
    public static void install(final ModuleHandle handle) {
        // The list holds only the singleton, so repeated installs on one handle all point at the
        // same type object.
        CoreModuleBase.installOnce(handle, MODULE, List.of(INSTANCE));
    }

    @Override
    protected void collectFields(final List list) {
        // The base fields come first, then start before end, and the list keeps that order.
        super.collectFields(list);
        addField(START, list);
        addField(END, list);
    }

    @Override
    public Class getInstanceClass() {
        return RangeParameter.class;
    }
}
