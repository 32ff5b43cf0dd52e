/*
 * ClipTimelineModel builds the editable timeline of a TrackClip: a list of document elements, a
 * map from note elements back to their note objects, and a linear scale from beats to pixels.
 * addNotes turns notes into range elements, writeNote writes an edited element back to its note,
 * and layout can fit the scale to a width. The model creates the ClipNode that exposes it. release
 * clears both collections and sets the disposed flag, which the node also reports.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ViewNode;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.EditContext;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The timeline of a clip of the document: its point and range elements, in beats from the clip's
 * start, and the scale that puts them in x.
 */
public class ClipTimelineModel implements TimelineModel {
    private final TrackClip clip;
    private final ClipNode node;
    private final List<DocumentElement> elements = new ArrayList<>();
    /** The note of the clip that each of the range elements made by addNotes shows. */
    private final Map<DocumentElement, ObjectRef> notes = new HashMap<>();
    /**
     * Starts at 16 pixels per beat and changes only through a fill layout.
     */
    private double pixelsPerBeat = 16;
    private boolean disposed;

    public ClipTimelineModel(final TrackClip clip) {
        this.clip = clip;
        // The node gets this model, so the node's elements, disposal and origin follow this
        // object.
        this.node = new ClipNode(clip, this);
    }

    public void add(final DocumentElement element) {
        elements.add(element);
    }

    /** Adds a range element for each of the clip's "notes": at its "start", for its "length" or else the step. */
    public void addNotes(final double step) {
        // Each note needs a numeric start, and a missing or non-numeric one fails the cast. A
        // missing length falls back to the step: a note at 2 with no length and a step of 0.25
        // gets length 0.25.
        for (final ObjectRef note : clip.getItemList("notes")) {
            final Object length = note.getAttribute("length");
            final RangeElement element = new RangeElement(((Number) note.getAttribute("start")).doubleValue(),
                    length instanceof Number value ? value.doubleValue() : step);
            // Recording the element lets writeNote find its note later. Elements added only
            // through add are not recorded, so writeNote skips them.
            notes.put(element, note);
            add(element);
        }
    }

    /** Writes the time and length of the element to its note, as one step of the document's history. */
    public void writeNote(final DocumentElement element) {
        final ObjectRef note = notes.get(element);
        // Elements not made by addNotes are ignored, and so is every element after release.
        if (note == null) {
            return;
        }
        final RangeElement range = (RangeElement) element;
        // try-with-resources closes the context after both writes, so the two writes form one
        // history step. With no document context the resource is null, and Java skips closing it.
        try (EditContext edit = note.getDocumentContext() != null ? new EditContext(note.getDocumentContext()) : null) {
            note.setAttribute("start", range.getTime());
            // The length is end minus time. For example, an element moved to 4 with its end at 5
            // writes start 4 and length 1.
            note.setAttribute("length", range.getEnd() - range.getTime());
        }
    }

    public Collection getElements() {
        // Returns the live list rather than a copy, so callers see elements added later.
        return elements;
    }

    /** @return the clip, the object of the document whose timeline this is. */
    public CoreNode getStore() {
        return clip;
    }

    public ClipNode getClipNode() {
        return node;
    }

    public ModelNode getTimeNode() {
        return node;
    }

    public ViewNode getContentView() {
        return node.getView();
    }

    public ClipNode getParameters() {
        return node;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void release() {
        // Sets the flag first, then empties both collections. The node's isDisposed and
        // isAccessAllowed read this flag.
        disposed = true;
        elements.clear();
        notes.clear();
    }

    /** Lays the timeline out in the size; a fill stretches the clip's length over the width. */
    public void layout(final double width, final double height, final boolean rehash, final boolean fill) {
        // The scale changes only for a fill with a positive duration and width. A 4-beat clip in
        // 320 pixels gives 80 pixels per beat. Otherwise the previous scale stays.
        if (fill && clip.getDuration() > 0 && width > 0) {
            pixelsPerBeat = width / clip.getDuration();
        }
    }

    @Override
    public double timeToX(final double time) {
        // Linear with no offset: time 2 at 80 pixels per beat is x 160, and xToTime divides by the
        // same factor to go back.
        return time * pixelsPerBeat;
    }

    @Override
    public double xToTime(final double x) {
        return x / pixelsPerBeat;
    }
}
