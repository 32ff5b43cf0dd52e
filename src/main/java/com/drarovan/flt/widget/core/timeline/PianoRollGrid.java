/*
 * Draws a piano-style key column for a clip and plays notes from it. paintGrid walks every visible
 * row and paints it either as a black key or as a white-key edge, lightening rows whose entry in
 * noteActive is positive. create builds, initializes and attaches the grid. Clip and track
 * attachment register the selection and note listeners and, when the grid is editable, start the
 * host timer; detach undoes these steps in reverse order. setActiveNote and releaseActiveNote keep
 * at most one held note, and each note-off goes to the sink recorded when its note-on was sent.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Pattern;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Checks;
import unnamed.Clip;
import unnamed.ClipRoot;
import unnamed.Color;
import unnamed.DragResult;
import unnamed.EditorContext;
import unnamed.HitResult;
import unnamed.NoteSink;
import unnamed.ParamEvent;
import unnamed.ParamListener;
import unnamed.PluginHost;
import unnamed.RegionDrag;
import unnamed.Size;
import unnamed.SizeDefaults;
import unnamed.TrackRef;
import unnamed.MouseEvent;
import unnamed.ToolMode;
import unnamed.ValueListener;

public class PianoRollGrid extends GridBase {
  /**
   * Initialization must come before onAttach, because attaching relies on the clip and root that
   * initialize binds.
   */
  public static PianoRollGrid create(Clip clip, EditorContext editorContext, ClipRoot notesRoot) {
    PianoRollGrid ret = new PianoRollGrid();
    ret.initialize(clip, editorContext, notesRoot);
    ret.onAttach();
    assert Checks.that(ret.isValid());
    return ret;
  }

  protected PianoRollGrid() {
  }

  protected final void initialize(Clip clip, EditorContext editorContext, ClipRoot notesRoot) {
    assert Checks.that(clip != null);
    super.setup(editorContext, notesRoot, clip, false);
    setClip(clip);
    // Binds the clip's own root into the editor state after setup, so the clip set on the line
    // above is already in place.
    bindRoot(getEditorState(), clip.getRoot());
  }

  @Override
  protected void attachClip(Clip clip) {
    super.attachClip(clip);
    // The selection listener is added after the base attach and removed before the base detach, so
    // the two methods mirror each other.
    clip.getListeners().addListener(selectionListener);
  }

  @Override
  protected void detachClip(Clip clip) {
    clip.getListeners().removeListener(selectionListener);
    super.detachClip(clip);
  }

  @Override
  protected void attachTrack(PluginHost pluginHost) {
    super.attachTrack(pluginHost);
    // Stale key highlights from a previous track are cleared before this track's note listener
    // starts reporting.
    clearNoteStates();

    pluginHost.getHost().addListener(noteListener);
    if (isEditable()) {
      pluginHost.getHost().getTimer().start();
    }
  }

  @Override
  protected void detachTrack(PluginHost pluginHost) {
    if (isEditable()) {
      pluginHost.getHost().getTimer().stop();
    }

    pluginHost.getHost().removeListener(noteListener);
    clearNoteStates();
    super.detachTrack(pluginHost);
  }

  @Override
  protected void activate() {
    super.activate();
    if (track != null) {
      track.getHost().getTimer().start();
    }
  }

  @Override
  protected void deactivate() {
    super.deactivate();
    if (track != null) {
      track.getHost().getTimer().stop();
    }
  }

  /**
   * Zeroes all 128 MIDI key slots (indices 0 to 127) and then repaints.
   */
  private void clearNoteStates() {
    for (int i = 0; i <= 127; i++) {
      noteActive[i] = 0.0f;
    }

    refreshNotes();
  }

  @Override
  protected void paintContent(GraphicsOutput out) {
    paintGrid(out);
  }

  @Override
  protected Pattern createViewport() {
    Pattern ret = super.createViewport();
    // The viewport takes the fixed 39 returned by getDefaultHeight.
    ret.setHeight(getDefaultHeight());
    return ret;
  }

  @Override
  protected long getDefaultHeight() {
    return 39L;
  }

  @Override
  public Size getLaneKind() {
    return SizeDefaults.defaults();
  }

  @Override
  protected HitResult createTool(ToolMode mode, double x, double y, MouseEvent evt) {
    // Only selection mode gets the point tool here; every other mode falls through to the base
    // grid's tools.
    if (mode == ToolMode.SELECTION) {
      return new BasePointTool(this);
    }
    return super.createTool(mode, x, y, evt);
  }

  @Override
  public DragResult createDragSession(double clickX, double clickY, MouseEvent evt, DoubleRectangle pressArea) {
    // Every drag becomes a region drag driven by a new point tool, whatever the press area.
    return new RegionDrag(this, new BasePointTool(this), clickX, clickY, evt);
  }

  @Override
  protected void paintGrid(GraphicsOutput g) {
    Color keySmall = new Color(0.6f, 0.6f, 0.6f);
    Color keySmallActive = new Color(0.8f, 0.8f, 0.8f);
    Color lineSmall = new Color(0.8f, 0.8f, 0.8f);
    Color keyBigActive = new Color(0.9f, 0.9f, 0.9f);
    Color keyBig = new Color(0.7f, 0.7f, 0.7f);
    Color keyBlackActive = new Color(0.1f, 0.1f, 0.1f);
    Color shadow = new Color(0.3f, 0.3f, 0.3f);
    Color dark = new Color(0.2f, 0.2f, 0.2f);
    Color white = new Color(1.0f, 1.0f, 1.0f);

    int rowHeight = (int) getNoteRowHeight();
    // black keys take 70% of the key column
    float bigWidth = (float) Math.floor(rowHeight * 0.7f);
    final DoubleRectangle bounds = g.getBounds();
    // startLine comes from the bottom edge and endLine from the top edge because row positions
    // fall as the row index rises (rowPosition(0) is greater than rowPosition(1)).
    final double startLine = rowIndexAt((float) bounds.getMaxY());
    final double endLine = rowIndexAt((float) bounds.getMinY());

    double line = startLine;
    // Adding 0.5 before the int cast rounds the row spacing; for example, a spacing of 12.6
    // becomes 13.1 and is passed as 13.
    double yIncr = (rowPosition(0.0d) - rowPosition(1.0d)) + 0.5d;
    while (line <= endLine + 1) {
      paintKeyRow(g, (int) Math.floor(line), rowHeight, bigWidth, (int) yIncr,
          keyBig, keyBigActive, keySmallActive,
          white, keySmall, lineSmall,
          keyBlackActive, shadow, dark);
      line++;
    }
  }

  /**
   * Paints a non-black row: the key rectangle in keyBig, a vertical right edge, and three
   * horizontal lines at nextPos - 1, nextPos and nextPos + 1 in separate colours, which form the
   * border between this row and the next.
   */
  private void paintNoteEdge(GraphicsOutput g, int note, boolean active, float columnWidth, float rowWidth,
                             float yPos, float nextPos, int noteRowHeight,
                             Color noteKeyActive, Color lineBigActive, Color lineBig, Color keyBig) {
    int height = (int) (yPos - nextPos);
    g.setPaint2(keyBig);
    g.addRect(0.0, nextPos + 0.5f, columnWidth - 1.0f, height - 1);
    g.strokePath();
    g.moveTo(columnWidth - 0.5f, nextPos - 0.5f);
    g.lineTo3(columnWidth - 0.5f, yPos - 0.5f);
    g.setPaint2(noteKeyActive);
    g.endLayer();
    g.moveTo(0.0, nextPos);
    g.lineTo3(columnWidth, nextPos);
    g.setPaint2(lineBig);
    g.setStrokeWidth(1.0);
    g.endLayer();
    g.moveTo(0.0, nextPos - 1.0f);
    g.lineTo3(columnWidth, nextPos - 1.0f);
    g.setPaint2(lineBigActive);
    g.endLayer();
    g.moveTo(0.0, nextPos + 1.0f);
    g.lineTo3(columnWidth, nextPos + 1.0f);
    g.setPaint2(noteKeyActive);
    g.endLayer();
  }

  /**
   * Paints a black key: first a box stroked with a vertical gradient from y2 to y1, then a dark
   * inner rectangle, then a horizontal gradient across width x; each gradient is disposed once its
   * stroke is done.
   */
  private void paintNoteBody(GraphicsOutput g, int note, boolean active, float x, float y1, float y2,
                             int noteRowHeight, Color lineBig, Color keyBig, Color keyDark) {
    // When active, the middle colour is blended 65% toward white and the highlight becomes pure
    // white.
    Color keyMiddle = active ? lineBig.blend(Color.WHITE, 0.65f) : lineBig;
    Color keySmall = active ? Color.WHITE : keyBig;
    g.setStrokeWidth(1.0);
    g.addRect(0.0, y2 + 0.5f, x, y1 - y2 - 1.0f);
    Gradient gradientSmall = g.createLinearGradient(x, y2, x, y1);
    gradientSmall.addStop(0.5, lineBig);
    gradientSmall.addStop(1.0, keyBig);
    g.setPattern(gradientSmall);
    g.strokePath();
    gradientSmall.dispose();
    g.setPaint2(keyDark);
    g.addRect(0.0, y2, x - 2.5f, y1 - y2 - 1.0f);
    g.endLayer();

    Gradient gradient = g.createLinearGradient(0.0, y2, x, y2);
    gradient.addStop(0.1, keyMiddle);
    gradient.addStop(0.15, keySmall);
    gradient.addStop(0.9, keyMiddle);
    g.setPattern(gradient);
    g.addRect(0.0d, y2 + 0.5f, x - 1.0f, y1 - y2 - 2.0f);
    g.strokePath();
    gradient.dispose();
  }

  private void paintKeyRow(GraphicsOutput g, int line, float columnWidth, float rowWidth,
                           int noteRowHeight,
                           Color keyBig, Color keyBigActive, Color keySmallActive,
                           Color white, Color keySmall, Color lineSmall, Color keyBlackActive, Color shadow, Color dark) {
    final double nextPos0 = rowPosition((double) (line + 1));
    // Both row edges are quantized before they are compared, so rows that collapse to zero height
    // at the current zoom are skipped by the test below.
    float nextPos = (float) TimelineMath.quantize(nextPos0);
    float yPos2 = (float) TimelineMath.quantize(rowPosition((double) line));

    if (yPos2 > nextPos) {
      // noteAt chooses the pitch that decides black or white, while the row index itself is used
      // to look up noteActive.
      int note = noteAt((double) line);
      boolean active = isNoteActive(line);

      Color noteKey = active ? keyBigActive : keyBig;
      Color noteKeyActive = active ? white : keySmallActive;

      if (isBlackKey(note)) {
        paintNoteBody(g, note, active, rowWidth, yPos2, nextPos, noteRowHeight, keyBlackActive, shadow, dark);
        // The white-key strips beside a black key take their highlight from the neighbouring rows
        // line + 1 and line - 1.
        boolean nextActive = isNoteActive(line + 1);
        boolean prevActive = isNoteActive(line - 1);

        // split line between the white key parts above and below the black key
        float middle = (float) Math.floor((nextPos + yPos2) * 0.5f - 0.5f) + 0.5f;

        g.setPaint2(nextActive ? keyBigActive : keyBig);
        g.addRect(rowWidth, nextPos - 0.5f, columnWidth - 1.0f, middle - nextPos - 1.0f);
        g.strokePath();
        g.setPaint2(prevActive ? keyBigActive : keyBig);
        g.addRect(rowWidth, middle + 1.5f, columnWidth - 1.0f, yPos2 - middle);
        g.strokePath();
        g.moveTo(columnWidth - 0.5f, nextPos - 0.5f);
        g.lineTo3(columnWidth - 0.5f, middle);
        g.setPaint2(nextActive ? white : keySmallActive);
        g.endLayer();
        g.moveTo(columnWidth - 0.5f, middle);
        g.lineTo3(columnWidth - 0.5f, yPos2 + 1.5f);
        g.setPaint2(prevActive ? white : keySmallActive);
        g.endLayer();
        g.moveTo(rowWidth, middle);
        g.lineTo3(columnWidth, middle);
        g.setPaint2(keyBlackActive);
        g.endLayer();
        g.moveTo(rowWidth, middle - 1.0f);
        g.lineTo3(columnWidth, middle - 1.0f);
        g.setPaint2(keySmall);
        g.endLayer();
        g.moveTo(rowWidth, middle + 1.0f);
        g.lineTo3(columnWidth, middle + 1.0f);
        g.setPaint2(prevActive ? white : keySmallActive);
        g.endLayer();
      } else {
        paintNoteEdge(g, note, active, columnWidth, rowWidth, yPos2, nextPos, noteRowHeight,
            noteKeyActive, keySmall,
            keyBlackActive, noteKey);
      }
    }
  }

  /**
   * -1 means no note is held; setActiveNote and releaseActiveNote rely on this sentinel.
   */
  private int heldNote = -1;
  private ValueListener noteListener = new NoteValueListener(this);
  private ParamListener selectionListener = event -> onSelectionChanged((ParamEvent) event);

  /**
   * One level per MIDI key; any positive value counts as active when painting.
   */
  float[] noteActive = new float[128];

  /**
   * Calling again with the note already held does nothing. Otherwise the previous note is released
   * at velocity 0.8, and the new note starts at velocity 100/127 (about 0.787).
   */
  void setActiveNote(int note) {
    assert Checks.that(note >= 0 && note <= 127);
    if (heldNote != note) {
      if (heldNote != -1) {
        sendNoteOff(heldNote, 0.8f);
      }
      heldNote = note;
      sendNoteOn(note, 100.0f / 127.0f);
    }
  }

    final void releaseActiveNote() {
        // Precondition: a note must be held.
        assert Checks.that(heldNote != -1);
        sendNoteOff(heldNote, 0.0f);
        heldNote = -1;
        refreshNotes();
    }

  private boolean isNoteActive(int key) {
    // Out-of-range keys read as inactive, so asking about row -1 or row 128 next to the edge rows
    // stays within the array.
    if (key >= 0 && key <= 127) {
      return noteActive[key] > 0;
    }
    return false;
  }

  /**
   * The sink and channel handle from the last note-on that was actually sent; note-offs reuse them
   * even if the lane host has changed since.
   */
  private NoteSink noteSink;
  private int noteHandle;

  private void sendNoteOn(int key, float velocity) {
    final NoteSink noteSink = getNoteTarget();
    // No note is sent, and nothing is recorded, when there is no sink or the document's host is
    // unavailable.
    if (noteSink != null && canReceiveNotes()) {
      noteHandle = getNoteChannelIndex();
      noteSink.noteOn(noteHandle, key, velocity);
      // remember the sink so the matching note-off goes to the same target
      this.noteSink = noteSink;
    }
  }

  private void sendNoteOff(int key, float velocity) {
    final NoteSink noteSink = this.noteSink;
    if (noteSink != null) {
      noteSink.noteOff(noteHandle, key, velocity);
    }
  }

  private boolean canReceiveNotes() {
    return getDocument().getHost().isAvailable();
  }

  NoteSink getNoteTarget() {
    PluginHost host = getLaneHost();
    if (host != null) {
      return host.getNoteSink();
    }
    return null;
  }

  /**
   * Falls back to channel 0 when no lane host is present.
   */
  int getNoteChannelIndex() {
    PluginHost host = getLaneHost();
    if (host != null) {
      return host.getChannelState().getChannelIndex();
    }
    return 0;
  }

  private void onSelectionChanged(ParamEvent event) {
    // A null value unbinds the track, and a non-null value binds the track taken from the
    // reference.
    TrackRef point = (TrackRef) event.getValue();
    if (point != null) {
      setTrack(point.getBoundsRect());
    } else {
      setTrack((PluginHost) null);
    }
  }
}
