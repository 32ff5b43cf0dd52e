package unnamed;

/**
 * A cell that is an object of its own type, as the generated code hands it out.
 */
public class CellObject extends BaseCell {
}
