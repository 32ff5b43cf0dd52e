/*
 * Visits each child of a composite node, in list order, instead of its observable properties; one
 * shared instance comes from getChildVisitor, and an element that is not a CompositeNodeBase
 * throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.List;
import java.util.function.Consumer;

public class ChildWidgetVisitor extends ObservableWidgetVisitor
{
    private ChildWidgetVisitor()
    {
    }

    @Override
    public void forEachObservable(Object element, Consumer consumer)
    {
        List<NodeBase> list = ((CompositeNodeBase) element).getChildren();
        for (NodeBase c : list)
        {
            consumer.accept(c);
        }
    }

    public static ChildWidgetVisitor getChildVisitor()
    {
        return INSTANCE;
    }

    private static final ChildWidgetVisitor INSTANCE = new ChildWidgetVisitor();
}
