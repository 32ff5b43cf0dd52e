/*
 * Sits between a note source and a NoteHost. Position and release events pass straight through.
 * onNote drops notes while the host is inverted, when the predicate rejects them, or when their
 * selection state does not fit the host's mode. Surviving notes are forwarded with computed mute,
 * solo, selection and inversion flags. The started field begins false and becomes true once
 * onStart is called, which swaps which notes pass.
 */
package unnamed;

class NoteEventFilter implements NoteEventListener {

  private final NoteHost host;
  private final NoteSink noteSink;
  private final double minValue;
  private final double maxValue;
  private final boolean isInverted;
  private boolean started;
  private final SecondaryView selector;
  private final WidgetPredicate filter;

  public NoteEventFilter(
      NoteHost host, NoteSink out, double min, double max, boolean isInverted, SecondaryView sel, WidgetPredicate filter) {
    assert Assertions3.check(host != null);

    assert Assertions3.check(out != null);

    assert Assertions3.check(filter != null);

    assert Assertions3.check(max >= min);

    this.host = host;
    this.noteSink = out;
    this.minValue = min;
    this.maxValue = max;
    this.isInverted = isInverted;
    this.started = false;
    this.selector = sel;
    this.filter = filter;
  }

  @Override
  public void onPosition(double pos, double trackAdvance) {
    this.host.onPosition(pos, trackAdvance);
  }

  @Override
  public void onRelease() {
    this.host.onRelease();
  }

  @Override
  public void onNote(NoteData event, LineRenderer laneRenderer, int parentLanes, double startTime, double startTimeInclusive, double endTime, double trackAdvance, double accumulatedTrackAdvance, boolean lastPart) {
    // The null check on filter lets every note through when assertions are off and null was
    // passed.
    if (!this.host.isInverted() && (this.filter == null || this.filter.accepts(event))) {
      // With a selector and a started host whose isStarted is true, selected notes pass only after
      // onStart and unselected notes only before it; when isStarted is false this is reversed.
      // Example: before onStart with isStarted true, only unselected notes pass.
      boolean isSelected = this.selector != null && this.selector.isSelected(event);
      // Only pass notes whose selection state fits the host's current mode
      if (this.selector == null || !this.host.started()
          || this.host.isStarted() && (isSelected && this.started || !isSelected && !this.started)
          || !this.host.isStarted() && (isSelected && !this.started || !isSelected && this.started)) {
        // The non-short-circuit | always evaluates the note set's own filter. The note counts as
        // inverted if this filter is inverted, the event lies outside parentLanes, or that filter
        // rejects the event.
        boolean inverted = (this.isInverted || !event.isInRange(parentLanes)) | !event.getNoteSet().getSettings().getFilter().accepts((NoteEvent) event.getEvent());
        boolean isMuted;
        boolean isSoloed;
        // Without a selector, notes are never muted or soloed; with one, isSelected is
        // re-evaluated from the parent note when a parent exists.
        if (this.selector != null) {
          isMuted = this.selector.isMuted(event, parentLanes);
          isSoloed = this.selector.isSoloed(event, parentLanes);
          if (event.getParent() != null) {
            isSelected = this.selector.isSelected((NoteData) event.getParent());
          }
        } else {
          isMuted = false;
          isSoloed = false;
        }

        // lastPart survives only for notes without a parent.
        lastPart = lastPart && event.getParent() == null;
        // endTime is passed before startTimeInclusive, an order that differs from this method's
        // own parameters, and the final argument is always true.
        this.host.onNote(event.getRef(), event, laneRenderer, startTime, endTime, startTimeInclusive, trackAdvance, accumulatedTrackAdvance, parentLanes, lastPart, isSoloed, isMuted, isSelected, inverted, true);
      }
    }
  }

  public void onStart() {
    this.started = true;
  }
}
