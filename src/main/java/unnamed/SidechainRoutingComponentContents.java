/*
 * One shared instance, named sidechain_routing_component with id 0, whose getStateClass reports
 * SidechainRoutingComponent; the private constructor prevents further instances.
 */
package unnamed;

/**
 * The type of {@link SidechainRoutingComponent} objects.
 */
public final class SidechainRoutingComponentContents extends AbstractPreferences {
    public static final SidechainRoutingComponentContents instance = new SidechainRoutingComponentContents();

    private SidechainRoutingComponentContents() {
        super("sidechain_routing_component", 0);
    }

    @Override
    public Class getStateClass() {
        return SidechainRoutingComponent.class;
    }
}
