/*
 * Routes a three-button dialog result to one of three actions by comparing the event's button
 * index with DialogButton ordinals.
 */
package unnamed;

final class ConfirmCancelHandler implements ValueListener
{
    ConfirmCancelHandler(
        final Runnable onConfirm,
        final Runnable onCancel,
        final Runnable onCancelCancel)
    {
        this.onYes = onConfirm;
        this.onNo = onCancel;
        this.onCancel = onCancelCancel;
    }

    public void handleResult(final DialogEvent event)
    {
        final int button = event.getButton();
        if (button == DialogButton.YES.ordinal())
        {
            // onYes and onNo run without null checks, which is why showYesNoCancel asserts that
            // both are non-null.
            onYes.run();
        }
        else if (button == DialogButton.NO.ordinal())
        {
            onNo.run();
        }
        else if (onCancel != null)
        {
            onCancel.run();
        }
    }

    @Override
    public void eventOccurred(final Object object)
    {
        handleResult((DialogEvent) object);
    }

    final Runnable onYes;
    final Runnable onNo;
    final Runnable onCancel;
}
