/*
 * Singleton definition for the clip automation timeline widget: it passes a string key and the
 * number 3004 to its base, fills itself from the base entries, and reports the path core/timeline.
 * getItemClass names ClipAutomationTimelineWidget, and both createLookup and createFactory go
 * through createItem, so each call returns a new, separate instance. It reports itself as not top
 * level.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.CellDescriptor;

public class TopLevelClipAutomationTimelineWidget extends WidgetDefinition
{
    public static final TopLevelClipAutomationTimelineWidget INSTANCE = new TopLevelClipAutomationTimelineWidget();
    
    private TopLevelClipAutomationTimelineWidget()
    {
        super("top_level_arranger_clip_automation_timeline_widget", 3004);
    }
    
    @Override
    public void configure()
    {
        this.populate(WidgetDefinition.BASE_ENTRIES);
    }
    
    @Override
    protected void populate(final List items)
    {
        super.populate(items);
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
    }
    
    @Override
    public Class getItemClass()
    {
        return ClipAutomationTimelineWidget.class;
    }
    
    protected ClipAutomationTimelineWidget createItem()
    {
        return new ClipAutomationTimelineWidget();
    }
    
    @Override
    public boolean isTopLevel()
    {
        return false;
    }
    
    @Override
    public String getPath()
    {
        return "core/timeline";
    }
    
    @Override
    protected CellDescriptor createLookup()
    {
        return this.createItem();
    }
    
    @Override
    protected ObjectRef createFactory()
    {
        return this.createItem();
    }
}
