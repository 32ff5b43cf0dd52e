/*
 * Visits a node's properties in list order, handing each one that reports itself observable to the
 * consumer and skipping the rest. One shared instance comes from getInstance, and the protected
 * constructor lets ChildWidgetVisitor override the visit.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NodeProperty;

import java.util.List;
import java.util.function.Consumer;

public class ObservableWidgetVisitor implements ObservableVisitor
{
    protected ObservableWidgetVisitor()
    {
    }

    @Override
    public void forEachObservable(Object element, Consumer consumer)
    {
        List<NodeProperty> list = ((CoreNode) element).getObservables();
        for (NodeProperty c : list)
        {
            // Only observable properties are passed on, read-only ones too. A non-CoreNode element
            // throws ClassCastException.
            if (c.isObservable())
                consumer.accept(c);
        }
    }

    public static ObservableWidgetVisitor getInstance()
    {
        return INSTANCE;
    }

    private static final ObservableWidgetVisitor INSTANCE = new ObservableWidgetVisitor();
}
