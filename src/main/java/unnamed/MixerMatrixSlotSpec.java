/*
 * Describes the mixer matrix slot widget type as a singleton spec: it registers one extra boolean
 * property and routes property reads, writes and listener calls by integer id to the matching
 * member of MixerMatrixSlotWidget. Each routing method switches on the id and hands any id it does
 * not list to the superclass version. The many overloads that take a wider type only cast the
 * source to MixerMatrixSlotWidget and call the typed method, so any node passed in must really be
 * that widget. Each factory hook returns a fresh widget from createMixerMatrixSlotWidget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class MixerMatrixSlotSpec extends MatrixSlotWidgetSpec {
	/**
	 * Single shared spec; the private constructor keeps it the only instance, and the lazily made
	 * clip launcher property names it as its owner.
	 */
	public static final MixerMatrixSlotSpec INSTANCE = new MixerMatrixSlotSpec();
	
	/**
	 * Static, so one property object serves the singleton; stays null until getClipLauncherParam
	 * first runs.
	 */
	private static BooleanProperty clipLauncherParam = null;
	
	private MixerMatrixSlotSpec() {
		// Hands this type's name string and number to the parent spec constructor.
		super("mixer_matrix_slot_widget", 3126);
	}

	public void registerProperties() {
		// Fills PROPERTIES through collectProperties, so the list holds the inherited properties
		// followed by the clip launcher property.
		collectProperties(PROPERTIES);
	}

	protected void collectProperties(List list) {
		// Superclass properties go in first, so the clip launcher property always ends up after
		// them in the list.
		super.collectProperties(list);
		addProperty(getClipLauncherParam(), list);
	}

	public void initialize() {
		super.initialize();
	}

	/**
	 * Reports the widget class as the model, which is also the class every factory hook here
	 * creates.
	 */
	public Class getModelClass() {
		return MixerMatrixSlotWidget.class;
	}
	
	/**
	 * Shared factory behind createImageWidget, createMutedDescriptor and createObjectRef, so each
	 * of those hooks yields a new MixerMatrixSlotWidget.
	 */
	protected MixerMatrixSlotWidget createMixerMatrixSlotWidget() {
		return new MixerMatrixSlotWidget();
	}
	
	public boolean isAbstract() {
		return false;
	}
	
	public String getCategory() {
		return "core/matrix";
	}
	
	// Created lazily on first use.
	public BooleanProperty getClipLauncherParam() {
		// The first call builds the property with id 9274, the same id the switches below map to
		// the clipLauncherBigHeight member; later calls return that one object.
		if (clipLauncherParam == null) {
			clipLauncherParam = new BooleanProperty("is_clip_launcher_big_height", 9274, INSTANCE, null, 394);
		}
		assert Assert.check(clipLauncherParam != null);
		return clipLauncherParam;
	}
	
	// Writes the backing field directly, by property id.
	protected void setBooleanValue(MixerMatrixSlotWidget state, int id, boolean value) {
		// A null state or an id of 0 fails these assertions when assertions are on. Ids 8682,
		// 8867, 8868, 8869 and 9274 are stored straight into fields; for example id 9274 with true
		// sets clipLauncherBigHeight to true, while an unlisted id such as 7600 goes to the
		// superclass.
		assert Assert.check(state != null);
		assert Assert.check(id != 0);
		switch (id) {
			case 8682:
				state.flag8682 = value;
				break;
			case 8867:
				state.flag8867 = value;
				break;
			case 8868:
				state.flag8868 = value;
				break;
			case 8869:
				state.flag8869 = value;
				break;
			case 9274:
				state.clipLauncherBigHeight = value;
				break;
			default:
				super.setBooleanValue(state, id, value);
				break;

		}
	}
	
	/**
	 * Reads go through the widget's is-getters rather than raw fields and cover twelve ids, seven
	 * more than setBooleanValue writes; an id missing from the switch falls out of it to the
	 * superclass lookup.
	 */
	public boolean getBooleanValue(MixerMatrixSlotWidget state, int id) {
		assert Assert.check(state != null);
		assert Assert.check(id != 0);
		switch (id) {
		case 7600:
			return state.isFlag7600();
		case 7601:
			return state.isFlag7601();
		case 7602:
			return state.isFlag7602();
		case 7606:
			return state.isFlag7606();
		case 7624:
			return state.isFlag7624();
		case 7697:
			return state.isFlag7697();
		case 7698:
			return state.isFlag7698();
		case 8682:
			return state.isFlag8682();
		case 8867:
			return state.isFlag8867();
		case 8868:
			return state.isFlag8868();
		case 8869:
			return state.isFlag8869();
		case 9274:
			return state.isClipLauncherBigHeight();
		}
		return super.getBooleanValue(state, id);
	}
	/**
	 * Writes go through the widget's setter methods instead of its fields; any id without a case
	 * here is passed to the superclass.
	 */
	public void setBooleanFlag(MixerMatrixSlotWidget state, int id, boolean value) {
		assert Assert.check(state != null);
		assert Assert.check(id != 0);
		switch (id) {
		case 7600:
			state.setFlag7600(value);
			break;
		case 7602:
			state.setFlag7602(value);
			break;
		case 7606:
			state.setFlag7606(value);
			break;
		case 7624:
			state.setFlag7624(value);
			break;
		case 7697:
			state.setFlag7697(value);
			break;
		case 7698:
			state.setFlag7698(value);
			break;
		case 8682:
			state.setFlag8682(value);
			break;
		case 8867:
			state.setFlag8867(value);
			break;
		case 8868:
			state.setFlag8868(value);
			break;
		case 8869:
			state.setFlag8869(value);
			break;
		case 9274:
			state.setClipLauncherBigHeight(value);
			break;
		default:
			super.setBooleanFlag(state, id, value);
		}

	}

	/**
	 * Writes go through the widget's update methods, and only for the five ids that
	 * setBooleanValue also handles; all others go to the superclass.
	 */
	public void setBooleanState(MixerMatrixSlotWidget state, int id, boolean value) {
		assert Assert.check(state != null);
		assert Assert.check(id != 0);
		switch (id) {
		case 8682:
			state.updateFlag8682(value);
			break;
		case 8867:
			state.updateFlag8867(value);
			break;
		case 8868:
			state.updateFlag8868(value);
			break;
		case 8869:
			state.updateFlag8869(value);
			break;
		case 9274:
			state.updateClipLauncherBigHeight(value);
			break;
		default:
			super.setBooleanState(state, id, value);
			break;

		}
	}

	/**
	 * Adds the listener to the widget's listeners for the property with this id, for the same
	 * twelve ids getBooleanValue reads; other ids go to the superclass.
	 */
	public void setListenerValue(MixerMatrixSlotWidget state, int id, ValueListener listener) {
		assert Assert.check(state != null);
		assert Assert.check(id != 0);
		switch (id) {
		case 7600:
			state.addFlag7600Listener(listener);
			break;
		case 7601:
			state.addFlag7601Listener(listener);
			break;
		case 7602:
			state.addFlag7602Listener(listener);
			break;
		case 7606:
			state.addFlag7606Listener(listener);
			break;
		case 7624:
			state.addFlag7624Listener(listener);
			break;
		case 7697:
			state.addFlag7697Listener(listener);
			break;
		case 7698:
			state.addFlag7698Listener(listener);
			break;
		case 8682:
			state.addFlag8682Listener(listener);
			break;
		case 8867:
			state.addFlag8867Listener(listener);
			break;
		case 8868:
			state.addFlag8868Listener(listener);
			break;
		case 8869:
			state.addFlag8869Listener(listener);
			break;
		case 9274:
			state.addClipLauncherBigHeightListener(listener);
			break;
		default:
			super.setListenerValue(state, id, listener);
			break;
		}
	}

	/**
	 * Removes, rather than reads, the listener registered for the given id, undoing a matching
	 * setListenerValue call.
	 */
	public void getListenerValue(MixerMatrixSlotWidget state, int id, ValueListener listener) {
		assert Assert.check(state != null);
		assert Assert.check(id != 0);
		switch (id) {
		case 7600:
			state.removeFlag7600Listener(listener);
			break;
		case 7601:
			state.removeFlag7601Listener(listener);
			break;
		case 7602:
			state.removeFlag7602Listener(listener);
			break;
		case 7606:
			state.removeFlag7606Listener(listener);
			break;
		case 7624:
			state.removeFlag7624Listener(listener);
			break;
		case 7697:
			state.removeFlag7697Listener(listener);
			break;
		case 7698:
			state.removeFlag7698Listener(listener);
			break;
		case 8682:
			state.removeFlag8682Listener(listener);
			break;
		case 8867:
			state.removeFlag8867Listener(listener);
			break;
		case 8868:
			state.removeFlag8868Listener(listener);
			break;
		case 8869:
			state.removeFlag8869Listener(listener);
			break;
		case 9274:
			state.removeClipLauncherBigHeightListener(listener);
			break;
		default:
			super.getListenerValue(state, id, listener);
			break;

		}
	}

	/**
	 * Each overload from here on narrows a more general parameter type to MixerMatrixSlotWidget
	 * and calls the typed method above; a source of any other runtime class throws
	 * ClassCastException.
	 */
	public void getListenerValue(MatrixSlotWidget source, int id, ValueListener listener) {
		getListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setListenerValue(MatrixSlotWidget source, int id, ValueListener listener) {
		setListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setBooleanState(MatrixSlotWidget source, int id, boolean b) {
		setBooleanState((MixerMatrixSlotWidget)source, id, b);
	}
	public void setBooleanFlag(MatrixSlotWidget source, int id, boolean b) {
		setBooleanFlag((MixerMatrixSlotWidget)source, id, b);
	}
	public boolean getBooleanValue(MatrixSlotWidget source, int id) {
		return getBooleanValue((MixerMatrixSlotWidget)source, id);
	}
	protected void setBooleanValue(MatrixSlotWidget source, int id, boolean b) {
		setBooleanValue((MixerMatrixSlotWidget)source, id, b);
	}
	public void getListenerValue(SlotWidget source, int id, ValueListener listener) {
		getListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setListenerValue(SlotWidget source, int id, ValueListener listener) {
		setListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setBooleanState(SlotWidget source, int id, boolean b) {
		setBooleanState((MixerMatrixSlotWidget)source, id, b);
	}
	public void setBooleanFlag(SlotWidget source, int id, boolean b) {
		setBooleanFlag((MixerMatrixSlotWidget)source, id, b);
	}
	public boolean getBooleanValue(SlotWidget source, int id) {
		return getBooleanValue((MixerMatrixSlotWidget)source, id);
	}
	protected void setBooleanValue(SlotWidget source, int id, boolean b) {
		setBooleanValue((MixerMatrixSlotWidget)source, id, b);
	}
	public void getListenerValue(ImageWidget source, int id, ValueListener listener) {
		getListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setListenerValue(ImageWidget source, int id, ValueListener listener) {
		setListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setBooleanState(ImageWidget source, int id, boolean b) {
		setBooleanState((MixerMatrixSlotWidget)source, id, b);
	}
	public void setBooleanFlag(ImageWidget source, int id, boolean b) {
		setBooleanFlag((MixerMatrixSlotWidget)source, id, b);
	}
	public boolean getBooleanValue(ImageWidget source, int id) {
		return getBooleanValue((MixerMatrixSlotWidget)source, id);
	}
	protected void setBooleanValue(ImageWidget source, int id, boolean b) {
		setBooleanValue((MixerMatrixSlotWidget)source, id, b);
	}
	/**
	 * The image widget factory hook is answered with a new MixerMatrixSlotWidget.
	 */
	protected ImageWidget createImageWidget() {
		return createMixerMatrixSlotWidget();
	}
	public void getListenerValue(MutedDescriptor source, int id, ValueListener listener) {
		getListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setListenerValue(MutedDescriptor source, int id, ValueListener listener) {
		setListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setBooleanState(MutedDescriptor source, int id, boolean b) {
		setBooleanState((MixerMatrixSlotWidget)source, id, b);
	}
	public void setBooleanFlag(MutedDescriptor source, int id, boolean b) {
		setBooleanFlag((MixerMatrixSlotWidget)source, id, b);
	}
	public boolean getBooleanValue(MutedDescriptor source, int id) {
		return getBooleanValue((MixerMatrixSlotWidget)source, id);
	}
	protected void setBooleanValue(MutedDescriptor source, int id, boolean b) {
		setBooleanValue((MixerMatrixSlotWidget)source, id, b);
	}
	protected MutedDescriptor createMutedDescriptor() {
		return createMixerMatrixSlotWidget();
	}
	public void getListenerValue(Widget source, int id, ValueListener listener) {
		getListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setListenerValue(Widget source, int id, ValueListener listener) {
		setListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setBooleanState(Widget source, int id, boolean b) {
		setBooleanState((MixerMatrixSlotWidget)source, id, b);
	}
	public void setBooleanFlag(Widget source, int id, boolean b) {
		setBooleanFlag((MixerMatrixSlotWidget)source, id, b);
	}
	public boolean getBooleanValue(Widget source, int id) {
		return getBooleanValue((MixerMatrixSlotWidget)source, id);
	}
	protected void setBooleanValue(Widget source, int id, boolean b) {
		setBooleanValue((MixerMatrixSlotWidget)source, id, b);
	}
	/**
	 * Overloads for the most general CoreNode type; like the others they only cast and delegate.
	 */
	public void getListenerValue(CoreNode source, int id, ValueListener listener) {
		getListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setListenerValue(CoreNode source, int id, ValueListener listener) {
		setListenerValue((MixerMatrixSlotWidget)source, id, listener);
	}
	public void setBooleanState(CoreNode source, int id, boolean b) {
		setBooleanState((MixerMatrixSlotWidget)source, id, b);
	}
	public void setBooleanFlag(CoreNode source, int id, boolean b) {
		setBooleanFlag((MixerMatrixSlotWidget)source, id, b);
	}
	protected void setBooleanValue(CoreNode source, int id, boolean b) {
		setBooleanValue((MixerMatrixSlotWidget)source, id, b);
	}
	public boolean getBooleanValue(CoreNode source, int id) {
		return getBooleanValue((MixerMatrixSlotWidget)source, id);
	}
	/**
	 * Object references made by this spec are likewise new MixerMatrixSlotWidget instances.
	 */
	protected ObjectRef createObjectRef() {
		return createMixerMatrixSlotWidget();
	}

}
