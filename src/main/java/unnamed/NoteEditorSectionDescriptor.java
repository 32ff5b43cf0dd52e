/*
 * Singleton type registered as "note_editor_section" with id 0; getStateClass names
 * NoteEditorSectionFactory as its state class.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link NoteEditorSectionFactory}, the note editor's section of a track.
 */
public class NoteEditorSectionDescriptor extends SectionNodeType implements TypeDescriptor, ViewType, LayoutType {
    public static final NoteEditorSectionDescriptor INSTANCE = new NoteEditorSectionDescriptor();

    private NoteEditorSectionDescriptor() {
        super("note_editor_section", 0);
    }

    @Override
    public Class getStateClass() {
        return NoteEditorSectionFactory.class;
    }

    /**
     * @return the node that the type hands out, which must be a note editor section
     */
    public CoreNode duplicate(final CoreNode node) {
        // Delegates to the inherited copyOf without checking the node's kind, so that rests with
        // the caller.
        return copyOf(node);
    }
}
