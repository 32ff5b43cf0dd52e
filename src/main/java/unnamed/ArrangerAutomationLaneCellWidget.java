/*
 * Describes automation lane cells through a singleton descriptor that lists five properties,
 * creates AutomationLaneCell instances, and routes reads, writes and listener changes on those
 * cells by numeric property id. The five property objects are built lazily on the first getter
 * call and cached in static fields. Their ids run from 0x2248 to 0x224C, which is 8776 to 8780,
 * the same ids the switch statements match. Callers holding a base type (ChildHandle, Widget,
 * ObjectRef, CoreNode) go through the overrides at the bottom, which cast to AutomationLaneCell
 * and forward to the typed accessors. Those accessors handle this class's ids and pass any other
 * id to the superclass implementation.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class ArrangerAutomationLaneCellWidget extends EditorProperty
{
	/**
	 * The single descriptor, created in the static block; the private constructor keeps other code
	 * from making more.
	 */
	public static final ArrangerAutomationLaneCellWidget INSTANCE;
	/**
	 * Cached property objects, null until their getter first runs; because they are static, the
	 * whole class shares one of each.
	 */
	private static BufferSetting automationLane;
	private static BooleanProperty editingEnabled;
	private static IntParam editorHeight;
	private static IntParam resizeHandleSize;
	private static BooleanProperty shouldClip;
	/**
	 * True when assertions are off for this class. Every check below is then skipped, and because
	 * && short-circuits, Assert.check is not even called.
	 */
	static final boolean assertionsDisabled;
	
	private ArrangerAutomationLaneCellWidget() {
		super("arranger_automation_lane_cell_widget", 0xA33);
	}
	
	@Override
	public void registerProperties() {
		// Fills the static EditorProperty.PROPERTIES list through the override below.
		this.addProperties(EditorProperty.PROPERTIES);
	}
	
	@Override
	protected void addProperties(final List list) {
		// Superclass properties are added first, then these five in a fixed order, so reordering
		// these calls changes the order of the resulting list.
		super.addProperties(list);
		this.addProperty(this.getAutomationLane(), list);
		this.addProperty(this.getEditingEnabled(), list);
		this.addProperty(this.getEditorHeight(), list);
		this.addProperty(this.getResizeHandleSize(), list);
		this.addProperty(this.getShouldClip(), list);
	}
	
	@Override
	public void configure() {
		super.configure();
	}
	
	@Override
	public Class getCellClass() {
		// Matches the type that createCell instantiates.
		return AutomationLaneCell.class;
	}
	
	protected AutomationLaneCell createCell() {
		return new AutomationLaneCell();
	}
	
	@Override
	public String getCategoryPath() {
		return "core/track";
	}
	
	public BufferSetting getAutomationLane() {
		if (ArrangerAutomationLaneCellWidget.automationLane == null) {
			// Id 0x2248 is 8776, the id the object-reference switches below treat as the
			// automation lane.
			ArrangerAutomationLaneCellWidget.automationLane = new TypedBufferSetting("automation_lane", 0x2248, ArrangerAutomationLaneCellWidget.INSTANCE, "float_core.automation_lane", "automation_lane", true, 0x183);
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(ArrangerAutomationLaneCellWidget.automationLane != null)) {
			throw new AssertionError();
		}
		return ArrangerAutomationLaneCellWidget.automationLane;
	}
	
	public BooleanProperty getEditingEnabled() {
		if (ArrangerAutomationLaneCellWidget.editingEnabled == null) {
			// Id 0x2249 is 8777, with default false; the boolean switches handle it as editing
			// enabled.
			ArrangerAutomationLaneCellWidget.editingEnabled = new BooleanProperty("is_editing_enabled", 0x2249, ArrangerAutomationLaneCellWidget.INSTANCE, false, 0x18A);
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(ArrangerAutomationLaneCellWidget.editingEnabled != null)) {
			throw new AssertionError();
		}
		return ArrangerAutomationLaneCellWidget.editingEnabled;
	}
	
	public IntParam getEditorHeight() {
		if (ArrangerAutomationLaneCellWidget.editorHeight == null) {
			// Id 0x224A is 8778, with default 100; the bounds span the whole int range, so no int
			// value falls outside them.
			ArrangerAutomationLaneCellWidget.editorHeight = new IntParam("editor_height", 0x224A, ArrangerAutomationLaneCellWidget.INSTANCE, 100, 0x18A, -2147483648, Integer.MAX_VALUE);
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(ArrangerAutomationLaneCellWidget.editorHeight != null)) {
			throw new AssertionError();
		}
		return ArrangerAutomationLaneCellWidget.editorHeight;
	}
	
	public IntParam getResizeHandleSize() {
		if (ArrangerAutomationLaneCellWidget.resizeHandleSize == null) {
			// Id 0x224B is 8779, with default 5, and it has the same full int range as editor
			// height.
			ArrangerAutomationLaneCellWidget.resizeHandleSize = new IntParam("resize_handle_size", 0x224B, ArrangerAutomationLaneCellWidget.INSTANCE, 5, 0x18A, -2147483648, Integer.MAX_VALUE);
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(ArrangerAutomationLaneCellWidget.resizeHandleSize != null)) {
			throw new AssertionError();
		}
		return ArrangerAutomationLaneCellWidget.resizeHandleSize;
	}
	
	public BooleanProperty getShouldClip() {
		if (ArrangerAutomationLaneCellWidget.shouldClip == null) {
			// Id 0x224C is 8780, with default false; the boolean switches handle it as
			// should-clip.
			ArrangerAutomationLaneCellWidget.shouldClip = new BooleanProperty("should_clip", 0x224C, ArrangerAutomationLaneCellWidget.INSTANCE, false, 0x18A);
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(ArrangerAutomationLaneCellWidget.shouldClip != null)) {
			throw new AssertionError();
		}
		return ArrangerAutomationLaneCellWidget.shouldClip;
	}
	
	/**
	 * Writes the cell's fields directly rather than calling the setters that applyIntProperty
	 * uses. For example, n = 8778 stores value in editorHeight. With assertions on, the cell must
	 * be non-null and n nonzero.
	 */
	protected void setIntProperty(final AutomationLaneCell automationLaneCell, final int n, final int value) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8778: {
				automationLaneCell.editorHeight = value;
				break;
			}
			case 8779: {
				automationLaneCell.resizeHandleSize = value;
				break;
			}
			default: {
				super.setIntPropertyForRef((ObjectRef) automationLaneCell, n, value);
				break;
			}
		}
	}
	
	/**
	 * Also answers id 14, which none of the int writers here handle, so any write to id 14 goes to
	 * a superclass path.
	 */
	public int getIntProperty(final AutomationLaneCell automationLaneCell, final int n) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 14: {
				return automationLaneCell.getProperty14();
			}
			case 8778: {
				return automationLaneCell.getEditorHeight();
			}
			case 8779: {
				return automationLaneCell.getResizeHandleSize();
			}
			default: {
				return super.getIntPropertyForRef((ObjectRef) automationLaneCell, n);
			}
		}
	}
	
	/**
	 * Goes through the cell's setEditorHeight and setResizeHandleSize, unlike setIntProperty's
	 * direct field writes.
	 */
	public void applyIntProperty(final AutomationLaneCell automationLaneCell, final int n, final int value) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8778: {
				automationLaneCell.setEditorHeight(value);
				break;
			}
			case 8779: {
				automationLaneCell.setResizeHandleSize(value);
				break;
			}
			default: {
				super.applyIntPropertyForNode((CoreNode) automationLaneCell, n, value);
				break;
			}
		}
	}
	
	/**
	 * Calls the cell's update methods for 8778 and 8779 instead of its setters.
	 */
	public void pushIntProperty(final AutomationLaneCell automationLaneCell, final int n, final int value) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8778: {
				automationLaneCell.updateEditorHeight(value);
				break;
			}
			case 8779: {
				automationLaneCell.updateResizeHandleSize(value);
				break;
			}
			default: {
				super.pushIntPropertyForNode((CoreNode) automationLaneCell, n, value);
				break;
			}
		}
	}
	
	/**
	 * Adds valueListener to the cell for id 8778 or 8779. applyObjectProperty removes it again, so
	 * adding and removing must use the same id.
	 */
	public void setObjectProperty(final AutomationLaneCell automationLaneCell, final int n, final ValueListener valueListener) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8778: {
				automationLaneCell.addEditorHeightListener(valueListener);
				break;
			}
			case 8779: {
				automationLaneCell.addResizeHandleSizeListener(valueListener);
				break;
			}
			default: {
				super.setObjectPropertyForNode((CoreNode) automationLaneCell, n, valueListener);
				break;
			}
		}
	}
	
	/**
	 * Removes the listener that setObjectProperty added for the same id; the case list is
	 * identical.
	 */
	public void applyObjectProperty(final AutomationLaneCell automationLaneCell, final int n, final ValueListener valueListener) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8778: {
				automationLaneCell.removeEditorHeightListener(valueListener);
				break;
			}
			case 8779: {
				automationLaneCell.removeResizeHandleSizeListener(valueListener);
				break;
			}
			default: {
				super.applyObjectPropertyForNode((CoreNode) automationLaneCell, n, valueListener);
				break;
			}
		}
	}
	
	/**
	 * Only 8777 and 8780 are written here, as direct field stores; ids 7600 to 7606 go to the
	 * superclass.
	 */
	protected void setBooleanProperty(final AutomationLaneCell automationLaneCell, final int n, final boolean b) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8777: {
				automationLaneCell.editingEnabled = b;
				break;
			}
			case 8780: {
				automationLaneCell.shouldClip = b;
				break;
			}
			default: {
				super.setBooleanPropertyForWidget(automationLaneCell, n, b);
				break;
			}
		}
	}
	
	/**
	 * Reads the two own booleans and also ids 7600, 7601, 7602 and 7606 through the cell's
	 * getters.
	 */
	public boolean getBooleanProperty(final AutomationLaneCell automationLaneCell, final int n) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8777: {
				return automationLaneCell.isEditingEnabled();
			}
			case 8780: {
				return automationLaneCell.getShouldClip();
			}
			case 7600: {
				return automationLaneCell.isProperty7600();
			}
			case 7601: {
				return automationLaneCell.isProperty7601();
			}
			case 7602: {
				return automationLaneCell.isProperty7602();
			}
			case 7606: {
				return automationLaneCell.isProperty7606();
			}
			default: {
				return super.getBooleanPropertyForWidget(automationLaneCell, n);
			}
		}
	}
	
	/**
	 * Handles 7600, 7602 and 7606 as well as the two own ids. Id 7601 has no case here, so a write
	 * to it goes to super.applyBooleanPropertyForWidget.
	 */
	public void applyBooleanProperty(final AutomationLaneCell automationLaneCell, final int n, final boolean b) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8777: {
				automationLaneCell.setEditingEnabled(b);
				break;
			}
			case 8780: {
				automationLaneCell.setShouldClip(b);
				break;
			}
			case 7600: {
				automationLaneCell.setProperty7600(b);
				break;
			}
			case 7602: {
				automationLaneCell.setProperty7602(b);
				break;
			}
			case 7606: {
				automationLaneCell.setProperty7606(b);
				break;
			}
			default: {
				super.applyBooleanPropertyForWidget(automationLaneCell, n, b);
				break;
			}
		}
	}
	
	/**
	 * Only 8777 and 8780 reach the cell's update methods; every other id, 7600 to 7606 included,
	 * goes to the superclass.
	 */
	public void pushBooleanProperty(final AutomationLaneCell automationLaneCell, final int n, final boolean b) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8777: {
				automationLaneCell.updateEditingEnabled(b);
				break;
			}
			case 8780: {
				automationLaneCell.updateShouldClip(b);
				break;
			}
			default: {
				super.pushBooleanPropertyForWidget(automationLaneCell, n, b);
				break;
			}
		}
	}
	
	/**
	 * Adds listeners for six boolean ids: 8777, 8780, 7600, 7601, 7602 and 7606.
	 * fetchObjectProperty removes listeners for exactly the same six.
	 */
	public void pushObjectProperty(final AutomationLaneCell automationLaneCell, final int n, final ValueListener valueListener) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8777: {
				automationLaneCell.addEditingEnabledListener(valueListener);
				break;
			}
			case 8780: {
				automationLaneCell.addShouldClipListener(valueListener);
				break;
			}
			case 7600: {
				automationLaneCell.addProperty7600Listener(valueListener);
				break;
			}
			case 7601: {
				automationLaneCell.addProperty7601Listener(valueListener);
				break;
			}
			case 7602: {
				automationLaneCell.addProperty7602Listener(valueListener);
				break;
			}
			case 7606: {
				automationLaneCell.addProperty7606Listener(valueListener);
				break;
			}
			default: {
				super.pushObjectPropertyForWidget(automationLaneCell, n, valueListener);
				break;
			}
		}
	}
	
	/**
	 * Removes listeners for the same six ids that pushObjectProperty adds to.
	 */
	public void fetchObjectProperty(final AutomationLaneCell automationLaneCell, final int n, final ValueListener valueListener) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8777: {
				automationLaneCell.removeEditingEnabledListener(valueListener);
				break;
			}
			case 8780: {
				automationLaneCell.removeShouldClipListener(valueListener);
				break;
			}
			case 7600: {
				automationLaneCell.removeProperty7600Listener(valueListener);
				break;
			}
			case 7601: {
				automationLaneCell.removeProperty7601Listener(valueListener);
				break;
			}
			case 7602: {
				automationLaneCell.removeProperty7602Listener(valueListener);
				break;
			}
			case 7606: {
				automationLaneCell.removeProperty7606Listener(valueListener);
				break;
			}
			default: {
				super.fetchObjectPropertyForWidget(automationLaneCell, n, valueListener);
				break;
			}
		}
	}
	
	/**
	 * Stores objectRef in the automationLane field after casting it to AutomationLane. A ref of
	 * another type throws ClassCastException, while null passes the cast and is stored.
	 */
	protected void setObjectReference(final AutomationLaneCell automationLaneCell, final int n, final ObjectRef objectRef) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8776: {
				automationLaneCell.automationLane = (AutomationLane) objectRef;
				break;
			}
			default: {
				super.setObjectReferenceForChild(automationLaneCell, n, objectRef);
				break;
			}
		}
	}
	
	/**
	 * Beyond 8776, this reads ids 7605, 7661 and 7598, which none of the direct setters here
	 * handle.
	 */
	public ObjectRef getObjectReference(final AutomationLaneCell automationLaneCell, final int n) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8776: {
				return (ObjectRef) automationLaneCell.getAutomationLane();
			}
			case 7605: {
				return automationLaneCell.getProperty7605();
			}
			case 7661: {
				return automationLaneCell.getProperty7661();
			}
			case 7598: {
				return automationLaneCell.getProperty7598();
			}
			default: {
				return super.getObjectReferenceForChild(automationLaneCell, n);
			}
		}
	}
	
	/**
	 * For 7598 and 7661 the ref is cast through Widget to ElementRef, and for 7605 to ColorStyle.
	 * A ref of the wrong type throws ClassCastException before the setter runs.
	 */
	public void applyObjectReference(final AutomationLaneCell automationLaneCell, final int n, final ObjectRef objectRef) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 7598: {
				automationLaneCell.setProperty7598((ElementRef) (Widget) objectRef);
				break;
			}
			case 7605: {
				automationLaneCell.setProperty7605((ColorStyle) objectRef);
				break;
			}
			case 7661: {
				automationLaneCell.setProperty7661((ElementRef) (Widget) objectRef);
				break;
			}
			case 8776: {
				automationLaneCell.setAutomationLane((AutomationLane) objectRef);
				break;
			}
			default: {
				super.applyObjectReferenceForChild(automationLaneCell, n, objectRef);
				break;
			}
		}
	}
	
	/**
	 * Only 8776 is pushed through the cell's update method; the other reference ids go to the
	 * superclass.
	 */
	public void pushObjectReference(final AutomationLaneCell automationLaneCell, final int n, final ObjectRef objectRef) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 8776: {
				automationLaneCell.updateAutomationLane((AutomationLane) objectRef);
				break;
			}
			default: {
				super.pushObjectReferenceForChild(automationLaneCell, n, objectRef);
				break;
			}
		}
	}
	
	/**
	 * Adds listeners for the four reference ids 7598, 7605, 7661 and 8776; setCellObjectProperty
	 * removes listeners for the same four.
	 */
	protected void setLaneObjectProperty(final AutomationLaneCell automationLaneCell, final int n, final ValueListener valueListener) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 7598: {
				automationLaneCell.addProperty7598Listener(valueListener);
				break;
			}
			case 7605: {
				automationLaneCell.addProperty7605Listener(valueListener);
				break;
			}
			case 7661: {
				automationLaneCell.addProperty7661Listener(valueListener);
				break;
			}
			case 8776: {
				automationLaneCell.addAutomationLaneListener(valueListener);
				break;
			}
			default: {
				super.setLaneObjectPropertyForChild(automationLaneCell, n, valueListener);
				break;
			}
		}
	}
	
	/**
	 * Removes the listeners that setLaneObjectProperty added for the same four ids.
	 */
	protected void setCellObjectProperty(final AutomationLaneCell automationLaneCell, final int n, final ValueListener valueListener) {
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(automationLaneCell != null)) {
			throw new AssertionError();
		}
		if (!ArrangerAutomationLaneCellWidget.assertionsDisabled && !Assert.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
			case 7598: {
				automationLaneCell.removeProperty7598Listener(valueListener);
				break;
			}
			case 7605: {
				automationLaneCell.removeProperty7605Listener(valueListener);
				break;
			}
			case 7661: {
				automationLaneCell.removeProperty7661Listener(valueListener);
				break;
			}
			case 8776: {
				automationLaneCell.removeAutomationLaneListener(valueListener);
				break;
			}
			default: {
				super.setCellObjectPropertyForChild(automationLaneCell, n, valueListener);
				break;
			}
		}
	}
	
	@Override
	protected CellDescriptor createDescriptor() {
		// Both this and createInstance delegate to createCell, so overriding createCell changes
		// both.
		return this.createCell();
	}
	
	// The accessors below take the base types and forward to the typed accessors above.
	
	@Override
	protected void setCellObjectPropertyForChild(final ChildHandle childHandle, final int n, final ValueListener valueListener) {
		// The cast throws ClassCastException when childHandle is not an AutomationLaneCell. A null
		// passes the cast and then fails the non-null assertion when assertions are on. The same
		// holds for every forwarding method below.
		this.setCellObjectProperty((AutomationLaneCell) childHandle, n, valueListener);
	}
	
	@Override
	protected void setLaneObjectPropertyForChild(final ChildHandle childHandle, final int n, final ValueListener valueListener) {
		this.setLaneObjectProperty((AutomationLaneCell) childHandle, n, valueListener);
	}
	
	@Override
	public void pushObjectReferenceForChild(final ChildHandle childHandle, final int n, final ObjectRef objectRef) {
		this.pushObjectReference((AutomationLaneCell) childHandle, n, objectRef);
	}
	
	@Override
	public void applyObjectReferenceForChild(final ChildHandle childHandle, final int n, final ObjectRef objectRef) {
		this.applyObjectReference((AutomationLaneCell) childHandle, n, objectRef);
	}
	
	@Override
	public ObjectRef getObjectReferenceForChild(final ChildHandle childHandle, final int n) {
		return this.getObjectReference((AutomationLaneCell) childHandle, n);
	}
	
	@Override
	protected void setObjectReferenceForChild(final ChildHandle childHandle, final int n, final ObjectRef objectRef) {
		this.setObjectReference((AutomationLaneCell) childHandle, n, objectRef);
	}
	
	@Override
	protected void setCellObjectPropertyForWidget(final Widget widget, final int n, final ValueListener valueListener) {
		this.setCellObjectProperty((AutomationLaneCell) widget, n, valueListener);
	}
	
	@Override
	protected void setLaneObjectPropertyForWidget(final Widget widget, final int n, final ValueListener valueListener) {
		this.setLaneObjectProperty((AutomationLaneCell) widget, n, valueListener);
	}
	
	@Override
	public void pushObjectReferenceForWidget(final Widget widget, final int n, final ObjectRef objectRef) {
		this.pushObjectReference((AutomationLaneCell) widget, n, objectRef);
	}
	
	@Override
	public void applyObjectReferenceForWidget(final Widget widget, final int n, final ObjectRef objectRef) {
		this.applyObjectReference((AutomationLaneCell) widget, n, objectRef);
	}
	
	@Override
	public ObjectRef getObjectReferenceForWidget(final Widget widget, final int n) {
		return this.getObjectReference((AutomationLaneCell) widget, n);
	}
	
	@Override
	protected void setObjectReferenceForWidget(final Widget widget, final int n, final ObjectRef objectRef) {
		this.setObjectReference((AutomationLaneCell) widget, n, objectRef);
	}
	
	@Override
	public void fetchObjectPropertyForWidget(final Widget widget, final int n, final ValueListener valueListener) {
		this.fetchObjectProperty((AutomationLaneCell) widget, n, valueListener);
	}
	
	@Override
	public void pushObjectPropertyForWidget(final Widget widget, final int n, final ValueListener valueListener) {
		this.pushObjectProperty((AutomationLaneCell) widget, n, valueListener);
	}
	
	@Override
	public void pushBooleanPropertyForWidget(final Widget widget, final int n, final boolean b) {
		this.pushBooleanProperty((AutomationLaneCell) widget, n, b);
	}
	
	@Override
	public void applyBooleanPropertyForWidget(final Widget widget, final int n, final boolean b) {
		this.applyBooleanProperty((AutomationLaneCell) widget, n, b);
	}
	
	@Override
	public boolean getBooleanPropertyForWidget(final Widget widget, final int n) {
		return this.getBooleanProperty((AutomationLaneCell) widget, n);
	}
	
	@Override
	protected void setBooleanPropertyForWidget(final Widget widget, final int n, final boolean b) {
		this.setBooleanProperty((AutomationLaneCell) widget, n, b);
	}
	
	@Override
	protected void setIntPropertyForRef(final ObjectRef objectRef, final int n, final int value) {
		// The typed setIntProperty's default branch calls super.setIntPropertyForRef, which binds
		// to the parent's method and not this override, so unknown ids leave this class instead of
		// looping back here.
		this.setIntProperty((AutomationLaneCell) objectRef, n, value);
	}
	
	@Override
	public int getIntPropertyForRef(final ObjectRef objectRef, final int n) {
		return this.getIntProperty((AutomationLaneCell) objectRef, n);
	}
	
	@Override
	protected void setCellObjectPropertyForNode(final CoreNode coreNode, final int n, final ValueListener valueListener) {
		this.setCellObjectProperty((AutomationLaneCell) coreNode, n, valueListener);
	}
	
	@Override
	protected void setLaneObjectPropertyForNode(final CoreNode coreNode, final int n, final ValueListener valueListener) {
		this.setLaneObjectProperty((AutomationLaneCell) coreNode, n, valueListener);
	}
	
	@Override
	public void pushObjectReferenceForNode(final CoreNode coreNode, final int n, final ObjectRef objectRef) {
		this.pushObjectReference((AutomationLaneCell) coreNode, n, objectRef);
	}
	
	@Override
	public void applyObjectReferenceForNode(final CoreNode coreNode, final int n, final ObjectRef objectRef) {
		this.applyObjectReference((AutomationLaneCell) coreNode, n, objectRef);
	}
	
	@Override
	protected void setObjectReferenceForNode(final CoreNode coreNode, final int n, final ObjectRef objectRef) {
		this.setObjectReference((AutomationLaneCell) coreNode, n, objectRef);
	}
	
	@Override
	public ObjectRef getObjectReferenceForNode(final CoreNode coreNode, final int n) {
		return this.getObjectReference((AutomationLaneCell) coreNode, n);
	}
	
	@Override
	public void applyObjectPropertyForNode(final CoreNode coreNode, final int n, final ValueListener valueListener) {
		this.applyObjectProperty((AutomationLaneCell) coreNode, n, valueListener);
	}
	
	@Override
	public void setObjectPropertyForNode(final CoreNode coreNode, final int n, final ValueListener valueListener) {
		this.setObjectProperty((AutomationLaneCell) coreNode, n, valueListener);
	}
	
	@Override
	public void pushIntPropertyForNode(final CoreNode coreNode, final int n, final int value) {
		this.pushIntProperty((AutomationLaneCell) coreNode, n, value);
	}
	
	@Override
	public void applyIntPropertyForNode(final CoreNode coreNode, final int n, final int value) {
		this.applyIntProperty((AutomationLaneCell) coreNode, n, value);
	}
	
	@Override
	protected void setIntPropertyForNode(final CoreNode coreNode, final int n, final int value) {
		this.setIntProperty((AutomationLaneCell) coreNode, n, value);
	}
	
	@Override
	public int getIntPropertyForNode(final CoreNode coreNode, final int n) {
		return this.getIntProperty((AutomationLaneCell) coreNode, n);
	}
	
	@Override
	public void fetchObjectPropertyForNode(final CoreNode coreNode, final int n, final ValueListener valueListener) {
		this.fetchObjectProperty((AutomationLaneCell) coreNode, n, valueListener);
	}
	
	@Override
	public void pushObjectPropertyForNode(final CoreNode coreNode, final int n, final ValueListener valueListener) {
		this.pushObjectProperty((AutomationLaneCell) coreNode, n, valueListener);
	}
	
	@Override
	public void pushBooleanPropertyForNode(final CoreNode coreNode, final int n, final boolean b) {
		this.pushBooleanProperty((AutomationLaneCell) coreNode, n, b);
	}
	
	@Override
	public void applyBooleanPropertyForNode(final CoreNode coreNode, final int n, final boolean b) {
		this.applyBooleanProperty((AutomationLaneCell) coreNode, n, b);
	}
	
	@Override
	protected void setBooleanPropertyForNode(final CoreNode coreNode, final int n, final boolean b) {
		this.setBooleanProperty((AutomationLaneCell) coreNode, n, b);
	}
	
	@Override
	public boolean getBooleanPropertyForNode(final CoreNode coreNode, final int n) {
		return this.getBooleanProperty((AutomationLaneCell) coreNode, n);
	}
	
	@Override
	protected ObjectRef createInstance() {
		return this.createCell();
	}
	
	static {
		// Set first, so the flag is ready before any other static initialization runs.
		assertionsDisabled = !ArrangerAutomationLaneCellWidget.class.desiredAssertionStatus();
		// The getters pass INSTANCE as the owner, so a getter that runs before this assignment
		// completes would pass null.
		INSTANCE = new ArrangerAutomationLaneCellWidget();
		// Resetting the caches after construction discards any property a getter built while the
		// constructor ran; the next getter call rebuilds it with INSTANCE set.
		ArrangerAutomationLaneCellWidget.automationLane = null;
		ArrangerAutomationLaneCellWidget.editingEnabled = null;
		ArrangerAutomationLaneCellWidget.editorHeight = null;
		ArrangerAutomationLaneCellWidget.resizeHandleSize = null;
		ArrangerAutomationLaneCellWidget.shouldClip = null;
	}
}
