/*
 * Maps a two-button dialog result to actions: the YES ordinal runs onYes, and any other button
 * runs onNo if onNo is not null.
 */
package unnamed;

final class YesNoHandler implements ValueListener
{
    YesNoHandler(final Runnable onConfirm, final Runnable onCancel)
    {
        this.onYes = onConfirm;
        this.onNo = onCancel;
    }

    public void handleResult(final DialogEvent event)
    {
        if (event.getButton() == DialogButton.YES.ordinal())
        {
            // onYes runs without a null check, which is why showYesNo asserts that it is non-null.
            onYes.run();
        }
        else if (onNo != null)
        {
            onNo.run();
        }
    }

    @Override
    public void eventOccurred(final Object object)
    {
        handleResult((DialogEvent) object);
    }

    final Runnable onYes;
    final Runnable onNo;
}
