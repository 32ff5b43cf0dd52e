/*
 * FailureFilter whose accept returns false for every argument, so it accepts no failure at all.
 */
package unnamed;

final class NoFailureFilter extends FailureFilter
{

    @Override
    public boolean accept(String message1, String message2, Severity severity, String message3, StackTraceElement aelement[])
    {
        return false;
    }

    NoFailureFilter()
    {
    }
}
