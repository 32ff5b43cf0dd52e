/*
 * A QuestionPrompt that passes the message as the only argument of the "question" alert and blocks
 * until the alert is answered.
 */
package unnamed;

final class QuestionHandler implements com.drarovan.base.io.QuestionPrompt
{
    QuestionHandler()
    {
    }

    @Override
    public boolean ask(final String message)
    {
        return AlertDialog.askQuestion("question", new Object[] { message });
    }
}
