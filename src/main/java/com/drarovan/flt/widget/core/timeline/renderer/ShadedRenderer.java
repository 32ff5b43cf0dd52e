/*
 * Document renderer that changes the inherited fill and stroke colours. A focused item's fill
 * becomes white. While the plugin host is inactive, both fill and stroke are blended with the
 * model's dim colour.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneRowModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.VerticalLayout;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.DocumentItem;
import unnamed.HitSpace;
import unnamed.PluginHost;
import unnamed.RendererRegistry;
import unnamed.TimelineObject;
import unnamed.Widget;

public class ShadedRenderer extends DocumentBase {
    private final PluginHost pluginHost;

    public ShadedRenderer(GraphicsOutput g, PluginHost pluginHost, LaneRowModel model, TimelineModel tmodel, VerticalLayout vmodel, HitSpace hitSpace, Bounds bounds, RendererRegistry registry) {
        // The row height is cast to int for the superclass, and the value before it is fixed at 0.
        super(g, model, tmodel, vmodel, hitSpace, bounds, registry, 0L, (int) model.getRowHeight());
        this.pluginHost = pluginHost;
    }

    @Override
    public Color resolveFill(boolean focused, boolean disabled, DocumentItem document, TimelineObject root) {
        // Focused items skip the inherited fill and start from white, so when the host is inactive
        // even the white is dimmed.
        Color color = focused ? Color.WHITE : super.resolveFill(focused, disabled, document, root);
        Color base;
        // The dim colour is resolved against the current model on every call, and then blended in
        // at a factor of 0.6.
        if (!this.pluginHost.isActive()) {
            Widget model = this.getModel();
            base = model.getDimColor().resolve(model);
            color = color.blend(base, 0.6F);
        }

        return color;
    }

    @Override
    public Color resolveStroke(boolean focused, boolean disabled, DocumentItem document, TimelineObject root) {
        // Unlike the fill, the stroke always starts from the inherited colour, even when the item
        // is focused.
        Color color = super.resolveStroke(focused, disabled, document, root);
        Color base;
        if (!this.pluginHost.isActive()) {
            Widget model = this.getModel();
            base = model.getDimColor().resolve(model);
            color = color.blend(base, 0.6F);
        }

        return color;
    }
}
