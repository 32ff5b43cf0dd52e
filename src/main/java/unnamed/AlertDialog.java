/*
 * Builds modal alert dialogs from localization keys and wires each button outcome to
 * caller-supplied Runnables through result handlers. Every show method goes through create, which
 * calls initialize to look up id + ".message" and id + ".title" and to lay out an alert icon
 * beside wrapped message text, and then calls init. askQuestion is the blocking variant: it
 * schedules showYesNo through Localization.invokeLater and waits on a semaphore that the yes or no
 * runnable releases after writing the answer into a shared one-element array.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public class AlertDialog
    extends DialogBase
{
    public static void showYesNoCancel(
        final Widget parent,
        final String id,
        final Object[] args,
        final Runnable onYes,
        final Runnable onNo,
        final Runnable onCancel)
    {
        // ConfirmCancelHandler runs onYes and onNo without null checks, so only onCancel may be
        // null here.
        assert Assertions6.isTrue(onYes != null);
        assert Assertions6.isTrue(onNo != null);
        final AlertDialog dialog = create(id, args);
        dialog.setModal(true);
        dialog.setDismissable(true);
        dialog.setButtonsVisible(true);
        dialog.setResultHandler(new ConfirmCancelHandler(onYes, onNo, onCancel));
        dialog.show(parent);
    }

    public static void showYesNo(
        final Widget parent,
        final String id,
        final Object[] args,
        final Runnable onYes,
        final Runnable onNo)
    {
        assert Assertions6.isTrue(onYes != null);
        final AlertDialog dialog = create(id, args);
        dialog.setModal(true);
        dialog.setDismissable(true);
        // YesNoHandler skips onNo when it is null, so showConfirm and showConfirmNoArgs get a
        // two-button dialog whose second button does nothing.
        dialog.setOkOnly(false);
        dialog.setResultHandler(new YesNoHandler(onYes, onNo));
        dialog.show(parent);
    }

    public static void showConfirm(
        final Widget parent,
        final String id,
        final Object[] args,
        final Runnable onOk)
    {
        showYesNo(parent, id, args, onOk, null);
    }

    public static void showYesNoNoArgs(
        final Widget parent,
        final String id,
        final Runnable onYes,
        final Runnable onNo)
    {
        showYesNo(parent, id, null, onYes, onNo);
    }

    public static void showConfirmNoArgs(
        final Widget parent,
        final String id,
        final Runnable onOk)
    {
        showYesNoNoArgs(parent, id, onOk, null);
    }

    public static boolean askQuestion(final String id, final Object[] args)
    {
        assert Assertions6.isTrue(!Localization.getInstance().isReady());
        // The one-element array lets the runnables, which run later through invokeLater, hand the
        // answer back; result[0] stays false until one of them writes it.
        final boolean[] result = new boolean[1];
        // With zero permits, acquire blocks until SuccessRunnable or FailureRunnable releases one.
        final Semaphore semaphore = new Semaphore(0);
        final SuccessRunnable onYes = new SuccessRunnable(result, semaphore);
        final FailureRunnable onNo = new FailureRunnable(result, semaphore);
        // The dialog is shown asynchronously; block until it has been answered
        Localization.getInstance().invokeLater(new AlertRunner(id, args, onYes, onNo));
        try
        {
            semaphore.acquire();
        }
        catch (InterruptedException e)
        {
            // An interrupted wait is treated as a no answer, even if the dialog is still open.
            return false;
        }
        return result[0];
    }

    public static void showWithHelp(
        final Widget parent,
        final String id,
        final Object[] args,
        final Runnable action,
        final String url)
    {
        final AlertDialog dialog = create(id, args);
        dialog.setOkOnly(false);
        dialog.setHelpEnabled(true);
        dialog.setHelpKey(url);
        dialog.setResultHandler(new ActionHandler2(action));
        dialog.show(parent);
    }

    public static void showInfo(
        final Widget parent,
        final String id,
        final Object[] args,
        final Runnable action)
    {
        assert Assertions6.isTrue(Localization.getInstance().isReady());
        final AlertDialog dialog = create(id, args);
        dialog.setOkOnly(true);
        dialog.setResultHandler(new OkHandler(action));
        dialog.show(parent);
    }

    public static void showMessageWithArgs(
        final Widget parent,
        final String id,
        final Object[] args)
    {
        assert Assertions6.isTrue(Localization.getInstance().isReady());
        showInfo(parent, id, args, null);
    }

    public static void showMessage(final Widget parent, final String id)
    {
        assert Assertions6.isTrue(Localization.getInstance().isReady());
        showInfo(parent, id, null, null);
    }

    private static String formatMessage(String id, Object[] args)
    {
        // For the id "save" this looks up "save.message" and passes args along; args may be null,
        // as in showMessage.
        return Localization.get(id + ".message", args);
    }

    private static String getTitle(String id)
    {
        return Localization.get(id + ".title");
    }

    public static AlertDialog create(String id, Object[] args)
    {
        final AlertDialog result = new AlertDialog();
        result.initialize(id, args);
        result.init();
        assert Assertions6.isTrue(result.isValid());
        return result;
    }

    protected AlertDialog()
    {
    }

    protected final void initialize(String id, Object[] args)
    {
        super.initDialog();
        // The message is built once and used both as the dialog's message and as the text of the
        // content widget.
        final String message = formatMessage(id, args);
        setMessage(message);
        setAutoSize(true);
        setTitle(getTitle(id));

        final IconWidget iconWidget = IconWidget.createWithName("alert.svg");

        final TextWidget contentWidget = TextWidget.create(message);
        contentWidget.setStyle(Defaults.getInstance());
        contentWidget.setWrap(true);

        final LinearLayout lin = LinearLayout.createHorizontal();
        lin.setSpacing(7);
        lin.addChild(iconWidget);
        lin.addChild(contentWidget);
        // The icon and the text sit in a horizontal row 7 units apart, and that row becomes the
        // dialog content.
        setContent(MutedDescriptor.create(lin, true, false));
        setBlocking(true);
        setTransition(new Transition(350));
    }

    @Override
    public DialogStyle getDialogStyle()
    {
        // The dialog style comes from the registry of the theme of the dialog's root.
        return getDialogRoot().getTheme().getRegistry();
    }

    /**
     * This shared QuestionPrompt answers ask(message) through askQuestion with the "question" key,
     * so it blocks the calling thread.
     */
    public static com.drarovan.base.io.QuestionPrompt questionHandler = new QuestionHandler();
}
