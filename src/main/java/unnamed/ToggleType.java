package unnamed;

/**
 * The type of a toggle, under the name by which the generated code hands it out.
 */
public interface ToggleType {
}
