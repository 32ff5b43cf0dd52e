/*
 * Declares abstract accessors that return the widget, or its type, as each of the node and view
 * interfaces it implements. A subclass must supply every pair. Callers get the role they need from
 * the matching accessor.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A widget of the document's views, of a {@link GuiWidgetNodeType}: it hands out itself and its
 * type under the names of its views.
 */
public abstract class GuiWidgetNode extends CellDescriptor
        implements ViewNode, NodeContainer, LayoutNode, StyledNode {
    public abstract GuiWidgetNodeType getGuiWidgetNodeType();

    public abstract GuiWidgetNode getGuiWidgetNode();

    public abstract CoreNodeType getNodeType();

    public abstract CoreNode getNode();

    public abstract LayoutNodeType getLayoutNodeType();

    public abstract LayoutNode getLayoutNode();

    public abstract StyledNodeType getStyledNodeType();

    public abstract StyledNode getStyledNode();

    public abstract CellDescriptorType getDescriptorType();

    public abstract CellDescriptor getDescriptor();

    public abstract ViewNodeType getViewNodeType();

    public abstract ViewNode getViewNode();

    public abstract WidgetType getWidgetType();

    public abstract Widget getWidget();

    public abstract NodeContainerType getContainerType();

    public abstract NodeContainer getContainer();

    public abstract ObjectRef getObjectRef();

    public abstract ObjectRefType getObjectRefType();

    /**
     * Redeclared abstract and public, so every concrete widget must give its own copy, and callers
     * can reach it without Object's protected clone.
     */
    @Override
    public abstract Object clone();
}
