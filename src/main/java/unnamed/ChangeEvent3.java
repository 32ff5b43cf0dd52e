package unnamed;

/**
 * An item of a panel's data, under the name by which the generated code hands it out.
 */
public interface ChangeEvent3 {
}
