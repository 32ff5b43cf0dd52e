package unnamed;

/**
 * An object of the object model that the generated code hands out as the base view of itself:
 * widgets and the models that they show.
 */
public class BaseObject2 extends BaseObject {
    /**
     * @return the setting that the attribute of the name is bound to, of the kind that the caller
     *         knows the attribute to have; none is bound in this build.
     */
    protected <S> S getSetting(final String name) {
        return null;
    }

    /**
     * Hands an event of the object to the dispatcher of its kind, which the object's type holds
     * for all its objects.
     */
    protected void dispatch(final EventDispatcher kind, final Object source, final Object event) {
        kind.fireEvent(event);
    }
}
