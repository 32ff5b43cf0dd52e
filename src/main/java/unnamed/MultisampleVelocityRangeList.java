package unnamed;

/**
 * The list of the velocity ranges of a multisample ({@link MultisampleVelocityRangeListWidget}).
 */
public class MultisampleVelocityRangeList extends CellDescriptor {
}
