/*
 * Builds sections with NoteEditorSectionFactory.create through one helper, so that only the target
 * inside the NoteSource changes between cases. One case covers binding and the alternate flag, the
 * other what the type and model getters and clone return.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NoteEditorSectionFactoryTest {
    /**
     * The context, the false flag and the SessionModel are new and alike for every section, so any
     * difference in isAlternate comes from the target alone.
     */
    private static NoteEditorSectionFactory create(final Object target) {
        return NoteEditorSectionFactory.create(new TrackContext(new ObjectRef()), new NoteSource(target), false,
                new SessionModel());
    }

    /** A section is made bound and complete; it plays the alternate target only for one. */
    @Test
    void createBindsTheSectionAndFollowsTheAlternateTarget() {
        final NoteEditorSectionFactory section = create(new AlternateTarget());
        assertTrue(section.isConsistent());
        assertTrue(section.isAlternate());
        // Any other target, and null as well, gives a section that is not alternate.
        assertFalse(create(new Object()).isAlternate());
        assertFalse(create(null).isAlternate());
    }

    /** The type getters hand out the one descriptor, the model getters the section itself. */
    @Test
    void ruleTypeGettersGiveTheDescriptorModelGettersTheSection() {
        final NoteEditorSectionFactory section = create(null);
        assertSame(NoteEditorSectionDescriptor.INSTANCE, section.getViewModel());
        assertSame(NoteEditorSectionDescriptor.INSTANCE, section.getCursorDescriptor());
        assertSame(section, section.getModel());
        // clone returns the same instance, so a clone shares all state with the section it came
        // from.
        assertSame(section, section.clone());
    }
}
