/*
 * Holds a fixed set of child objects and a few plain values (two ints, a string, three booleans
 * and an owner reference). A subclass supplies every child through abstract factory methods and
 * its key set through getKeys. initializeChildren creates and binds all children, and read fills
 * in any child still missing after deserialization. Each property changes through a set, apply and
 * store chain: the store method compares values, calls notifyChanging, writes the field, runs an
 * overridable hook and fires the instance's ValueChangeSupport. Listener supports live in static
 * maps shared by all instances and keyed by the instance, and dispose removes this instance's
 * entries.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ActionParam;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.ContextRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.OwnerRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.StringParam;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * Base for an object owning a fixed set of child objects and plain values.
 * Every property notifies its listeners, which are kept in static maps keyed by the owning instance.
 */

public abstract class AbstractPropertyOwner extends PropertyTarget implements OwnerView {

    /**
     * Starts at 0 and is written only by setPositionValue in this class. Every public change goes
     * through setPosition, then applyPosition, then setPositionValue, and the write is skipped
     * when the value is unchanged.
     */
    protected int position = 0;
    /**
     * Static, so one map serves every instance: it maps each instance that has position listeners
     * to its own ValueChangeSupport. It stays null until the first addPositionListener call.
     * Entries leave it through removePositionListener when the count reaches zero, or through
     * dispose.
     */
    private static HashMap intValueListeners;

    /**
     * Starts at 0 and follows the same set, apply and store chain as position, ending in
     * storeLength.
     */
    protected int length = 0;
    /**
     * Backs the length listeners only. Position listeners sit in intValueListeners, so the two
     * properties never share a support object.
     */
    private static HashMap intChangeListeners;

    /**
     * Has no setter, store method or listener map in this class, so only initializeChildren
     * assigns it, and read assigns it when it is still null.
     */
    protected ValueSource2 primaryInput;

    /**
     * Each child field from here on is filled by its factory and bound to this instance under its
     * own key from getKeys(). Afterward it is replaced only through its store method, which binds
     * and adopts the new child and then calls setParent(null, null) on the old one. The fields
     * label, active, locked, dirty and owner are the plain values mixed in among them.
     */
    protected ChildModule sourceNode;
    /**
     * Like every listener map here, it is created by the matching add method on first use and
     * keyed by the instance, so HashMap lookups use that instance's equals and hashCode.
     */
    private static HashMap sourceNodeListeners;

    protected ChildModule targetNode;
    private static HashMap targetNodeListeners;

    protected Label nameLabel;
    private static HashMap nameLabelListeners;

    protected FileSource fileSource;
    private static HashMap fileSourceListeners;

    protected ParameterSlot pathSpec;
    private static HashMap pathSpecListeners;

    protected ChildModule startNode;
    private static HashMap startNodeListeners;

    protected ChildModule endNode;
    private static HashMap endNodeListeners;

    protected ChildModule topNode;
    private static HashMap topNodeListeners;

    protected ChildModule bottomNode;
    private static HashMap bottomNodeListeners;

    protected Slot leftSlot;
    private static HashMap leftSlotListeners;

    protected Slot rightSlot;
    private static HashMap rightSlotListeners;

    protected Slot upperSlot;
    private static HashMap upperSlotListeners;

    /**
     * Plain string property. storeLabel compares by content with equals, and both its assertion
     * and that call rule out null.
     */
    protected String label = "";
    private static HashMap labelListeners;

    protected Slot lowerSlot;
    private static HashMap lowerSlotListeners;

    protected Slot leftEdge;
    private static HashMap leftEdgeListeners;

    protected Slot rightEdge;
    private static HashMap rightEdgeListeners;

    protected Slot topEdge;
    private static HashMap topEdgeListeners;

    protected ParameterSlot bottomPath;
    private static HashMap bottomPathListeners;

    protected ChildModule firstMarker;
    private static HashMap firstMarkerListeners;

    protected ChildModule secondMarker;
    private static HashMap secondMarkerListeners;

    protected ChildModule thirdMarker;
    private static HashMap thirdMarkerListeners;

    protected ChildModule ownerNode;
    private static HashMap ownerNodeListeners;

    protected ParameterSlot ownerPath;
    private static HashMap ownerPathListeners;

    protected ValueSource2 ownerLink;
    private static HashMap ownerLinkListeners;

    protected ChildModule labelNode;
    private static HashMap labelNodeListeners;

    protected ChildModule labelLink;
    private static HashMap labelLinkListeners;

    protected FlagSet flagSet;
    private static HashMap flagSetListeners;

    /**
     * active, locked and dirty have only protected store methods here and no ChangeRecorder step.
     * Subclasses change them directly, and each change is announced only through notifyChanging
     * and the listener maps.
     */
    protected boolean active = false;
    private static HashMap activeListeners;

    protected boolean locked = false;
    private static HashMap lockedListeners;

    protected boolean dirty = false;
    private static HashMap dirtyListeners;

    /**
     * Unlike the child fields, the owner reference may be null. This class never binds or adopts
     * it, and does not detach it when it is replaced.
     */
    protected NoteSelectionEditor owner;
    private static HashMap ownerListeners;

    
  protected AbstractPropertyOwner()
  {
      super();
  }

  protected final void initPropertyOwner() {

  }

  /**
   * Runs the base initialization first, then calls every factory, and only afterwards binds each
   * result under its key. Because all factories run before any bind, a factory that reads another
   * child field finds it assigned only if that child's factory ran earlier in this list, and in
   * either case not yet bound. A factory that returns null makes its bind call throw
   * NullPointerException. Children are not passed to adopt here; only the store methods do that.
   */
  @Override
  protected void initializeChildren() {
    super.initializeChildren();
    primaryInput = createPrimaryInput();
    sourceNode = createSourceNode();
    targetNode = createTargetNode();
    nameLabel = createNameLabel();
    fileSource = createFileSource();
    pathSpec = createPathSpec();
    startNode = createStartNode();
    endNode = createEndNode();
    topNode = createTopNode();
    bottomNode = createBottomNode();
    leftSlot = createLeftSlot();
    rightSlot = createRightSlot();
    upperSlot = createUpperSlot();
    lowerSlot = createLowerSlot();
    leftEdge = createLeftEdge();
    rightEdge = createRightEdge();
    topEdge = createTopEdge();
    bottomPath = createBottomPath();
    firstMarker = createFirstMarker();
    secondMarker = createSecondMarker();
    thirdMarker = createThirdMarker();
    ownerNode = createOwnerNode();
    ownerPath = createOwnerPath();
    ownerLink = createOwnerLink();
    labelNode = createLabelNode();
    labelLink = createLabelLink();
    flagSet = createFlagSet();
    // Each bind call needs getKeys(), so a subclass that keeps the base getKeys fails at this
    // point with IllegalStateException.
    primaryInput.bind(getKeys().primaryInputKey(), this);
    sourceNode.bind(getKeys().sourceNodeKey(), this);
    targetNode.bind(getKeys().targetNodeKey(), this);
    nameLabel.bind(getKeys().nameLabelKey(), this);
    fileSource.bind(getKeys().fileSourceKey(), this);
    pathSpec.bind(getKeys().pathSpecKey(), this);
    startNode.bind(getKeys().startNodeKey(), this);
    endNode.bind(getKeys().endNodeKey(), this);
    topNode.bind(getKeys().topNodeKey(), this);
    bottomNode.bind(getKeys().bottomNodeKey(), this);
    leftSlot.bind(getKeys().leftSlotKey(), this);
    rightSlot.bind(getKeys().rightSlotKey(), this);
    upperSlot.bind(getKeys().upperSlotKey(), this);
    lowerSlot.bind(getKeys().lowerSlotKey(), this);
    leftEdge.bind(getKeys().leftEdgeKey(), this);
    rightEdge.bind(getKeys().rightEdgeKey(), this);
    topEdge.bind(getKeys().topEdgeKey(), this);
    bottomPath.bind(getKeys().bottomPathKey(), this);
    firstMarker.bind(getKeys().firstMarkerKey(), this);
    secondMarker.bind(getKeys().secondMarkerKey(), this);
    thirdMarker.bind(getKeys().thirdMarkerKey(), this);
    ownerNode.bind(getKeys().ownerNodeKey(), this);
    ownerPath.bind(getKeys().ownerPathKey(), this);
    ownerLink.bind(getKeys().ownerLinkKey(), this);
    labelNode.bind(getKeys().labelNodeKey(), this);
    labelLink.bind(getKeys().labelLinkKey(), this);
    flagSet.bind(getKeys().flagSetKey(), this);
  }

  /**
   * Each factory must return a non-null object, because its result is bound at once in
   * initializeChildren and in read. It is called once per field during initialization, and from
   * read again only when that field is null after super.read.
   */
  protected abstract ValueSource2 createPrimaryInput();
  protected abstract ChildModule createSourceNode();
  protected abstract ChildModule createTargetNode();
  protected abstract Label createNameLabel();
  protected abstract FileSource createFileSource();
  protected abstract ParameterSlot createPathSpec();
  protected abstract ChildModule createStartNode();
  protected abstract ChildModule createEndNode();
  protected abstract ChildModule createTopNode();
  protected abstract ChildModule createBottomNode();
  protected abstract Slot createLeftSlot();
  protected abstract Slot createRightSlot();
  protected abstract Slot createUpperSlot();
  protected abstract Slot createLowerSlot();
  protected abstract Slot createLeftEdge();
  protected abstract Slot createRightEdge();
  protected abstract Slot createTopEdge();
  protected abstract ParameterSlot createBottomPath();
  protected abstract ChildModule createFirstMarker();
  protected abstract ChildModule createSecondMarker();
  protected abstract ChildModule createThirdMarker();
  protected abstract ChildModule createOwnerNode();
  protected abstract ParameterSlot createOwnerPath();
  protected abstract ValueSource2 createOwnerLink();
  protected abstract ChildModule createLabelNode();
  protected abstract ChildModule createLabelLink();
  protected abstract FlagSet createFlagSet();

  /**
   * Lets super.read restore state first, then creates and binds any child whose field is still
   * null, so the instance ends with every child present. Children restored by super.read are left
   * as they are and not bound again here. Unlike initializeChildren, each missing child is created
   * and bound in one step before the next field is checked, and no adopt call or listener event
   * happens. An InvalidDocumentException from super.read propagates before any child is filled in.
   */
  @Override
  public void read(final DocumentReader reader) throws InvalidDocumentException {
    super.read(reader);
    // Example: if super.read leaves primaryInput set but sourceNode null, this block is skipped
    // and only the sourceNode block below creates and binds a new child.
    if(primaryInput == null) {
      primaryInput = createPrimaryInput();
      primaryInput.bind(getKeys().primaryInputKey(), this);
    }
    if(sourceNode == null) {
      sourceNode = createSourceNode();
      sourceNode.bind(getKeys().sourceNodeKey(), this);
    }
    if(targetNode == null) {
      targetNode = createTargetNode();
      targetNode.bind(getKeys().targetNodeKey(), this);
    }
    if(nameLabel == null) {
      nameLabel = createNameLabel();
      nameLabel.bind(getKeys().nameLabelKey(), this);
    }
    if(fileSource == null) {
      fileSource = createFileSource();
      fileSource.bind(getKeys().fileSourceKey(), this);
    }
    if(pathSpec == null) {
      pathSpec = createPathSpec();
      pathSpec.bind(getKeys().pathSpecKey(), this);
    }
    if(startNode == null) {
      startNode = createStartNode();
      startNode.bind(getKeys().startNodeKey(), this);
    }
    if(endNode == null) {
      endNode = createEndNode();
      endNode.bind(getKeys().endNodeKey(), this);
    }
    if(topNode == null) {
      topNode = createTopNode();
      topNode.bind(getKeys().topNodeKey(), this);
    }
    if(bottomNode == null) {
      bottomNode = createBottomNode();
      bottomNode.bind(getKeys().bottomNodeKey(), this);
    }
    if(leftSlot == null) {
      leftSlot = createLeftSlot();
      leftSlot.bind(getKeys().leftSlotKey(), this);
    }
    if(rightSlot == null) {
      rightSlot = createRightSlot();
      rightSlot.bind(getKeys().rightSlotKey(), this);
    }
    if(upperSlot == null) {
      upperSlot = createUpperSlot();
      upperSlot.bind(getKeys().upperSlotKey(), this);
    }
    if(lowerSlot == null) {
      lowerSlot = createLowerSlot();
      lowerSlot.bind(getKeys().lowerSlotKey(), this);
    }
    if(leftEdge == null) {
      leftEdge = createLeftEdge();
      leftEdge.bind(getKeys().leftEdgeKey(), this);
    }
    if(rightEdge == null) {
      rightEdge = createRightEdge();
      rightEdge.bind(getKeys().rightEdgeKey(), this);
    }
    if(topEdge == null) {
      topEdge = createTopEdge();
      topEdge.bind(getKeys().topEdgeKey(), this);
    }
    if(bottomPath == null) {
      bottomPath = createBottomPath();
      bottomPath.bind(getKeys().bottomPathKey(), this);
    }
    if(firstMarker == null) {
      firstMarker = createFirstMarker();
      firstMarker.bind(getKeys().firstMarkerKey(), this);
    }
    if(secondMarker == null) {
      secondMarker = createSecondMarker();
      secondMarker.bind(getKeys().secondMarkerKey(), this);
    }
    if(thirdMarker == null) {
      thirdMarker = createThirdMarker();
      thirdMarker.bind(getKeys().thirdMarkerKey(), this);
    }
    if(ownerNode == null) {
      ownerNode = createOwnerNode();
      ownerNode.bind(getKeys().ownerNodeKey(), this);
    }
    if(ownerPath == null) {
      ownerPath = createOwnerPath();
      ownerPath.bind(getKeys().ownerPathKey(), this);
    }
    if(ownerLink == null) {
      ownerLink = createOwnerLink();
      ownerLink.bind(getKeys().ownerLinkKey(), this);
    }
    if(labelNode == null) {
      labelNode = createLabelNode();
      labelNode.bind(getKeys().labelNodeKey(), this);
    }
    if(labelLink == null) {
      labelLink = createLabelLink();
      labelLink.bind(getKeys().labelLinkKey(), this);
    }
    if(flagSet == null) {
      flagSet = createFlagSet();
      flagSet.bind(getKeys().flagSetKey(), this);
    }
  }

  /**
   * Removes this instance's entry from each static listener map before super.dispose. After that
   * the shared maps hold no reference to it or to its listeners. Maps that were never created are
   * skipped by the null checks, and maps that become empty stay allocated. The child fields are
   * neither cleared nor detached here.
   */
  @Override
  public void dispose()
  {
    assert FloatCoreModule.isAvailable(!isSealed());
    if (intValueListeners != null) { intValueListeners.remove(this); }
    if (intChangeListeners != null) { intChangeListeners.remove(this); }
    if (sourceNodeListeners != null) { sourceNodeListeners.remove(this); }
    if (targetNodeListeners != null) { targetNodeListeners.remove(this); }
    if (nameLabelListeners != null) { nameLabelListeners.remove(this); }
    if (fileSourceListeners != null) { fileSourceListeners.remove(this); }
    if (pathSpecListeners != null) { pathSpecListeners.remove(this); }
    if (startNodeListeners != null) { startNodeListeners.remove(this); }
    if (endNodeListeners != null) { endNodeListeners.remove(this); }
    if (topNodeListeners != null) { topNodeListeners.remove(this); }
    if (bottomNodeListeners != null) { bottomNodeListeners.remove(this); }
    if (leftSlotListeners != null) { leftSlotListeners.remove(this); }
    if (rightSlotListeners != null) { rightSlotListeners.remove(this); }
    if (upperSlotListeners != null) { upperSlotListeners.remove(this); }
    if (labelListeners != null) { labelListeners.remove(this); }
    if (lowerSlotListeners != null) { lowerSlotListeners.remove(this); }
    if (leftEdgeListeners != null) { leftEdgeListeners.remove(this); }
    if (rightEdgeListeners != null) { rightEdgeListeners.remove(this); }
    if (topEdgeListeners != null) { topEdgeListeners.remove(this); }
    if (bottomPathListeners != null) { bottomPathListeners.remove(this); }
    if (firstMarkerListeners != null) { firstMarkerListeners.remove(this); }
    if (secondMarkerListeners != null) { secondMarkerListeners.remove(this); }
    if (thirdMarkerListeners != null) { thirdMarkerListeners.remove(this); }
    if (ownerNodeListeners != null) { ownerNodeListeners.remove(this); }
    if (ownerPathListeners != null) { ownerPathListeners.remove(this); }
    if (ownerLinkListeners != null) { ownerLinkListeners.remove(this); }
    if (labelNodeListeners != null) { labelNodeListeners.remove(this); }
    if (labelLinkListeners != null) { labelLinkListeners.remove(this); }
    if (flagSetListeners != null) { flagSetListeners.remove(this); }
    if (activeListeners != null) { activeListeners.remove(this); }
    if (lockedListeners != null) { lockedListeners.remove(this); }
    if (dirtyListeners != null) { dirtyListeners.remove(this); }
    if (ownerListeners != null) { ownerListeners.remove(this); }
    // super.dispose runs last, after every map entry for this instance is gone, so its listeners
    // can no longer be reached through the maps while the base class tears down.
    super.dispose();
  }

  /**
   * Supplies the object returned by asPropertyTarget, asCoreNode, asHostView, asListTarget,
   * asElement, asObjectRef and clone. Whether each call makes a new object is up to the subclass.
   */
  public abstract OwnerCursor createCursor();

  /**
   * The base version always throws IllegalStateException, so a subclass has to override it. Every
   * key lookup in this class goes through it: initializeChildren, read, every param getter, every
   * store method and the views that return the keys object.
   */
  public OwnerKeys getKeys() {
   throw new IllegalStateException();
  }

  @Override
  public List getItems() {
    return super.getItems();
  }

  /**
   * Calls super.getChildAt explicitly rather than this class's getChildAt, which itself delegates
   * here; calling getChildAt instead would recurse without end. The cast throws ClassCastException
   * when the child at that index is not a ProviderContext, and the base class handles any index
   * checking.
   */
  public ProviderContext getProvider(int index) {
    return (ProviderContext)super.getChildAt(index);
  }

  /**
   * Builds a new NumericParam on every call, so two calls never return the same object.
   * setPosition passes it to the recorder, and setPositionValue passes it to the listeners.
   */
  @Override
  public NumericParam getPositionParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new NumericParam(this, getKeys().positionKey());
  }

  @Override
  public int getPosition() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return position;
  }

  /**
   * Records the requested value in this owner's ChangeRecorder when one exists, applies it, then
   * finishes the record. The record step runs even when nothing changes. For example,
   * setPosition(3) while position is already 3 records and finishes, although setPositionValue
   * fires nothing. Because this method is final, subclasses change the behaviour through
   * applyPosition or setPositionValue.
   */
  public final void setPosition(int newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.record(getPositionParam(), newValue);
    }
     applyPosition(newValue);
    if (changeRecorder != null) {
      changeRecorder.finish();
    }
  }

  /**
   * Overridable step between the recorder and the store. A subclass can adjust the incoming value
   * here before setPositionValue compares it with the field.
   */
  protected void applyPosition(int newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(isOwnerThread());
    setPositionValue(Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  /**
   * Worked example: position is 3 and 7 arrives. Since 7 != 3, notifyChanging is called while the
   * field still holds 3, position becomes 7 and onPositionChanged(3) runs. Then this instance's
   * position listeners get a fresh param with new 7 and old 3. If 3 had arrived instead, none of
   * these steps would run.
   */
  protected void setPositionValue(int newValue) {
    assert FloatCoreModule.isAvailable(newValue >= Integer.MIN_VALUE);
    assert FloatCoreModule.isAvailable(newValue <= Integer.MAX_VALUE);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(newValue != position) {
      notifyChanging(getKeys().positionKey(), this, newValue);
      int oldValue = position;
      position = newValue;
      // The hook runs before the listeners, and both run after the field holds the new value, so a
      // listener or hook that calls getPosition sees the new value.
      onPositionChanged(oldValue);
      if(intValueListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)intValueListeners.get(this);
        if(support != null) {
          support.fireValueChanged(this.getPositionParam(), newValue, oldValue);
        }
      }
    }
  }

  /**
   * Empty in this class. An override receives the previous value and can read the new one from the
   * field.
   */
  protected void onPositionChanged(int oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  /**
   * Creates the shared map on first use, and one ValueChangeSupport per instance on that
   * instance's first listener; later calls add to the same support. ValueChangeSupport decides
   * what happens when the same listener is added twice. The assertions require a non-null
   * listener, the owner thread and an unsealed instance, and they are not evaluated when
   * assertions are disabled.
   */
  public void addPositionListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(intValueListeners == null) {
      intValueListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)intValueListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      intValueListeners.put(this, support);
    }
    support.addListener(listener);
  }

  /**
   * Removes the listener from this instance's support and drops the support from the map once its
   * count reaches zero, so the next add starts a fresh support. With no map, or no support for
   * this instance, the call changes nothing; with assertions enabled, a missing map trips the
   * assertion.
   */
  public void removePositionListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(intValueListeners != null);
    if(intValueListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)intValueListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          intValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Builds a new param per call with lengthKey. storeLength passes such a param to the listeners
   * on each change.
   */
  @Override
  public NumericParam getLengthParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new NumericParam(this, getKeys().lengthKey());
  }

  @Override
  public int getLength() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return length;
  }

  /**
   * Example: length is 10 and setLength(12) is called. The recorder, if present, gets the length
   * param and 12, applyLength hands 12 to storeLength, the listeners see new 12 and old 10, and
   * then the recorder finishes.
   */
  public final void setLength(int newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.record(getLengthParam(), newValue);
    }
     applyLength(newValue);
    if (changeRecorder != null) {
      changeRecorder.finish();
    }
  }

  protected void applyLength(int newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeLength(Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  /**
   * The length listeners come from intChangeListeners, not from the map used for position, so a
   * position listener is never told about a length change. An unchanged value skips
   * notifyChanging, the hook and the event.
   */
  protected void storeLength(int newValue) {
    assert FloatCoreModule.isAvailable(newValue >= Integer.MIN_VALUE);
    assert FloatCoreModule.isAvailable(newValue <= Integer.MAX_VALUE);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(newValue != length) {
      notifyChanging(getKeys().lengthKey(), this, newValue);
      int oldValue = length;
      length = newValue;
      onLengthChanged(oldValue);
      if(intChangeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)intChangeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(this.getLengthParam(), newValue, oldValue);
        }
      }
    }
  }

  /**
   * Receives the previous length; the new value is already in the field when this runs.
   */
  protected void onLengthChanged(int oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  /**
   * Registers in intChangeListeners. Because the key is this instance, one owner's listeners are
   * never called for another owner's length change, even though the map is shared.
   */
  public void addLengthListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(intChangeListeners == null) {
      intChangeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)intChangeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      intChangeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  /**
   * The support is dropped only if its count is zero after removeListener, so removing one of two
   * listeners keeps the entry.
   */
  public void removeLengthListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(intChangeListeners != null);
    if(intChangeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)intChangeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          intChangeListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns whatever initializeChildren or read stored. getPrimaryInputRef exposes the same object
   * under the ValueRef type.
   */
  public ValueSource2 getPrimaryInput() {
    return primaryInput;
  }

  /**
   * Non-null once initializeChildren or read has run, since a null from the factory would already
   * have failed at bind.
   */
  public ChildModule getSourceNode() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return sourceNode;
  }

  /**
   * Takes the ChildRef view type and, unlike setPosition, records nothing in a ChangeRecorder;
   * replacing a child goes straight to the apply step.
   */
  public final void setSourceNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applySourceNode(newValue);
  }

  /**
   * Downcasts the ref to ChildModule. The assertion checks the type first; with assertions
   * disabled, a ref of another type throws ClassCastException at the cast. A null ref fails the
   * instanceof assertion; with assertions disabled it passes the cast and then fails in
   * storeSourceNode at equals.
   */
  protected void applySourceNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeSourceNode((ChildModule)newValue);
  }

  /**
   * Replaces the child in a fixed order. First notifyChanging is called while the old child is
   * still in the field. Then the field is assigned, the new child is bound under the sourceNode
   * key and adopted, the hook runs, and listeners get a ConnectionParam. Only after all that is
   * setParent(null, null) called on the old child, so the hook and listeners receive it before
   * that call. Passing the current child, or one equal to it, changes nothing.
   */
  protected void storeSourceNode(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    // equals is called on the argument, so a null argument throws NullPointerException here when
    // assertions are disabled.
    if(!newValue.equals(sourceNode)) {
      notifyChanging(getKeys().sourceNodeKey(), this, newValue, true);
      ChildModule oldValue = sourceNode;
      sourceNode = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().sourceNodeKey(), this);
        // adopt is called on every replacement here, but not in initializeChildren or read, which
        // only bind.
        adopt(newValue);
      }
      onSourceNodeChanged(oldValue);
      if(sourceNodeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)sourceNodeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().sourceNodeKey()), newValue, oldValue);
        }
      }
      // This check matters only when the field was null before this call; otherwise the replaced
      // child is always handed to setParent(null, null).
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  /**
   * Receives the replaced child before setParent(null, null) is called on it, so an override can
   * still inspect it in its previous state.
   */
  protected void onSourceNodeChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  /**
   * These listeners receive ConnectionParam events for child replacement, carrying the new and old
   * child objects rather than plain values.
   */
  public void addSourceNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(sourceNodeListeners == null) {
      sourceNodeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)sourceNodeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      sourceNodeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeSourceNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(sourceNodeListeners != null);
    if(sourceNodeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)sourceNodeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          sourceNodeListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getTargetNode() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return targetNode;
  }

  public final void setTargetNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyTargetNode(newValue);
  }

  protected void applyTargetNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeTargetNode((ChildModule)newValue);
  }

  /**
   * Example: with child A in the field, storeTargetNode(B), where B is not equal to A, binds B
   * under the targetNode key and adopts it. It then fires new B and old A to the targetNode
   * listeners, and finally calls A.setParent(null, null). A later storeTargetNode(A) runs the same
   * steps with the roles swapped.
   */
  protected void storeTargetNode(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(targetNode)) {
      notifyChanging(getKeys().targetNodeKey(), this, newValue, true);
      ChildModule oldValue = targetNode;
      targetNode = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().targetNodeKey(), this);
        adopt(newValue);
      }
      onTargetNodeChanged(oldValue);
      if(targetNodeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)targetNodeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().targetNodeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onTargetNodeChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addTargetNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(targetNodeListeners == null) {
      targetNodeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)targetNodeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      targetNodeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeTargetNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(targetNodeListeners != null);
    if(targetNodeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)targetNodeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          targetNodeListeners.remove(this);
        }
      }
    }
  }

  public Label getNameLabel() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return nameLabel;
  }

  public final void setNameLabel(LabelRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyNameLabel(newValue);
  }

  protected void applyNameLabel(LabelRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof Label);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeNameLabel((Label)newValue);
  }

  /**
   * The comparison uses Label.equals, so the outcome depends on how Label defines equality. A
   * distinct Label that compares equal to the current one leaves the old one in place and fires
   * nothing.
   */
  protected void storeNameLabel(Label newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof Label);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.nameLabel)) {
      notifyChanging(getKeys().nameLabelKey(), this, newValue, true);
      Label oldValue = this.nameLabel;
      this.nameLabel = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().nameLabelKey(), this);
        adopt(newValue);
      }
      onNameLabelChanged(oldValue);
      if(nameLabelListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)nameLabelListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().nameLabelKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onNameLabelChanged(Label oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addNameLabelListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(nameLabelListeners == null) {
      nameLabelListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)nameLabelListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      nameLabelListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeNameLabelListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(nameLabelListeners != null);
    if(nameLabelListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)nameLabelListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          nameLabelListeners.remove(this);
        }
      }
    }
  }

  public FileSource getFileSource() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return fileSource;
  }

  public final void setFileSource(FileSourceRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyFileSource(newValue);
  }

  protected void applyFileSource(FileSourceRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof FileSource);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeFileSource((FileSource)newValue);
  }

  /**
   * bind and the ConnectionParam both use fileSourceKey, so a listener can match the event to the
   * key under which the new source was bound.
   */
  protected void storeFileSource(FileSource newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof FileSource);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.fileSource)) {
      notifyChanging(getKeys().fileSourceKey(), this, newValue, true);
      FileSource oldValue = this.fileSource;
      this.fileSource = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().fileSourceKey(), this);
        adopt(newValue);
      }
      onFileSourceChanged(oldValue);
      if(fileSourceListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)fileSourceListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().fileSourceKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onFileSourceChanged(FileSource oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addFileSourceListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(fileSourceListeners == null) {
      fileSourceListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)fileSourceListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      fileSourceListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeFileSourceListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(fileSourceListeners != null);
    if(fileSourceListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)fileSourceListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          fileSourceListeners.remove(this);
        }
      }
    }
  }

  public ParameterSlot getPathSpec() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return pathSpec;
  }

  /**
   * Takes the ParamRef type from the core package. applyPathSpec then expects the concrete
   * ParameterSlot, which is also the type getPathSpecRef hands back out.
   */
  public final void setPathSpec(ParamRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyPathSpec(newValue);
  }

  protected void applyPathSpec(ParamRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ParameterSlot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storePathSpec((ParameterSlot)newValue);
  }

  /**
   * Being protected, this can be called directly by subclasses, skipping the ParamRef cast in
   * applyPathSpec. Its own assertions still require a non-null ParameterSlot and the owner thread.
   */
  protected void storePathSpec(ParameterSlot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ParameterSlot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.pathSpec)) {
      notifyChanging(getKeys().pathSpecKey(), this, newValue, true);
      ParameterSlot oldValue = this.pathSpec;
      this.pathSpec = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().pathSpecKey(), this);
        adopt(newValue);
      }
      onPathSpecChanged(oldValue);
      if(pathSpecListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)pathSpecListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().pathSpecKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onPathSpecChanged(ParameterSlot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addPathSpecListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(pathSpecListeners == null) {
      pathSpecListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)pathSpecListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      pathSpecListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removePathSpecListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(pathSpecListeners != null);
    if(pathSpecListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)pathSpecListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          pathSpecListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getStartNode() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return startNode;
  }

  public final void setStartNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyStartNode(newValue);
  }

  protected void applyStartNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeStartNode((ChildModule)newValue);
  }

  /**
   * notifyChanging receives true as its last argument for every child replacement in this class;
   * storeOwner is the only call that passes false.
   */
  protected void storeStartNode(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.startNode)) {
      notifyChanging(getKeys().startNodeKey(), this, newValue, true);
      ChildModule oldValue = this.startNode;
      this.startNode = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().startNodeKey(), this);
        adopt(newValue);
      }
      onStartNodeChanged(oldValue);
      if(startNodeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)startNodeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().startNodeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onStartNodeChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addStartNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(startNodeListeners == null) {
      startNodeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)startNodeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      startNodeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeStartNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(startNodeListeners != null);
    if(startNodeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)startNodeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          startNodeListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getEndNode() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return endNode;
  }

  public final void setEndNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyEndNode(newValue);
  }

  protected void applyEndNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeEndNode((ChildModule)newValue);
  }

  /**
   * onEndNodeChanged runs after the new child is bound and adopted, so the hook can already reach
   * it through getEndNode with its binding in place.
   */
  protected void storeEndNode(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.endNode)) {
      notifyChanging(getKeys().endNodeKey(), this, newValue, true);
      ChildModule oldValue = this.endNode;
      this.endNode = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().endNodeKey(), this);
        adopt(newValue);
      }
      onEndNodeChanged(oldValue);
      if(endNodeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)endNodeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().endNodeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onEndNodeChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addEndNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(endNodeListeners == null) {
      endNodeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)endNodeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      endNodeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeEndNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(endNodeListeners != null);
    if(endNodeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)endNodeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          endNodeListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getTopNode() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return topNode;
  }

  public final void setTopNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyTopNode(newValue);
  }

  protected void applyTopNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeTopNode((ChildModule)newValue);
  }

  /**
   * Each event is built from a new ConnectionParam tied to this instance and the topNode key, so
   * listeners should compare params by content rather than by identity.
   */
  protected void storeTopNode(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.topNode)) {
      notifyChanging(getKeys().topNodeKey(), this, newValue, true);
      ChildModule oldValue = this.topNode;
      this.topNode = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().topNodeKey(), this);
        adopt(newValue);
      }
      onTopNodeChanged(oldValue);
      if(topNodeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)topNodeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().topNodeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onTopNodeChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addTopNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(topNodeListeners == null) {
      topNodeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)topNodeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      topNodeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeTopNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(topNodeListeners != null);
    if(topNodeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)topNodeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          topNodeListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getBottomNode() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return bottomNode;
  }

  public final void setBottomNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyBottomNode(newValue);
  }

  protected void applyBottomNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeBottomNode((ChildModule)newValue);
  }

  /**
   * If the hook or a listener throws, the remaining steps do not run, including setParent(null,
   * null) on the old child, while the field already holds the new child.
   */
  protected void storeBottomNode(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.bottomNode)) {
      notifyChanging(getKeys().bottomNodeKey(), this, newValue, true);
      ChildModule oldValue = this.bottomNode;
      this.bottomNode = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().bottomNodeKey(), this);
        adopt(newValue);
      }
      onBottomNodeChanged(oldValue);
      if(bottomNodeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)bottomNodeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().bottomNodeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onBottomNodeChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addBottomNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(bottomNodeListeners == null) {
      bottomNodeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)bottomNodeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      bottomNodeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeBottomNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(bottomNodeListeners != null);
    if(bottomNodeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)bottomNodeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          bottomNodeListeners.remove(this);
        }
      }
    }
  }

  public Slot getLeftSlot() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return leftSlot;
  }

  public final void setLeftSlot(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyLeftSlot(newValue);
  }

  protected void applyLeftSlot(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeLeftSlot((Slot)newValue);
  }

  /**
   * Example with slots L1 and L2: while leftSlot holds L1, storeLeftSlot(L2) fires new L2 and old
   * L1 to listeners added through addLeftSlotListener. A listener on rightSlot receives nothing,
   * because each slot property has its own map.
   */
  protected void storeLeftSlot(Slot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.leftSlot)) {
      notifyChanging(getKeys().leftSlotKey(), this, newValue, true);
      Slot oldValue = this.leftSlot;
      this.leftSlot = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().leftSlotKey(), this);
        adopt(newValue);
      }
      onLeftSlotChanged(oldValue);
      if(leftSlotListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)leftSlotListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().leftSlotKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onLeftSlotChanged(Slot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addLeftSlotListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(leftSlotListeners == null) {
      leftSlotListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)leftSlotListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      leftSlotListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeLeftSlotListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(leftSlotListeners != null);
    if(leftSlotListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)leftSlotListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          leftSlotListeners.remove(this);
        }
      }
    }
  }

  public Slot getRightSlot() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return rightSlot;
  }

  public final void setRightSlot(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyRightSlot(newValue);
  }

  protected void applyRightSlot(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeRightSlot((Slot)newValue);
  }

  /**
   * Storing the object that leftSlot already holds binds it again under the rightSlot key and
   * adopts it. The leftSlot field still refers to it, since this method touches only rightSlot.
   */
  protected void storeRightSlot(Slot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.rightSlot)) {
      notifyChanging(getKeys().rightSlotKey(), this, newValue, true);
      Slot oldValue = this.rightSlot;
      this.rightSlot = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().rightSlotKey(), this);
        adopt(newValue);
      }
      onRightSlotChanged(oldValue);
      if(rightSlotListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)rightSlotListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().rightSlotKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onRightSlotChanged(Slot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addRightSlotListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(rightSlotListeners == null) {
      rightSlotListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)rightSlotListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      rightSlotListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeRightSlotListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(rightSlotListeners != null);
    if(rightSlotListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)rightSlotListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          rightSlotListeners.remove(this);
        }
      }
    }
  }

  public Slot getUpperSlot() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return upperSlot;
  }

  public final void setUpperSlot(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyUpperSlot(newValue);
  }

  protected void applyUpperSlot(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeUpperSlot((Slot)newValue);
  }

  /**
   * When equals reports a match, the method returns with no side effect at all, including no bind,
   * so setting the current slot again does not rebind it.
   */
  protected void storeUpperSlot(Slot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.upperSlot)) {
      notifyChanging(getKeys().upperSlotKey(), this, newValue, true);
      Slot oldValue = this.upperSlot;
      this.upperSlot = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().upperSlotKey(), this);
        adopt(newValue);
      }
      onUpperSlotChanged(oldValue);
      if(upperSlotListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)upperSlotListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().upperSlotKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onUpperSlotChanged(Slot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addUpperSlotListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(upperSlotListeners == null) {
      upperSlotListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)upperSlotListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      upperSlotListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeUpperSlotListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(upperSlotListeners != null);
    if(upperSlotListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)upperSlotListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          upperSlotListeners.remove(this);
        }
      }
    }
  }

  /**
   * Builds a new StringParam on each call. setLabel uses it for the recorder and storeLabel for
   * the listener event.
   */
  public StringParam getLabelParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new StringParam(this, getKeys().labelKey());
  }

  public String getLabel() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return label;
  }

  /**
   * Records the string the way setPosition records an int. A null string passes the recorder step,
   * then fails at storeLabel's assertion, or at equals when assertions are disabled.
   */
  public final void setLabel(String newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.record(getLabelParam(), newValue);
    }
     applyLabel(newValue);
    if (changeRecorder != null) {
      changeRecorder.finish();
    }
  }

  protected void applyLabel(String newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeLabel(newValue);
  }

  /**
   * Example: with "left" stored, storeLabel("left") does nothing. storeLabel("right") calls
   * notifyChanging, stores "right", calls onLabelChanged("left") and fires the label listeners
   * with new "right" and old "left". The comparison is by content, so a distinct String with the
   * same characters counts as unchanged.
   */
  protected void storeLabel(String newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue != null);
    if(!newValue.equals(label)) {
      notifyChanging(getKeys().labelKey(), this, newValue);
      String oldValue = label;
      label = newValue;
      onLabelChanged(oldValue);
      if(labelListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)labelListeners.get(this);
        if(support != null) {
          support.fireValueChanged(this.getLabelParam(), newValue, oldValue);
        }
      }
    }
  }

  protected void onLabelChanged(String oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  /**
   * Label listeners receive the StringParam from getLabelParam, not a ConnectionParam as the child
   * properties do.
   */
  public void addLabelListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(labelListeners == null) {
      labelListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)labelListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      labelListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeLabelListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(labelListeners != null);
    if(labelListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)labelListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          labelListeners.remove(this);
        }
      }
    }
  }

  public Slot getLowerSlot() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return lowerSlot;
  }

  public final void setLowerSlot(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyLowerSlot(newValue);
  }

  protected void applyLowerSlot(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeLowerSlot((Slot)newValue);
  }

  /**
   * Events here carry a ConnectionParam for the lowerSlot key, while plain properties such as
   * label pass the typed param from their getter, so a listener attached to both kinds can tell
   * them apart by the param class.
   */
  protected void storeLowerSlot(Slot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.lowerSlot)) {
      notifyChanging(getKeys().lowerSlotKey(), this, newValue, true);
      Slot oldValue = this.lowerSlot;
      this.lowerSlot = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().lowerSlotKey(), this);
        adopt(newValue);
      }
      onLowerSlotChanged(oldValue);
      if(lowerSlotListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)lowerSlotListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().lowerSlotKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onLowerSlotChanged(Slot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addLowerSlotListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(lowerSlotListeners == null) {
      lowerSlotListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)lowerSlotListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      lowerSlotListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeLowerSlotListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(lowerSlotListeners != null);
    if(lowerSlotListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)lowerSlotListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          lowerSlotListeners.remove(this);
        }
      }
    }
  }

  public Slot getLeftEdge() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return leftEdge;
  }

  public final void setLeftEdge(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyLeftEdge(newValue);
  }

  protected void applyLeftEdge(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeLeftEdge((Slot)newValue);
  }

  /**
   * When no leftEdge listener has ever been added on any instance, the map is still null and no
   * lookup happens; the change then ends after the hook and the detach of the old edge.
   */
  protected void storeLeftEdge(Slot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.leftEdge)) {
      notifyChanging(getKeys().leftEdgeKey(), this, newValue, true);
      Slot oldValue = this.leftEdge;
      this.leftEdge = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().leftEdgeKey(), this);
        adopt(newValue);
      }
      onLeftEdgeChanged(oldValue);
      if(leftEdgeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)leftEdgeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().leftEdgeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onLeftEdgeChanged(Slot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addLeftEdgeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(leftEdgeListeners == null) {
      leftEdgeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)leftEdgeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      leftEdgeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeLeftEdgeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(leftEdgeListeners != null);
    if(leftEdgeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)leftEdgeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          leftEdgeListeners.remove(this);
        }
      }
    }
  }

  public Slot getRightEdge() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return rightEdge;
  }

  public final void setRightEdge(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyRightEdge(newValue);
  }

  protected void applyRightEdge(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeRightEdge((Slot)newValue);
  }

  /**
   * If other instances have rightEdge listeners but this one has none, get returns null for this
   * instance and no event fires.
   */
  protected void storeRightEdge(Slot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.rightEdge)) {
      notifyChanging(getKeys().rightEdgeKey(), this, newValue, true);
      Slot oldValue = this.rightEdge;
      this.rightEdge = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().rightEdgeKey(), this);
        adopt(newValue);
      }
      onRightEdgeChanged(oldValue);
      if(rightEdgeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)rightEdgeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().rightEdgeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onRightEdgeChanged(Slot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addRightEdgeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(rightEdgeListeners == null) {
      rightEdgeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)rightEdgeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      rightEdgeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeRightEdgeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(rightEdgeListeners != null);
    if(rightEdgeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)rightEdgeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          rightEdgeListeners.remove(this);
        }
      }
    }
  }

  public Slot getTopEdge() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return topEdge;
  }

  public final void setTopEdge(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyTopEdge(newValue);
  }

  protected void applyTopEdge(SlotRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeTopEdge((Slot)newValue);
  }

  /**
   * With assertions disabled, the asserted conditions are not evaluated at all, so nothing in this
   * method checks the thread or the argument before equals runs.
   */
  protected void storeTopEdge(Slot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof Slot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.topEdge)) {
      notifyChanging(getKeys().topEdgeKey(), this, newValue, true);
      Slot oldValue = this.topEdge;
      this.topEdge = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().topEdgeKey(), this);
        adopt(newValue);
      }
      onTopEdgeChanged(oldValue);
      if(topEdgeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)topEdgeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().topEdgeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onTopEdgeChanged(Slot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addTopEdgeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(topEdgeListeners == null) {
      topEdgeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)topEdgeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      topEdgeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeTopEdgeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(topEdgeListeners != null);
    if(topEdgeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)topEdgeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          topEdgeListeners.remove(this);
        }
      }
    }
  }

  public ParameterSlot getBottomPath() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return bottomPath;
  }

  public final void setBottomPath(ParamRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyBottomPath(newValue);
  }

  protected void applyBottomPath(ParamRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ParameterSlot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeBottomPath((ParameterSlot)newValue);
  }

  /**
   * Replacing bottomPath does not touch pathSpec or ownerPath, the other ParameterSlot fields;
   * each keeps its own key, binding and listener map.
   */
  protected void storeBottomPath(ParameterSlot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ParameterSlot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.bottomPath)) {
      notifyChanging(getKeys().bottomPathKey(), this, newValue, true);
      ParameterSlot oldValue = this.bottomPath;
      this.bottomPath = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().bottomPathKey(), this);
        adopt(newValue);
      }
      onBottomPathChanged(oldValue);
      if(bottomPathListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)bottomPathListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().bottomPathKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onBottomPathChanged(ParameterSlot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addBottomPathListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(bottomPathListeners == null) {
      bottomPathListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)bottomPathListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      bottomPathListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeBottomPathListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(bottomPathListeners != null);
    if(bottomPathListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)bottomPathListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          bottomPathListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getFirstMarker() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return firstMarker;
  }

  public final void setFirstMarker(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyFirstMarker(newValue);
  }

  protected void applyFirstMarker(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeFirstMarker((ChildModule)newValue);
  }

  /**
   * Example: storing M1, then M2, then M1 again fires three events: new M1 with the earlier
   * marker, new M2 with old M1, and new M1 with old M2. The previous marker is detached each time,
   * so M1 is bound and adopted again on the third call.
   */
  protected void storeFirstMarker(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.firstMarker)) {
      notifyChanging(getKeys().firstMarkerKey(), this, newValue, true);
      ChildModule oldValue = this.firstMarker;
      this.firstMarker = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().firstMarkerKey(), this);
        adopt(newValue);
      }
      onFirstMarkerChanged(oldValue);
      if(firstMarkerListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)firstMarkerListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().firstMarkerKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onFirstMarkerChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addFirstMarkerListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(firstMarkerListeners == null) {
      firstMarkerListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)firstMarkerListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      firstMarkerListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeFirstMarkerListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(firstMarkerListeners != null);
    if(firstMarkerListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)firstMarkerListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          firstMarkerListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getSecondMarker() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return secondMarker;
  }

  public final void setSecondMarker(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applySecondMarker(newValue);
  }

  protected void applySecondMarker(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeSecondMarker((ChildModule)newValue);
  }

  /**
   * A listener that calls setSecondMarker from its event re-enters this method. The nested call
   * compares against the field, which already holds the outer call's new value. After the nested
   * call returns, the outer call still detaches its own old child.
   */
  protected void storeSecondMarker(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.secondMarker)) {
      notifyChanging(getKeys().secondMarkerKey(), this, newValue, true);
      ChildModule oldValue = this.secondMarker;
      this.secondMarker = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().secondMarkerKey(), this);
        adopt(newValue);
      }
      onSecondMarkerChanged(oldValue);
      if(secondMarkerListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)secondMarkerListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().secondMarkerKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onSecondMarkerChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addSecondMarkerListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(secondMarkerListeners == null) {
      secondMarkerListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)secondMarkerListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      secondMarkerListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeSecondMarkerListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(secondMarkerListeners != null);
    if(secondMarkerListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)secondMarkerListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          secondMarkerListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getThirdMarker() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return thirdMarker;
  }

  public final void setThirdMarker(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyThirdMarker(newValue);
  }

  protected void applyThirdMarker(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeThirdMarker((ChildModule)newValue);
  }

  /**
   * notifyChanging is the only step that runs while the old child is still in the field; the hook
   * and listeners get that child as oldValue instead.
   */
  protected void storeThirdMarker(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.thirdMarker)) {
      notifyChanging(getKeys().thirdMarkerKey(), this, newValue, true);
      ChildModule oldValue = this.thirdMarker;
      this.thirdMarker = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().thirdMarkerKey(), this);
        adopt(newValue);
      }
      onThirdMarkerChanged(oldValue);
      if(thirdMarkerListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)thirdMarkerListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().thirdMarkerKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onThirdMarkerChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addThirdMarkerListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(thirdMarkerListeners == null) {
      thirdMarkerListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)thirdMarkerListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      thirdMarkerListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeThirdMarkerListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(thirdMarkerListeners != null);
    if(thirdMarkerListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)thirdMarkerListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          thirdMarkerListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getOwnerNode() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return ownerNode;
  }

  public final void setOwnerNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyOwnerNode(newValue);
  }

  protected void applyOwnerNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeOwnerNode((ChildModule)newValue);
  }

  /**
   * This is a child field with binding and adoption, unlike the owner reference that storeOwner
   * keeps without either.
   */
  protected void storeOwnerNode(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.ownerNode)) {
      notifyChanging(getKeys().ownerNodeKey(), this, newValue, true);
      ChildModule oldValue = this.ownerNode;
      this.ownerNode = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().ownerNodeKey(), this);
        adopt(newValue);
      }
      onOwnerNodeChanged(oldValue);
      if(ownerNodeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)ownerNodeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().ownerNodeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onOwnerNodeChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addOwnerNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(ownerNodeListeners == null) {
      ownerNodeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)ownerNodeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      ownerNodeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeOwnerNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(ownerNodeListeners != null);
    if(ownerNodeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)ownerNodeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          ownerNodeListeners.remove(this);
        }
      }
    }
  }

  public ParameterSlot getOwnerPath() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return ownerPath;
  }

  public final void setOwnerPath(ParamRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyOwnerPath(newValue);
  }

  /**
   * A ParamRef that is not a ParameterSlot fails the assertion here, or the cast when assertions
   * are disabled, before any field changes.
   */
  protected void applyOwnerPath(ParamRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ParameterSlot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeOwnerPath((ParameterSlot)newValue);
  }

  protected void storeOwnerPath(ParameterSlot newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ParameterSlot);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.ownerPath)) {
      notifyChanging(getKeys().ownerPathKey(), this, newValue, true);
      ParameterSlot oldValue = this.ownerPath;
      this.ownerPath = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().ownerPathKey(), this);
        adopt(newValue);
      }
      onOwnerPathChanged(oldValue);
      if(ownerPathListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)ownerPathListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().ownerPathKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onOwnerPathChanged(ParameterSlot oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addOwnerPathListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(ownerPathListeners == null) {
      ownerPathListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)ownerPathListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      ownerPathListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeOwnerPathListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(ownerPathListeners != null);
    if(ownerPathListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)ownerPathListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          ownerPathListeners.remove(this);
        }
      }
    }
  }

  /**
   * The getter for ownerLink; getOwnerLinkRef returns the same object under the ValueRef type.
   */
  public ValueSource2 getOwnerLinkValue() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return ownerLink;
  }

  public final void setOwnerLink(ValueRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyOwnerLink(newValue);
  }

  protected void applyOwnerLink(ValueRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ValueSource2);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeOwnerLink((ValueSource2)newValue);
  }

  /**
   * The only store method for a ValueSource2 child; primaryInput has the same type but no store
   * method.
   */
  protected void storeOwnerLink(ValueSource2 newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ValueSource2);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.ownerLink)) {
      notifyChanging(getKeys().ownerLinkKey(), this, newValue, true);
      ValueSource2 oldValue = this.ownerLink;
      this.ownerLink = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().ownerLinkKey(), this);
        adopt(newValue);
      }
      onOwnerLinkChanged(oldValue);
      if(ownerLinkListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)ownerLinkListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().ownerLinkKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onOwnerLinkChanged(ValueSource2 oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addOwnerLinkListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(ownerLinkListeners == null) {
      ownerLinkListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)ownerLinkListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      ownerLinkListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeOwnerLinkListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(ownerLinkListeners != null);
    if(ownerLinkListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)ownerLinkListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          ownerLinkListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getLabelNode() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return labelNode;
  }

  public final void setLabelNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyLabelNode(newValue);
  }

  protected void applyLabelNode(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeLabelNode((ChildModule)newValue);
  }

  /**
   * Separate from the label string: this replaces a child object, while setLabel changes text and
   * records through ChangeRecorder.
   */
  protected void storeLabelNode(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.labelNode)) {
      notifyChanging(getKeys().labelNodeKey(), this, newValue, true);
      ChildModule oldValue = this.labelNode;
      this.labelNode = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().labelNodeKey(), this);
        adopt(newValue);
      }
      onLabelNodeChanged(oldValue);
      if(labelNodeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)labelNodeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().labelNodeKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onLabelNodeChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addLabelNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(labelNodeListeners == null) {
      labelNodeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)labelNodeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      labelNodeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeLabelNodeListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(labelNodeListeners != null);
    if(labelNodeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)labelNodeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          labelNodeListeners.remove(this);
        }
      }
    }
  }

  public ChildModule getLabelLink() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return labelLink;
  }

  public final void setLabelLink(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyLabelLink(newValue);
  }

  protected void applyLabelLink(ChildRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeLabelLink((ChildModule)newValue);
  }

  /**
   * labelLink is typed ChildModule like labelNode, but the two have separate fields, keys and
   * listener maps, and setting one never changes the other.
   */
  protected void storeLabelLink(ChildModule newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof ChildModule);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.labelLink)) {
      notifyChanging(getKeys().labelLinkKey(), this, newValue, true);
      ChildModule oldValue = this.labelLink;
      this.labelLink = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().labelLinkKey(), this);
        adopt(newValue);
      }
      onLabelLinkChanged(oldValue);
      if(labelLinkListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)labelLinkListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().labelLinkKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onLabelLinkChanged(ChildModule oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addLabelLinkListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(labelLinkListeners == null) {
      labelLinkListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)labelLinkListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      labelLinkListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeLabelLinkListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(labelLinkListeners != null);
    if(labelLinkListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)labelLinkListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          labelLinkListeners.remove(this);
        }
      }
    }
  }

  public FlagSet getFlagSet() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return flagSet;
  }

  public final void setFlagSet(FlagSetRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyFlagSet(newValue);
  }

  protected void applyFlagSet(FlagSetRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue instanceof FlagSet);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeFlagSet((FlagSet)newValue);
  }

  /**
   * resetFlags does not go through here, since it calls the subclass's clearFlags; in this class
   * the flagSet child is replaced only by setFlagSet or a direct storeFlagSet call.
   */
  protected void storeFlagSet(FlagSet newValue) {
    assert FloatCoreModule.isAvailable(newValue != null); 
    assert FloatCoreModule.isAvailable(newValue instanceof FlagSet);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(!newValue.equals(this.flagSet)) {
      notifyChanging(getKeys().flagSetKey(), this, newValue, true);
      FlagSet oldValue = this.flagSet;
      this.flagSet = newValue;
      if(newValue != null) {
        newValue.bind(getKeys().flagSetKey(), this);
        adopt(newValue);
      }
      onFlagSetChanged(oldValue);
      if(flagSetListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)flagSetListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().flagSetKey()), newValue, oldValue);
        }
      }
      if(oldValue != null) {
        oldValue.setParent(null, null);
      }
    }
  }

  protected void onFlagSetChanged(FlagSet oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addFlagSetListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(flagSetListeners == null) {
      flagSetListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)flagSetListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      flagSetListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeFlagSetListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(flagSetListeners != null);
    if(flagSetListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)flagSetListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          flagSetListeners.remove(this);
        }
      }
    }
  }

  /**
   * Builds a new BooleanParameterRef per call with activeKey; storeActive passes one to the
   * listeners on each change.
   */
  public BooleanParameterRef getActiveParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new BooleanParameterRef(this, getKeys().activeKey());
  }

  public boolean isActive() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return active;
  }

  /**
   * The only write path for active in this class; with no public setter and no ChangeRecorder
   * step, a subclass calls it directly. Example: active is false, so storeActive(true) calls
   * notifyChanging, sets the field to true, calls onActiveChanged(false) and fires new true and
   * old false.
   */
  protected void storeActive(boolean newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    if(newValue != active) {
      notifyChanging(getKeys().activeKey(), this, newValue);
      boolean oldValue = active;
      active = newValue;
      onActiveChanged(oldValue);
      if(activeListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
        if(support != null) {
          support.fireValueChanged(this.getActiveParam(), newValue, oldValue);
        }
      }
    }
  }

  protected void onActiveChanged(boolean oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addActiveListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(activeListeners == null) {
      activeListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      activeListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeActiveListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(activeListeners != null);
    if(activeListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          activeListeners.remove(this);
        }
      }
    }
  }

  public BooleanParameterRef getLockedParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new BooleanParameterRef(this, getKeys().lockedKey());
  }

  public boolean isLocked() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return locked;
  }

  /**
   * Compares primitives with !=, so after the first storeLocked(true), repeated calls with true
   * fire nothing until a false arrives.
   */
  protected void storeLocked(boolean newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    if(newValue != locked) {
      notifyChanging(getKeys().lockedKey(), this, newValue);
      boolean oldValue = locked;
      locked = newValue;
      onLockedChanged(oldValue);
      if(lockedListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)lockedListeners.get(this);
        if(support != null) {
          support.fireValueChanged(this.getLockedParam(), newValue, oldValue);
        }
      }
    }
  }

  protected void onLockedChanged(boolean oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addLockedListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(lockedListeners == null) {
      lockedListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)lockedListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      lockedListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeLockedListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(lockedListeners != null);
    if(lockedListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)lockedListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          lockedListeners.remove(this);
        }
      }
    }
  }

  public BooleanParameterRef getDirtyParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new BooleanParameterRef(this, getKeys().dirtyKey());
  }

  public boolean isDirty() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return dirty;
  }

  /**
   * Each event carries a new BooleanParameterRef from getDirtyParam together with the new and old
   * flags.
   */
  protected void storeDirty(boolean newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    if(newValue != dirty) {
      notifyChanging(getKeys().dirtyKey(), this, newValue);
      boolean oldValue = dirty;
      dirty = newValue;
      onDirtyChanged(oldValue);
      if(dirtyListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)dirtyListeners.get(this);
        if(support != null) {
          support.fireValueChanged(this.getDirtyParam(), newValue, oldValue);
        }
      }
    }
  }

  protected void onDirtyChanged(boolean oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addDirtyListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(dirtyListeners == null) {
      dirtyListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)dirtyListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      dirtyListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeDirtyListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(dirtyListeners != null);
    if(dirtyListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)dirtyListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          dirtyListeners.remove(this);
        }
      }
    }
  }

  public NoteSelectionEditor getOwner() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return owner;
  }

  public final void setOwner(EditorRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
     applyOwner(newValue);
  }

  /**
   * Unlike the child apply methods, null is accepted: the assertion allows it and a cast of null
   * succeeds, so setOwner(null) clears the owner.
   */
  protected void applyOwner(EditorRef newValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread()); 
    assert FloatCoreModule.isAvailable(newValue == null || newValue instanceof NoteSelectionEditor);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    storeOwner((NoteSelectionEditor)newValue);
  }

  /**
   * The two-part condition handles null on either side. Going from null to editor E counts as a
   * change, and so does going from E to null, since by the equals contract E.equals(null) is
   * false. E to an equal editor, and null to null, change nothing. No bind, adopt or detach
   * happens here.
   */
  protected void storeOwner(NoteSelectionEditor newValue) {
    assert FloatCoreModule.isAvailable(newValue == null || newValue instanceof NoteSelectionEditor);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    if(owner == null && newValue != null ||
     owner != null && !owner.equals(newValue))
    {
      notifyChanging(getKeys().ownerKey(), this, newValue, false);
      NoteSelectionEditor oldValue = owner;
      owner = newValue;
      onOwnerChanged(oldValue);
      if(ownerListeners != null) {
        ValueChangeSupport support = (ValueChangeSupport)ownerListeners.get(this);
        if(support != null) {
          support.fireValueChanged(new ConnectionParam(this, getKeys().ownerKey()), newValue, oldValue);
        }
      }
    }
  }

  protected void onOwnerChanged(NoteSelectionEditor oldValue) {
    assert FloatCoreModule.isAvailable(isOwnerThread());
  }

  public void addOwnerListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(!isSealed());
    if(ownerListeners == null) {
      ownerListeners = new HashMap();
    }
    ValueChangeSupport support = (ValueChangeSupport)ownerListeners.get(this);
    if(support == null) {
      support = new ValueChangeSupport();
      ownerListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeOwnerListener(final ValueListener listener) {
    assert FloatCoreModule.isAvailable(listener != null);
    assert FloatCoreModule.isAvailable(isOwnerThread());
    assert FloatCoreModule.isAvailable(ownerListeners != null);
    if(ownerListeners != null) {
      ValueChangeSupport support = (ValueChangeSupport)ownerListeners.get(this);
      if(support != null) {
        support.removeListener(listener);
        if(support.getListenerCount() == 0) {
          ownerListeners.remove(this);
        }
      }
    }
  }

  /**
   * Builds a new ActionParam per call; clearName records it with a null value.
   */
  public ActionParam getNameParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new ActionParam(this, getKeys().nameKey());
  }

  /**
   * Records the action param with a null value and closes with finishClear rather than finish; the
   * work itself is done by the subclass's clearAll.
   */
  public final void clearName() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.record(getNameParam(), null);
    }
    clearAll();
    if (changeRecorder != null) {
      changeRecorder.finishClear();
    }
  }

  /**
   * Runs after the record call and before finishClear, so whatever it changes falls between those
   * two recorder calls when a recorder exists.
   */
  protected abstract void clearAll();

  public ActionParam getFlagsParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new ActionParam(this, getKeys().flagsKey());
  }

  /**
   * Same record, act, finishClear sequence as clearName, with the flags param as the recorded
   * target and clearFlags doing the work.
   */
  public final void resetFlags() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.record(getFlagsParam(), null);
    }
    clearFlags();
    if (changeRecorder != null) {
      changeRecorder.finishClear();
    }
  }

  protected abstract void clearFlags();

  public ActionParam getSlotsParam() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    return new ActionParam(this, getKeys().slotsKey());
  }

  /**
   * Records the slots param, runs clearSlots and closes with finishClear. Replacing individual
   * slots through their setters records nothing, while this action does.
   */
  public final void resetSlots() {
    assert FloatCoreModule.isAvailable(isOwnerThread());
    ChangeRecorder changeRecorder = ChangeRecorder.forOwner(this);
    if (changeRecorder != null) {
      changeRecorder.record(getSlotsParam(), null);
    }
    clearSlots();
    if (changeRecorder != null) {
      changeRecorder.finishClear();
    }
  }

  protected abstract void clearSlots();

  /**
   * Returns the keys object itself, so it fails just as getKeys does when the subclass has not
   * overridden it.
   */
  @Override
  public SubPropertySet asPropertySet() {
    return getKeys();
  }

  @Override
  public PropertyTarget asPropertyTarget() {
    return createCursor();
  }

  @Override
  public ContextView asContextView() {
    return getKeys();
  }

  /**
   * Casts the provider at index i to CoreNode, so that child must be both a ProviderContext and a
   * CoreNode or a ClassCastException follows.
   */
  @Override
  public CoreNode getNode(int i) {
    return (CoreNode) getProvider(i);
  }

  @Override
  public CoreNode asCoreNode() {
    return createCursor();
  }

  @Override
  public NamedSet asNamedSet() {
    return getKeys();
  }

  @Override
  public Value asHostView() {
    return createCursor();
  }

  /**
   * Returns the ProviderContext view of the child. The chain ends because getProvider calls
   * super.getChildAt, not this override.
   */
  @Override
  public ProviderRef getChildAt(int i) {
    return getProvider(i);
  }

  @Override
  public OwnerSet asOwnerSet() {
    return getKeys();
  }

  @Override
  public ListTarget asListTarget() {
    return createCursor();
  }

  /**
   * Returns the same provider object as getChildAt and getProvider for the same index.
   */
  @Override
  public ContextRef getObjectRefAt(int i) {
    return getProvider(i);
  }

  @Override
  public OwnerRef asOwnerRef() {
    return getKeys();
  }

  @Override
  public HostView asElement() {
    return createCursor();
  }

  @Override
  public ContextRef asObjectRef() {
    return createCursor();
  }

  @Override
  public NamedPropertyHolder asNamedPropertyHolder() {
    return getKeys();
  }

  /**
   * Does not call super.clone and copies no fields here. It returns whatever createCursor gives
   * and declares no CloneNotSupportedException.
   */
  @Override
  public Object clone() {
    return createCursor();
  }

  /**
   * Each Ref method from here on returns the same field as its typed getter, upcast to the
   * interface type, and goes through that getter's owner-thread assertion.
   */
  @Override
  public FlagSetRef getFlagSetRef() {
    return getFlagSet();
  }

  @Override
  public ChildRef getLabelLinkRef() {
    return getLabelLink();
  }

  @Override
  public ChildRef getLabelNodeRef() {
    return getLabelNode();
  }

  /**
   * Goes through getOwnerLinkValue, whose ValueSource2 result serves as the ValueRef.
   */
  @Override
  public ValueRef getOwnerLinkRef() {
    return getOwnerLinkValue();
  }

  @Override
  public ParamRef getOwnerPathRef() {
    return getOwnerPath();
  }

  @Override
  public ChildRef getOwnerNodeRef() {
    return getOwnerNode();
  }

  @Override
  public ChildRef getThirdMarkerRef() {
    return getThirdMarker();
  }

  @Override
  public ChildRef getSecondMarkerRef() {
    return getSecondMarker();
  }

  @Override
  public ChildRef getFirstMarkerRef() {
    return getFirstMarker();
  }

  @Override
  public ParamRef getBottomPathRef() {
    return getBottomPath();
  }

  @Override
  public SlotRef getTopEdgeRef() {
    return getTopEdge();
  }

  @Override
  public SlotRef getRightEdgeRef() {
    return getRightEdge();
  }

  @Override
  public SlotRef getLeftEdgeRef() {
    return getLeftEdge();
  }

  @Override
  public SlotRef getLowerSlotRef() {
    return getLowerSlot();
  }

  @Override
  public SlotRef getUpperSlotRef() {
    return getUpperSlot();
  }

  @Override
  public SlotRef getRightSlotRef() {
    return getRightSlot();
  }

  @Override
  public SlotRef getLeftSlotRef() {
    return getLeftSlot();
  }

  @Override
  public ChildRef getBottomNodeRef() {
    return getBottomNode();
  }

  @Override
  public ChildRef getTopNodeRef() {
    return getTopNode();
  }

  @Override
  public ChildRef getEndNodeRef() {
    return getEndNode();
  }

  @Override
  public ChildRef getStartNodeRef() {
    return getStartNode();
  }

  @Override
  public ParamRef getPathSpecRef() {
    return getPathSpec();
  }

  @Override
  public FileSourceRef getFileSourceRef() {
    return getFileSource();
  }

  @Override
  public ChildRef getTargetNodeRef() {
    return getTargetNode();
  }

  @Override
  public ChildRef getSourceNodeRef() {
    return getSourceNode();
  }

  /**
   * Delegates to getPrimaryInput, which has no thread assertion, so no assertion runs on this
   * path.
   */
  @Override
  public ValueRef getPrimaryInputRef() {
    return getPrimaryInput();
  }
  
}
