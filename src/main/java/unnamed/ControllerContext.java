package unnamed;

/**
 * The type of an element, under the name by which the generated code hands it out as the
 * context of its controllers.
 */
public interface ControllerContext {
}
