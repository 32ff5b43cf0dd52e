/*
 * A singleton descriptor that owns the three attribute objects of a named item and maps nodes of
 * that item to the domain's view of them.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The domain of the named items ({@link NamedItem2}): the attributes of their name, colour and
 * mode. All named items share it.
 */
public class NamedItemDomain extends ItemHost implements DomainView, ParameterMetadata {
    public static final NamedItemDomain INSTANCE = new NamedItemDomain();

    /**
     * Name, colour and mode are numbered 1 to 3 in the order declared. The name starts empty and
     * the colour starts as ItemColor.WHITE.
     */
    private final StringProperty name = new StringProperty("name", 1, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final ValueBinding color = new ValueBinding("color", 2, this, ItemColor.WHITE, 0);
    private final ModeSetting mode = new ModeSetting("mode", 3, this, null, null, 0);

    /**
     * The constructor is private, so INSTANCE is the only domain.
     */
    private NamedItemDomain() {
        super("named_item", 0);
    }

    @Override
    public Class getValueClass() {
        return NamedItem2.class;
    }

    /**
     * @return the item, which must be a named item, as the domain hands it out.
     */
    public CoreNode copy(final CoreNode node) {
        return wrap(node);
    }

    public StringProperty getNameProperty() {
        return name;
    }

    public ValueBinding getColorProperty() {
        return color;
    }

    public ModeSetting getModeProperty() {
        return mode;
    }
}
