/*
 * Deferred task that askQuestion hands to Localization.invokeLater; when it runs, it shows a
 * parentless yes/no dialog for the stored id, arguments and callbacks.
 */
package unnamed;

final class AlertRunner implements Runnable
{
    AlertRunner(
        final String id,
        final Object[] params,
        final Runnable onYes,
        final Runnable onNo)
    {
        this.message = id;
        this.args = params;
        this.onYes = onYes;
        this.onNo = onNo;
    }

    @Override
    public void run()
    {
        AlertDialog.showYesNo(null, message, args, onYes, onNo);
    }

    final String message;
    final Object[] args;
    final Runnable onYes;
    final Runnable onNo;
}
