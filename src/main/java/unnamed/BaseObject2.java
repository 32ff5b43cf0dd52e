package unnamed;

/**
 * An object of the object model that the generated code hands out as the base view of itself:
 * widgets and the models that they show.
 */
public class BaseObject2 extends BaseObject {
}
