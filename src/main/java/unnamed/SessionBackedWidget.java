/*
 * Uses a horizontal linear layout with spacing 1 as its content, built in onCreate. Around each
 * content change firstWidget is detached and put back at index 0, and around each child removal
 * lastWidget is detached and appended again, which keeps them first and last.
 */
package unnamed;

public abstract class SessionBackedWidget extends SessionBase
{
    protected SessionBackedWidget()
    {
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        session = LinearLayout.createHorizontalDefault();
        session.setSpacing(1);
        setContent((ContentElement) session);
    }

    @Override
    protected void onBeforeChange(ContentChange e)
    {
        if (firstWidget != null)
            session.removeChild(firstWidget);
        super.onBeforeChange(e);
        if (firstWidget != null)
            session.addChild(firstWidget, 0);
    }

    @Override
    protected void onChildRemoved(Widget child)
    {
        if (lastWidget != null)
            session.removeChild(lastWidget);
        super.onChildRemoved(child);
        if (lastWidget != null)
            session.addChild(lastWidget);
    }

    private LinearLayout session;
}
