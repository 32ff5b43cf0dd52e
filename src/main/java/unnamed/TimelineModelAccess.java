/*
 * Gathers on one interface the accessors that hand out a timeline model's parts (behavior,
 * settings, format, presentation, layout, style and metadata) and the model viewed as widget, core
 * node, collection or schema holder. The interface itself extends TimelineModel, ModelBinding,
 * ModelStorage, ObservableModel, TimelineContext and ChildHandle, so an implementation can answer
 * asBinding, asStorage, asObservable, asPeer, asDrawable and the TimelineModel-typed accessors
 * with itself.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.ModelBehavior;
import com.drarovan.flt.widget.core.timeline.ModelBinding;
import com.drarovan.flt.widget.core.timeline.ModelFormat;
import com.drarovan.flt.widget.core.timeline.ModelLayout;
import com.drarovan.flt.widget.core.timeline.ModelMetaType;
import com.drarovan.flt.widget.core.timeline.ModelPresentation;
import com.drarovan.flt.widget.core.timeline.ModelSettings;
import com.drarovan.flt.widget.core.timeline.ModelStorage;
import com.drarovan.flt.widget.core.timeline.ModelStyle;
import com.drarovan.flt.widget.core.timeline.ObservableModel;
import com.drarovan.flt.widget.core.timeline.SequenceWidgetType;
import com.drarovan.flt.widget.core.timeline.TimelineContext;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineModelBase;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * What a timeline model gives out of itself: the model and its type under the names of their bases.
 */
public interface TimelineModelAccess
        extends TimelineModel, ModelBinding, ModelStorage, ObservableModel, TimelineContext, ChildHandle {
    SequenceWidgetType getMetaInfo();

    TimelineModelBase asBaseState();

    ContextView getTypeInfo();

    CoreNode asRamonaNode();

    ModelBehavior getBehavior();

    ModelBinding asBinding();

    ModelSettings getSettings();

    ModelStorage asStorage();

    ModelFormat getFormat();

    /**
     * asSerializable, asBaseNode2 and asBaseNode all return TimelineModel; their signatures differ
     * only in name.
     */
    TimelineModel asSerializable();

    ModelPresentation getPresentation();

    ObservableModel asObservable();

    ModelLayout getLayout();

    TimelineContext asPeer();

    ModelStyle getStyle();

    TimelineModel asBaseNode2();

    ModelMetaType getMetaType();

    TimelineModel asBaseNode();

    EditorProperty getConfig();

    CellDescriptor asSession();

    ChildType getPresentation2();

    ChildHandle asDrawable();

    BrowserView getLayout2();

    Widget asWidget();

    ColumnView getStyle2();

    BaseObject2 asCollection();

    ObjectRef asCore();

    NamedPropertyHolder getSchema();
}
