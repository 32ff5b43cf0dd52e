/*
 * Singleton widget type, reached through INSTANCE, that describes a section layout widget under
 * the path core/detail_editor. Its controller, cell descriptor and session factories each delegate
 * to createEditor, which builds a new SectionLayoutWidget on every call. refresh puts the default
 * item list back, and the sequence spec is built once and then shared.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class NoteSequenceSectionLayout extends WidgetType {

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private NoteSequenceSectionLayout() {
        super("arranger_note_editor_section_layout_widget", 2682);
    }

    @Override
    public void refresh() {
        setItems(WidgetType.DEFAULT_ITEMS);
    }

    @Override
    protected void setItems(List items) {
        super.setItems(items);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class<SectionLayoutWidget> getEditorClass() {
        return SectionLayoutWidget.class;
    }

    protected SectionLayoutWidget createEditor() {
        return new SectionLayoutWidget();
    }

    @Override
    public String getPath() {
        return "core/detail_editor";
    }

    @Override
    public SequenceSpec getSequenceSpec() {
        // Created lazily on first request
        if (sequenceSpec == null) {
            // The field is static, so every later call returns this same spec instead of building
            // another one.
            sequenceSpec = new SequenceSpec("note_sequence", 9325, INSTANCE, 0x101);
        }
        assert Assert.check(sequenceSpec != null);
        return sequenceSpec;
    }

    @Override
    protected WidgetNode createController() {
        // Controller, cell descriptor and session each get their own widget, because createEditor
        // constructs a fresh one per call.
        return createEditor();
    }

    @Override
    protected CellDescriptor createCellDescriptor() {
        return createEditor();
    }

    @Override
    protected ObjectRef createSession() {
        return createEditor();
    }

    public static final NoteSequenceSectionLayout INSTANCE = new NoteSequenceSectionLayout();
    private static SequenceSpec sequenceSpec = null;
}
