/*
 * Wraps a DocumentCore for one window: from the core it builds the handle, history, track group
 * and mixer host, and it defines Add and Edit menus whose items call addTrack, addClip, addDevice,
 * undo and redo. Each add inserts into the core or the selected track and then has recordAppend
 * record an insert at the end of the owner's list, so the history can take it back. Lanes are the
 * core's TRACKS list, so lane count, lookup and observers all read it. The selected track and clip
 * are observable values that the menus and adds read when they run.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.undo.InsertSharedItemUndo;
import com.drarovan.ramona.undo.UndoContext;
import com.drarovan.ramona.undo.UndoItemSource;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import unnamed.DocumentHandle;
import unnamed.DocumentTrack;
import unnamed.DocumentViewState;
import unnamed.Localization;
import unnamed.Menu;
import unnamed.MenuModel;
import unnamed.MixerHost;
import unnamed.Observer;
import unnamed.ObservableValue;
import unnamed.PitchClassMapper;
import unnamed.TextSource;
import unnamed.TimeSignatureUtil;
import unnamed.ToolbarContribution;
import unnamed.TrackClip;
import unnamed.TrackGroup;

/**
 * An open document as its window shows it: its core, its history of edits, the file it was
 * opened from or saved to, its menus and the widgets that parts of the program add to its toolbar.
 * As a {@link Document}, its lanes are the tracks of its core, and it is the main document of a
 * project of its own.
 */
public class DocumentContext implements Document {
    /**
     * getCore always reads the core back through this handle.
     */
    private final DocumentHandle handle;
    /**
     * Built on the core's own document context; close() closes it.
     */
    private final UndoContext history;
    /**
     * Both menus are filled only with the parts that the constructor adds.
     */
    private final MenuModel addMenu = new MenuModel();
    private final MenuModel editMenu = new MenuModel();
    /**
     * Starts as an empty list.
     */
    private final ObservableValue<List<ToolbarContribution>> toolbarContributions =
            new ObservableValue<>(new ArrayList<>());
    private final TrackGroup trackGroup;
    private final MixerHost mixerHost;
    /**
     * Field initializers run before the constructor body, so when Project receives this, handle,
     * history, trackGroup and mixerHost are still null.
     */
    private final Project project = new Project(this);
    private final DocumentViewState viewState = new DocumentViewState();
    /** The track that the editor panel selected, whose devices the devices panel shows. */
    private final ObservableValue<ObjectRef> selectedTrack = new ObservableValue<>(null);
    /** The clip that the arranger selected, whose notes the note editor edits. */
    private final ObservableValue<ObjectRef> selectedClip = new ObservableValue<>(null);
    /**
     * Null until the document is opened from or saved to a file; title and subtitle fall back when
     * it is null.
     */
    private File file;

    public DocumentContext(final DocumentCore core) {
        handle = new DocumentHandle(core);
        history = new UndoContext(core.getDocumentContext(), null);
        trackGroup = new TrackGroup(core);
        // Built last, after handle, history and trackGroup are set.
        mixerHost = new MixerHost(this);
        // The Add menu holds what the document's code can add: a track, after the others
        addMenu.addPart(menu -> menu.addItem("Track", this::addTrack));
        // and a device, after the devices of the selected track
        addMenu.addPart(menu -> {
            // The part's lambda reads the selection when it runs, not when it is added, so the
            // enabled state reflects the selection at that moment.
            final Menu devices = new Menu();
            devices.addItem("Pitch Class Mapper", () -> addDevice(PitchClassMapper.create()));
            // Enabled only when the selection is one of the core's tracks; a null selection or a
            // track no longer in the core disables it, and addDevice relies on this, since it uses
            // the selected track directly.
            menu.addItem("Device", devices).enabledProperty().set(getCore().getTracks().contains(selectedTrack.get()));
        });
        // and a clip, after the clips of the selected track
        addMenu.addPart(menu -> menu.addItem("Clip", this::addClip)
                .enabledProperty().set(getCore().getTracks().contains(selectedTrack.get())));
        // The Edit menu takes back the last edit of the history and makes again the last taken back
        editMenu.addPart(menu -> {
            // The enabled states read canUndo and canRedo when the part runs; undo and redo still
            // check again when they are called.
            menu.addItem("Undo", this::undo).enabledProperty().set(history.canUndo());
            menu.addItem("Redo", this::redo).enabledProperty().set(history.canRedo());
        });
    }

    public DocumentHandle getHandle() {
        return handle;
    }

    public DocumentCore getCore() {
        return handle.getCore();
    }

    @Override
    public Project getProject() {
        return project;
    }

    @Override
    public DocumentContext getContext() {
        return this;
    }

    /** @return the timeline of the core's arranger. */
    @Override
    public Timeline getArrangementTimeline() {
        return getCore().getArranger().getTimeline();
    }

    /** @return the clip matrix of the track group: none, as the document has no clip launcher. */
    @Override
    public Object getLaunchMatrix() {
        return trackGroup.getClipMatrix();
    }

    @Override
    public int getLaneCount() {
        return getCore().getTracks().size();
    }

    /** @return the track at the index: each track of the core is a lane. */
    @Override
    public Section getLane(final int index) {
        // The cast takes every item of the core's track list to be a Section; an index outside 0
        // to the count minus 1 fails in the list.
        return (Section) getCore().getTracks().get(index);
    }

    /** The observer watches the core's list of tracks. */
    @Override
    public void addLaneObserver(final Observer observer) {
        // Observers go straight onto the core's TRACKS list, so they hear every track change,
        // including those that addTrack makes.
        getCore().addItemObserver(DocumentCore.TRACKS, observer);
    }

    @Override
    public void removeLaneObserver(final Observer observer) {
        getCore().removeItemObserver(DocumentCore.TRACKS, observer);
    }

    /** @return how the editors show the document. */
    public DocumentViewState getDisplayNameValue() {
        return viewState;
    }

    /** @return the group that holds the document's tracks. */
    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    /** @return the host of the document's mixer, through which its tracks sound. */
    public MixerHost getMixerHost() {
        return mixerHost;
    }

    /** @return the history of the document's edits. */
    public UndoContext getHistory() {
        return history;
    }

    /** Takes back the last edit, where there is one. */
    public void undo() {
        // Checked, so a call with nothing to take back does nothing.
        if (history.canUndo()) {
            history.undo();
        }
    }

    /** Makes again the edit last taken back, where there is one. */
    public void redo() {
        if (history.canRedo()) {
            history.redo();
        }
    }

    /** @return the name of the document: that of its file, or the name of a new document. */
    @Override
    public TextSource getTitle() {
        // Only the file's name, not its folder; an unsaved document shows the translated text for
        // the key document.untitled.
        return new TextSource(file != null ? file.getName() : Localization.translate("document.untitled"));
    }

    /** @return the folder of the document's file, or nothing for a new document. */
    @Override
    public TextSource getSubtitle() {
        // A file with no parent folder, such as a bare relative name, also gives an empty
        // subtitle.
        return new TextSource(file != null && file.getParent() != null ? file.getParent() : "");
    }

    /** @return the file that the document was opened from or last saved to, or null. */
    public File getFile() {
        return file;
    }

    public void setFile(final File file) {
        this.file = file;
    }

    /** The window lets go of the document: its history stops hearing of it. */
    public void close() {
        // Only the history is closed here.
        history.close();
    }

    /** @return the track selected in the editor panel, or null. */
    public ObservableValue<ObjectRef> selectedTrack() {
        return selectedTrack;
    }

    /** @return the clip selected in the arranger, or null. */
    public ObservableValue<ObjectRef> selectedClip() {
        return selectedClip;
    }

    /** A new track goes after the document's tracks, as a step of the history. */
    public void addTrack() {
        final DocumentTrack track = DocumentTrack.create();
        // The core inserts the track within an edit of its own.
        getCore().addTrack(track);
        // Must follow the insert: recordAppend takes the index from the list's new size minus 1.
        recordAppend(getCore(), DocumentCore.TRACKS, track);
    }

    /** A clip one bar long goes after the last clip of the selected track, as a step of the history. */
    public void addClip() {
        // Needs a selected track that is a DocumentTrack; the Add menu enables Clip only while the
        // selection is among the core's tracks.
        final DocumentTrack track = (DocumentTrack) selectedTrack.get();
        final TrackClip clip = new TrackClip();
        // The clip starts where the latest-ending clip ends: clips over 0..4 and 2..8 give 8, and
        // a track with no clips gives 0.
        double end = 0.0;
        for (final ObjectRef other : track.getClips()) {
            end = Math.max(end, ((TrackClip) other).getStart() + ((TrackClip) other).getDuration());
        }
        // Uses the new clip's own default time signature, read before its start and duration are
        // set.
        final int signature = clip.getTimeSignature();
        clip.setStart(end);
        // One bar in beats of a quarter: numeratorOf times 4 divided by lastGroupOf, so 4 and 4
        // give 4 * 4 / 4 = 4, and 6 and 8 give 6 * 4 / 8 = 3.
        clip.setDuration(TimeSignatureUtil.numeratorOf(signature) * 4.0 / TimeSignatureUtil.lastGroupOf(signature));
        track.addClip(clip);
        // Recorded after the clip is added, so the recorded index is the clip's slot at the end of
        // CLIPS.
        recordAppend(track, DocumentTrack.CLIPS, clip);
    }

    /** The device goes after the devices of the selected track, as a step of the history. */
    public void addDevice(final ObjectRef device) {
        // Same rule as addClip: the selection must be a DocumentTrack, which the Add menu checks
        // before enabling Device.
        final DocumentTrack track = (DocumentTrack) selectedTrack.get();
        track.addDevice(device);
        recordAppend(track, DocumentTrack.DEVICES, device);
    }

    /** The history records the item, which went last into the owner's list, as a step. */
    private void recordAppend(final ObjectRef owner, final String token, final ObjectRef item) {
        // The path names the owner's list as its path, the separator and the token; the index is
        // the last slot, so the item must already be the list's last entry when this runs.
        history.record(new InsertSharedItemUndo(UndoContext.pathOf(owner) + UndoContext.ATTRIBUTE_SEPARATOR + token,
                owner.getItemList(token).size() - 1, new UndoItemSource(item), 0));
    }

    /** @return the menu of what can be added to the document. */
    public MenuModel getAddMenu() {
        return addMenu;
    }

    public MenuModel getEditMenu() {
        return editMenu;
    }

    public ObservableValue<List<ToolbarContribution>> toolbarContributions() {
        return toolbarContributions;
    }
}
