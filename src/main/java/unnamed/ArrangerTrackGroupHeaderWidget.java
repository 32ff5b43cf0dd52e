/*
 * Singleton type descriptor for the arranger track group header, registered under its name and
 * number with WidgetType as its only super type. It adds no fields of its own and keeps the
 * inherited initialize step. Both creation hooks build a new DocumentPanel, the class it reports
 * as its object class, under the "core/track" module path.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class ArrangerTrackGroupHeaderWidget 
    extends WidgetType
{
    public static final ArrangerTrackGroupHeaderWidget INSTANCE = 
        new ArrangerTrackGroupHeaderWidget();
    
    private ArrangerTrackGroupHeaderWidget()
    { super("arranger_track_group_header_widget", 2486); }

    @Override
    public void initSuperTypes()
    { addSuperType(WidgetType.INSTANCE); }

    @Override
    protected void collectFields(List ops)
    { super.collectFields(ops); }

    @Override
    public void initialize()
    { super.initialize(); }
                
    @Override
    public Class getObjectClass()
    { return DocumentPanel.class; }

    /**
     * Shared by createWidgetInstance and createObject, so each call through either hook returns a
     * separate new DocumentPanel.
     */
    protected DocumentPanel createHeaderModel()
    { return new DocumentPanel(); }

    @Override
    public boolean isAbstract()
    { return false; }

    @Override
    public String getModulePath()
    { return "core/track"; }

    @Override
    protected CellDescriptor createWidgetInstance()
    { return this.createHeaderModel(); }

    @Override
    protected ObjectRef createObject()
    { return this.createHeaderModel(); }
}
