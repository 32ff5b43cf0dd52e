/*
 * Result handler for the OK-only dialog of showInfo; it runs the action, if there is one, whatever
 * button the event reports.
 */
package unnamed;

final class OkHandler implements ValueListener
{
    OkHandler(final Runnable action)
    {
        this.action = action;
    }

    public void handleResult(final DialogEvent event)
    {
        if (action != null)
        {
            action.run();
        }
    }

    @Override
    public void eventOccurred(final Object object)
    {
        handleResult((DialogEvent) object);
    }

    private final Runnable action;
}
