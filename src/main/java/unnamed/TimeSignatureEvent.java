/*
 * Curve event that carries a time signature id at a position. The id is the source value, and the
 * numerator, beat value, groups and last-group fields are caches derived from it through
 * TimeSignatureUtil. Each part setter recomposes a whole id from the cached parts plus the new
 * value and routes it through setTimeSignature, which wraps the change in an edit block. The
 * caches are recomputed in refresh, after deserialization and on every change notification, so the
 * parts are stale until one of those runs after the id changes. Position and content changes fire
 * a change that carries the shared lock token.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;

public class TimeSignatureEvent extends CurveEventBase {

	/**
	 * Token passed along with change notifications.
	 */
	public static final Object lock = new Object();

	/**
	 * Initialises and then refreshes, so the cached parts are filled before return; the id must be
	 * valid.
	 */
	public static TimeSignatureEvent create(final double xposition, final int timeSignatureId) {
		final TimeSignatureEvent event = new TimeSignatureEvent();
		event.init(xposition, timeSignatureId);
		event.refresh();
		assert Assertions4.check(event.isValid());
		return event;
	}

	protected TimeSignatureEvent() {
	}

	/**
	 * Uses setPositionValue and initId rather than the setPosition and setTimeSignature overrides
	 * here, so no edit block opens and no change fires.
	 */
	protected final void init(final double xposition, final int timeSignatureId) {
		super.setPositionValue(xposition);
		assert Assertions4.verify(TimeSignatureUtil.isValidId(timeSignatureId));
		initId(timeSignatureId);
	}

	@Override
	public void deserialize(final DocumentReader reader) throws InvalidDocumentException {
		super.deserialize(reader);
		// Rebuilds the cached parts so they match the id just read.
		cacheSignatureParts();
	}

	@Override
	public void refresh() {
		super.refresh();
		cacheSignatureParts();
	}

	private void cacheSignatureParts() {
		numerator = TimeSignatureUtil.numeratorOf(id);
		beatValue = TimeSignatureUtil.beatValueOf(id);
		groupA = TimeSignatureUtil.groupAOf(id);
		groupB = TimeSignatureUtil.groupBOf(id);
		groupC = TimeSignatureUtil.groupCOf(id);
		lastGroup = TimeSignatureUtil.lastGroupOf(id);
		lastGroupDivision = TimeSignatureUtil.lastGroupDivisionOf(id);
	}

	@Override
	protected double computeValue(final CurveDomain table) {
		// The cast requires a CurveDomainImpl, which maps between ids and curve values in both
		// directions.
		return ((CurveDomainImpl)table).valueForId(id);
	}

	@Override
	protected void setValue(final double newValue, final CurveDomain table) {
		setTimeSignature(((CurveDomainImpl)table).idForValue(newValue));
	}

	@Override
	public CurvePoint split(final CurvePoint nextEvent, final double xposition, final CurveDomain table) {
		// The split event keeps this id and copies value and extra; nextEvent and the domain are
		// not used.
		final TimeSignatureEvent event = create(xposition, id);
		event.initValue(value);
		event.initExtra(extra);
		return event;
	}

	@Override
	public boolean canMerge(final CurvePoint event1, final CurvePoint event2, final CurveDomain table) {
		final TimeSignatureEvent e1 = (TimeSignatureEvent)event1;
		final TimeSignatureEvent e2 = (TimeSignatureEvent)event2;
		// Merging is allowed only when both events carry this event's id.
		return e1.id == id && e2.id == id;
	}

	@Override
	public void copyFrom(final CurvePoint e) {
		final TimeSignatureEvent event = (TimeSignatureEvent)e;
		assignId(event.id);
		assignValue(event.value);
		assignExtra(event.extra);
	}

	@Override
	protected void setTimeSignature(final int timeSignatureId) {
		beginEdit("Set Time Signature");
		super.setTimeSignature(timeSignatureId);
		endEdit();
	}

	@Override
	protected void setTimeSignatureText(final String timeSignatureText) {
		final int timeSignatureId = TimeSignatureUtil.parseTimeSignature(timeSignatureText);
		// Only -1 counts as a parse failure here; any other id is passed on.
		if (timeSignatureId != -1) {
			setTimeSignature(timeSignatureId);
		}
	}

	@Override
	protected void setNumerator(final int numerator) {
		// Rebuilt by composeSimple from the new numerator plus the cached last group and division.
		setTimeSignature(TimeSignatureUtil.composeSimple(numerator, lastGroup, lastGroupDivision));
	}

	@Override
	protected void setBeatValue(final int beatValue) {
		// Each part setter puts the new argument in its slot and the cached values in the others:
		// setGroupB(3) composes beatValue, groupA, 3, groupC, lastGroup and lastGroupDivision.
		setTimeSignature(TimeSignatureUtil.compose(beatValue, groupA, groupB, groupC, lastGroup,
				lastGroupDivision));
	}

	@Override
	protected void setGroupA(final int groupA) {
		setTimeSignature(TimeSignatureUtil.compose(beatValue, groupA, groupB, groupC, lastGroup, lastGroupDivision));
	}

	@Override
	protected void setGroupB(final int groupB) {
		setTimeSignature(TimeSignatureUtil.compose(beatValue, groupA, groupB, groupC, lastGroup, lastGroupDivision));
	}

	@Override
	protected void setGroupC(final int groupC) {
		setTimeSignature(TimeSignatureUtil.compose(beatValue, groupA, groupB, groupC, lastGroup, lastGroupDivision));
	}

	@Override
	protected void setAllGroups(final int groupA, final int groupB, final int groupC, int groupD) {
		// Each group must be valid and the four-group sum must be valid, otherwise nothing
		// changes; the four groups fill compose's first four slots.
		if (TimeSignatureUtil.isValidGroupSum(groupA + groupB + groupC + groupD)
				&& TimeSignatureUtil.isValidGroup(groupA) && TimeSignatureUtil.isValidGroup(groupB)
				&& TimeSignatureUtil.isValidGroup(groupC) && TimeSignatureUtil.isValidGroup(groupD)) {
			setTimeSignature(TimeSignatureUtil.compose(groupA, groupB, groupC, groupD, lastGroup,
					lastGroupDivision));
		}
	}

	@Override
	protected void setLastGroup(final int lastGroup) {
		// The new last group is checked on its own and against the cached division; invalid input
		// is ignored.
		if (TimeSignatureUtil.isValidLastGroup(lastGroup)
				&& TimeSignatureUtil.isValidLastGroupFor(lastGroup, lastGroupDivision)) {
			setTimeSignature(TimeSignatureUtil.compose(beatValue, groupA, groupB, groupC, lastGroup,
					lastGroupDivision));
		}
	}

	@Override
	protected void setLastGroupDivision(final int lastGroupDivision) {
		// The new division is checked on its own and against the cached last group; invalid input
		// is ignored.
		if (TimeSignatureUtil.isValidDivision(lastGroupDivision)
				&& TimeSignatureUtil.isValidLastGroupFor(lastGroup, lastGroupDivision)) {
			setTimeSignature(TimeSignatureUtil.compose(beatValue, groupA, groupB, groupC, lastGroup,
					lastGroupDivision));
		}
	}

	@Override
	protected void setPosition(final double xposition) {
		super.setPosition(xposition);
		// Listeners receive the shared lock object as the token.
		fireChange(lock);
	}

	@Override
	protected void onChanged(int reason){
		super.onChanged(reason);
		// The caches are refreshed through setters before listeners are notified.
		setNumeratorCache(TimeSignatureUtil.numeratorOf(id));
		setBeatValueCache(TimeSignatureUtil.beatValueOf(id));
		setGroupACache(TimeSignatureUtil.groupAOf(id));
		setGroupBCache(TimeSignatureUtil.groupBOf(id));
		setGroupCCache(TimeSignatureUtil.groupCOf(id));
		setLastGroupCache(TimeSignatureUtil.lastGroupOf(id));
		setLastGroupDivisionCache(TimeSignatureUtil.lastGroupDivisionOf(id));
		fireChange(lock);
	}

	@Override
	public String toString() {
		// The text form is the formatted id.
		return TimeSignatureUtil.format(id);
	}
}
