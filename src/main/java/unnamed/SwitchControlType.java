package unnamed;

/**
 * The type of a switch, under the name by which the generated code hands it out.
 */
public interface SwitchControlType {
}
