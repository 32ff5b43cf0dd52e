/*
 * Adapts an AbstractTimelineWidget to the WidgetFactory interface: both creation methods end in
 * that widget's createNode, the untyped one after casting its argument to NodeType.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.NodeType;
import unnamed.Widget;
import unnamed.WidgetFactory;

class WidgetFactoryAdapter implements WidgetFactory {
    WidgetFactoryAdapter(AbstractTimelineWidget factory) {
        this.factory = factory;
    }

    public Widget createTypedWidget(NodeType type) {
        return this.factory.createNode(type);
    }

    @Override
    public Widget createWidget(Object o) {
        // An argument that is not a NodeType throws ClassCastException here.
        return createTypedWidget((NodeType) o);
    }

    final AbstractTimelineWidget factory;
}// WidgetFactoryAdapter
