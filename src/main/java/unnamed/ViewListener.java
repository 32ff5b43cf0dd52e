/*
 * A visitor that accepts every widget and applies each ChildEvent it receives to the children of
 * the owning node, which must be a Widget for the cast to succeed.
 */
package unnamed;

class ViewListener implements WidgetVisitor
{
    final ParentNode owner;

    ViewListener(ParentNode node)
    {
        owner = node;
    }

    public void handleEvent(ChildEvent event)
    {
        event.apply(((Widget) owner).children);
    }

    @Override
    public boolean shouldVisit(Widget widget)
    {
        return true;
    }

    @Override
    public void visitObject(Object object)
    {
        handleEvent((ChildEvent) object);
    }
}
