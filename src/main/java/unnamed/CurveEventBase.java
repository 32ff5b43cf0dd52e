/*
 * A curve point whose time and value live in its own fields, ignoring the CurvePoint base fields.
 * It adds an integer id and extra flags, a cache of time-signature parts that subclasses fill, a
 * listener list and a nesting edit name. Attributes are set silently through the init methods
 * (used by deserialize and copies) or through the assign and set methods, some of which call
 * onChanged. Subclasses supply the value math, splitting, merging and the signature setters, and
 * are expected to keep the caches in step through onChanged.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.List;

/**
 * An event of a curve whose value an id gives, as a time signature's: its position on the curve,
 * its id and the parts of the signature that the id holds, cached, its value on the curve and its
 * extra flags. A change of the id tells {@link #onChanged(int)}; listeners are told of changes
 * with a token ({@link #fireChange}), and changes that belong together run in a named edit.
 */
public abstract class CurveEventBase extends CurvePoint {
    /** The reason of {@link #onChanged(int)} when the id changed. */
    public static final int ID_CHANGED = 1;

    protected int id;
    protected double value;
    protected int extra;
    /**
     * Derived from the id; written only through the cache setters below, never by this class on
     * its own.
     */
    protected int numerator;
    protected int beatValue;
    protected int groupA;
    protected int groupB;
    protected int groupC;
    protected int lastGroup;
    protected int lastGroupDivision;
    /**
     * Shadows the base time: getTime and setPosition here use this field, so the base point's time
     * is left untouched.
     */
    private double position;
    private String editName;
    /**
     * Nesting depth of beginEdit calls; the name is set only at the outermost level.
     */
    private int editDepth;
    private final List<ValueListener<Object>> listeners = new ArrayList<>();

    protected CurveEventBase() {
        // The base time and value passed here are never read through this class, because getTime
        // and getValue return this class's own fields.
        super(0, 0);
    }

    @Override
    public double getTime() {
        return position;
    }

    @Override
    public double getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    public int getExtra() {
        return extra;
    }

    /** @return whether the event may stand on a curve: not before the curve's start. */
    public boolean isValid() {
        // Zero is allowed and negatives are not; a NaN position also gives false.
        return position >= 0;
    }

    // The attributes as a new event or a copy takes them, without telling anyone.

    protected void setPositionValue(final double position) {
        this.position = position;
    }

    protected void initId(final int id) {
        // Writes the id without calling onChanged, so the derived caches stay stale until refresh
        // or a later change.
        this.id = id;
    }

    protected void initValue(final double value) {
        this.value = value;
    }

    protected void initExtra(final int extra) {
        this.extra = extra;
    }

    /** Takes the id of another event; the event's derived parts follow ({@link #onChanged}). */
    protected void assignId(final int id) {
        // Calls onChanged even when the id is unchanged, unlike setTimeSignature.
        this.id = id;
        onChanged(ID_CHANGED);
    }

    protected void assignValue(final double value) {
        this.value = value;
    }

    protected void assignExtra(final int extra) {
        this.extra = extra;
    }

    /** Brings what the event derives from its attributes up to date; subclasses add theirs. */
    public void refresh() {
    }

    /**
     * Reads the attributes that a document holds for the event: its position and id (both
     * required), its value and extra flags.
     */
    public void deserialize(final DocumentReader reader) throws InvalidDocumentException {
        // Position and id are required: if either is missing or not a Number, this throws before
        // any field is written.
        final Object position = reader.getAttributes().get("position");
        final Object id = reader.getAttributes().get("id");
        if (!(position instanceof Number) || !(id instanceof Number)) {
            throw new InvalidDocumentException("A curve event needs a position and an id: " + reader.getAttributes());
        }
        setPositionValue(((Number) position).doubleValue());
        // intValue truncates a fractional id, so 3.7 becomes 3. No onChanged or fireChange is
        // raised during reading.
        initId(((Number) id).intValue());
        // The value and extra flags are optional; when they are missing or not numbers, the
        // current fields are kept.
        if (reader.getAttributes().get("value") instanceof Number number) {
            initValue(number.doubleValue());
        }
        if (reader.getAttributes().get("extra") instanceof Number number) {
            initExtra(number.intValue());
        }
    }

    // The event on its curve.

    /** @return the event's value in the domain of the curve. */
    protected abstract double computeValue(CurveDomain table);

    protected abstract void setValue(double newValue, CurveDomain table);

    /** @return a new event at the position, between this event and the next, as a split makes it. */
    public abstract CurvePoint split(CurvePoint nextEvent, double xposition, CurveDomain table);

    /** @return whether the two events, around this one, can become one. */
    public abstract boolean canMerge(CurvePoint event1, CurvePoint event2, CurveDomain table);

    public abstract void copyFrom(CurvePoint event);

    /** Moves the event on its curve. */
    protected void setPosition(final double position) {
        // Overrides the base setPosition, so the base point's time and placed time do not move.
        setPositionValue(position);
    }

    // The signature.

    /** Takes the signature of the id. */
    protected void setTimeSignature(final int timeSignatureId) {
        // Only a real change triggers onChanged: setting id 5 on an event already at 5 does
        // nothing.
        if (timeSignatureId != id) {
            id = timeSignatureId;
            onChanged(ID_CHANGED);
        }
    }

    protected abstract void setTimeSignatureText(String timeSignatureText);

    protected abstract void setNumerator(int numerator);

    protected abstract void setBeatValue(int beatValue);

    protected abstract void setGroupA(int groupA);

    protected abstract void setGroupB(int groupB);

    protected abstract void setGroupC(int groupC);

    protected abstract void setAllGroups(int groupA, int groupB, int groupC, int groupD);

    protected abstract void setLastGroup(int lastGroup);

    protected abstract void setLastGroupDivision(int lastGroupDivision);

    /**
     * The cache setters write without notifying, so subclasses can fill the derived parts from
     * inside onChanged without recursing.
     */
    protected void setNumeratorCache(final int numerator) {
        this.numerator = numerator;
    }

    protected void setBeatValueCache(final int beatValue) {
        this.beatValue = beatValue;
    }

    protected void setGroupACache(final int groupA) {
        this.groupA = groupA;
    }

    protected void setGroupBCache(final int groupB) {
        this.groupB = groupB;
    }

    protected void setGroupCCache(final int groupC) {
        this.groupC = groupC;
    }

    protected void setLastGroupCache(final int lastGroup) {
        this.lastGroup = lastGroup;
    }

    protected void setLastGroupDivisionCache(final int lastGroupDivision) {
        this.lastGroupDivision = lastGroupDivision;
    }

    public int getNumerator() {
        return numerator;
    }

    public int getLastGroup() {
        return lastGroup;
    }

    // Changes.

    /** Called when an attribute changed, with the reason; subclasses update what they derive. */
    protected void onChanged(final int reason) {
    }

    public void addListener(final ValueListener<Object> listener) {
        // A listener added twice is told twice; remove takes out one occurrence per call.
        listeners.add(listener);
    }

    public void removeListener(final ValueListener<Object> listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners of a change, with the token. */
    protected void fireChange(final Object token) {
        // Iterates over a copy, so listeners may add or remove listeners while they are being
        // told.
        for (final ValueListener<Object> listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(token);
        }
    }

    /** Starts an edit of the name, which the changes until {@link #endEdit()} belong to; edits nest. */
    protected void beginEdit(final String name) {
        // Only the outermost name is kept. Example: begin "Move", then begin "Snap", gives "Move";
        // the first end keeps "Move", and the second end clears it.
        if (editDepth++ == 0) {
            editName = name;
        }
    }

    protected void endEdit() {
        assert Assertions4.check(editDepth > 0);
        // Each call must match an earlier beginEdit; the name clears only when the depth returns
        // to zero.
        if (--editDepth == 0) {
            editName = null;
        }
    }

    /** @return the name of the edit in progress, or null. */
    public String getEditName() {
        return editName;
    }
}
