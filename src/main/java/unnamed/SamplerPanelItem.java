/*
 * Describes the sampler panel item to the property framework through one shared instance. That
 * instance registers eight lazily built property descriptors, each tagged with an integer id. It
 * then routes reads and writes on a SamplerItem by matching that id in typed switch methods for
 * booleans, listeners and references. Framework calls arrive through three families of overrides,
 * taking an ItemBase, DeviceNode or CoreNode; each casts its argument to SamplerItem and delegates
 * to one switch method. Ids a switch does not match go to the superclass with the same arguments.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class SamplerPanelItem extends PanelItemBase
{
	/**
	 * The only instance, since the constructor is private; every descriptor below is built with
	 * this instance as its owner.
	 */
	public static final SamplerPanelItem instance;

	static
	{
		instance = new SamplerPanelItem();
	}

	/**
	 * Descriptor caches shared at class level; each starts null and is filled on the first call to
	 * its getter, which returns the same object from then on.
	 */
	private static BufferSetting playbackObserver = null;
	private static BooleanProperty showDetailMultisampleEditor = null;

	private static BufferSetting sampleStart = null;

	private static BufferSetting loopStart = null;

	private static BufferSetting loopLength = null;

	private static BooleanProperty isLoopRelevant = null;

	private static BooleanProperty isLoopCrossfadeRelevant = null;

	private static BooleanProperty isFrozen = null;


	private SamplerPanelItem()
	{
		super( "sampler_resource_panel_item", 0x7B0 );
	}

	@Override
	public void collectProperties()
	{
		// Registers into the inherited PROPERTIES list, so these descriptors follow whatever the
		// superclass adds there.
		addProperties( PROPERTIES );
	}

	@Override
	protected void addProperties( final List props )
	{
		// Superclass properties go in first, then the eight descriptors in a fixed order; calling
		// each getter here also forces its lazy creation.
		super.addProperties( props );
		addProperty( this.getPlaybackObserver(), props );
		addProperty( this.getShowDetailMultisampleEditor(), props );
		addProperty( this.getSampleStart(), props );
		addProperty( this.getLoopStart(), props );
		addProperty( this.getLoopLength(), props );
		addProperty( this.getLoopRelevant(), props );
		addProperty( this.getLoopCrossfadeRelevant(), props );
		addProperty( this.getFrozen(), props );

		// Set only after every property has been added.
		this.setAttribute( "not_engine", Boolean.TRUE );
	}

	@Override
	public void initialize()
	{
		super.initialize();
	}

	@Override
	public Class getItemType()
	{
		// This is the type that every dispatch method below casts its node to.
		return SamplerItem.class;
	}

	@Override
	protected ObjectRef createDefaultItem()
	{
		// Each call builds a fresh SamplerItem through createItem, so a subclass that overrides
		// createItem changes what this returns.
		return this.createItem();
	}

	protected SamplerItem createItem()
	{
		return new SamplerItem();
	}

	@Override
	public boolean isSupported()
	{
		return true;
	}

	public SamplerItem getDefaultItem()
	{
		// Unlike createDefaultItem, this returns whatever SamplerItem.getDefaultInstance() gives
		// rather than a new item; getDefaultReference returns this same value.
		return SamplerItem.getDefaultInstance();
	}

	@Override
	public boolean isPersistent()
	{
		return false;
	}

	@Override
	public String getPanelPath()
	{
		return "device/panel/complex";
	}

	public BufferSetting getPlaybackObserver() {
		// Built once; its id 0x1B70 is the key that the reference switches below match. The two
		// attributes are set only at creation, so later calls do not set them again.
		if ( this.playbackObserver == null ) {
			this.playbackObserver = new BufferSetting( "playback_observer", 0x1B70, instance, DeviceSlotType.DEFAULT, ReferenceStrength.WEAK, "playback_observer", true, 394 );
			this.playbackObserver.setAttribute( "editor_type", "component_chooser" );
			this.playbackObserver.setAttribute( "recreate_widget", Boolean.TRUE );
		}
		// Evaluated only when assertions are enabled; with them off, no check runs here.
		assert FloatCoreModule.isAvailable( this.playbackObserver != null );
		return this.playbackObserver;
	}


	public BooleanProperty getShowDetailMultisampleEditor() {
		if ( this.showDetailMultisampleEditor == null ) {
			// The other three boolean descriptors pass true where this one passes false, and none
			// of them gets the recreate_widget attribute.
			this.showDetailMultisampleEditor = new BooleanProperty( "should_show_detail_multisample_editor", 0x1D9C, instance, false, 394 );
			this.showDetailMultisampleEditor.setAttribute( "recreate_widget", Boolean.TRUE );
		}
		assert FloatCoreModule.isAvailable( this.showDetailMultisampleEditor != null );
		return this.showDetailMultisampleEditor;
	}



	public BufferSetting getSampleStart() {
		if ( this.sampleStart == null ) {
			// The three numeric descriptors differ only in name and id: 0x26E2 here, 0x26E3 for
			// loop start and 0x26E4 for loop length. These ids match the NumericParameter cases in
			// the reference switches.
			this.sampleStart = new BufferSetting( "sample_start", 0x26E2, instance, NumericParameterType.DEFAULT, ReferenceStrength.WEAK, "sample_start", true, 394 );
			this.sampleStart.setAttribute( "editor_type", "component_chooser" );
			this.sampleStart.setAttribute( "recreate_widget", Boolean.TRUE );
		}
		assert FloatCoreModule.isAvailable( this.sampleStart != null );
		return this.sampleStart;
	}

	public BufferSetting getLoopStart() {
		if ( this.loopStart == null ) {
			this.loopStart = new BufferSetting( "loop_start", 0x26E3, instance, NumericParameterType.DEFAULT, ReferenceStrength.WEAK, "loop_start", true, 394 );
			this.loopStart.setAttribute( "editor_type", "component_chooser" );
			this.loopStart.setAttribute( "recreate_widget", Boolean.TRUE );
		}
		assert FloatCoreModule.isAvailable( this.loopStart != null );
		return this.loopStart;
	}

	public BufferSetting getLoopLength() {
		if ( this.loopLength == null ) {
			this.loopLength = new BufferSetting( "loop_length", 0x26E4, instance, NumericParameterType.DEFAULT, ReferenceStrength.WEAK, "loop_length", true, 394 );
			this.loopLength.setAttribute( "editor_type", "component_chooser" );
			this.loopLength.setAttribute( "recreate_widget", Boolean.TRUE );
		}
		assert FloatCoreModule.isAvailable( this.loopLength != null );
		return this.loopLength;
	}

	public BooleanProperty getLoopRelevant() {
		if ( this.isLoopRelevant == null ) {
			// Its id 0x26E8 is what the boolean switches match: getBooleanField(item, 0x26E8)
			// returns item.isLoopRelevant().
			this.isLoopRelevant = new BooleanProperty( "is_loop_relevant", 0x26E8, instance, true, 394 );
		}
		assert FloatCoreModule.isAvailable( this.isLoopRelevant != null );
		return this.isLoopRelevant;
	}

	public BooleanProperty getLoopCrossfadeRelevant() {
		if ( this.isLoopCrossfadeRelevant == null ) {
			this.isLoopCrossfadeRelevant = new BooleanProperty( "is_loop_crossfade_relevant", 0x2722, instance, true, 394 );
		}
		assert FloatCoreModule.isAvailable( this.isLoopCrossfadeRelevant != null );
		return this.isLoopCrossfadeRelevant;
	}

	public BooleanProperty getFrozen() {
		if ( this.isFrozen == null ) {
			this.isFrozen = new BooleanProperty( "is_frozen", 0x2741, instance, true, 394 );
		}
		assert FloatCoreModule.isAvailable( this.isFrozen != null );
		return this.isFrozen;
	}


	/**
	 * Assigns the item's field directly instead of calling its setter. Only the four boolean ids
	 * declared in this class are matched, so 0x18A5 and 0x18A6 go to the superclass here, although
	 * getBooleanField and setBooleanProperty handle them.
	 */
	protected void setBooleanField( final SamplerItem source, final int property, final boolean value )
	{
		// These checks run only under enabled assertions; otherwise a null source fails with
		// NullPointerException in any case matched here.
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x1D9C:
			{
				source.showDetailMultisampleEditor = value;
				break;
			}
			case 0x26E8:
			{
				source.loopRelevant = value;
				break;
			}
			case 0x2722:
			{
				source.loopCrossfadeRelevant = value;
				break;
			}
			case 0x2741:
			{
				source.frozen = value;
				break;
			}
			default:
			{
				// Unmatched ids, 0x18A5 among them, are passed to the superclass unchanged.
				super.setBooleanField( source, property, value );
				break;
			}
		}
	}

	/**
	 * Reads through the item's accessors. Besides the four declared ids, it answers 0x18A5 with
	 * isEnabled and 0x18A6 with isVisible.
	 */
	public boolean getBooleanField( final SamplerItem source, final int property )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x18A5:
			{
				return source.isEnabled();
			}
			case 0x18A6:
			{
				return source.isVisible();
			}
			case 0x1D9C:
			{
				return source.isShowDetailMultisampleEditor();
			}
			case 0x26E8:
			{
				return source.isLoopRelevant();
			}
			case 0x2722:
			{
				return source.isLoopCrossfadeRelevant();
			}
			case 0x2741:
			{
				return source.isFrozen();
			}
			default:
			{
				return super.getBooleanField( source, property );
			}
		}
	}

	/**
	 * Matches the same six ids as getBooleanField, but writes through the item's setters.
	 */
	public void setBooleanProperty( final SamplerItem source, final int property, final boolean value )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x18A5:
			{
				source.setEnabled( value );
				break;
			}
			case 0x18A6:
			{
				source.setVisible( value );
				break;
			}
			case 0x1D9C:
			{
				source.setShowDetailMultisampleEditor( value );
				break;
			}
			case 0x26E8:
			{
				source.setLoopRelevant( value );
				break;
			}
			case 0x2722:
			{
				source.setLoopCrossfadeRelevant( value );
				break;
			}
			case 0x2741:
			{
				source.setFrozen( value );
				break;
			}
			default:
			{
				super.setBooleanProperty( source, property, value );
				break;
			}
		}
	}

	/**
	 * Calls the item's apply methods for the four declared ids only; 0x18A5 and 0x18A6 go to the
	 * superclass.
	 */
	public void setBooleanFlag( final SamplerItem source, final int property, final boolean value )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x1D9C:
			{
				source.applyShowDetailMultisampleEditor( value );
				break;
			}
			case 0x26E8:
			{
				source.applyLoopRelevant( value );
				break;
			}
			case 0x2722:
			{
				source.applyLoopCrossfadeRelevant( value );
				break;
			}
			case 0x2741:
			{
				source.applyFrozen( value );
				break;
			}
			default:
			{
				super.setBooleanFlag( source, property, value );
				break;
			}
		}
	}

	/**
	 * Hands the listener to the item's per-property Parameter method. setModulationValue below
	 * matches the same six ids and calls the Modulation methods instead.
	 */
	public void setParameterValue( final SamplerItem source, final int property, final ValueListener listener )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x18A5:
			{
				source.setEnabledParameter( listener );
				break;
			}
			case 0x18A6:
			{
				source.setVisibleParameter( listener );
				break;
			}
			case 0x1D9C:
			{
				source.setShowDetailMultisampleEditorParameter( listener );
				break;
			}
			case 0x26E8:
			{
				source.setLoopRelevantParameter( listener );
				break;
			}
			case 0x2722:
			{
				source.setLoopCrossfadeRelevantParameter( listener );
				break;
			}
			case 0x2741:
			{
				source.setFrozenParameter( listener );
				break;
			}
			default:
			{
				super.setParameterValue( source, property, listener );
				break;
			}
		}
	}

	public void setModulationValue( final SamplerItem source, final int property, final ValueListener listener )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x18A5:
			{
				source.setEnabledModulation( listener );
				break;
			}
			case 0x18A6:
			{
				source.setVisibleModulation( listener );
				break;
			}
			case 0x1D9C:
			{
				source.setShowDetailMultisampleEditorModulation( listener );
				break;
			}
			case 0x26E8:
			{
				source.setLoopRelevantModulation( listener );
				break;
			}
			case 0x2722:
			{
				source.setLoopCrossfadeRelevantModulation( listener );
				break;
			}
			case 0x2741:
			{
				source.setFrozenModulation( listener );
				break;
			}
			default:
			{
				super.setModulationValue( source, property, listener );
				break;
			}
		}
	}

	/**
	 * Casts the value and stores it straight into the item's field. A value of the wrong type
	 * throws ClassCastException, while null passes the cast and is stored. Ids 0x184C and 0x1852
	 * are not matched here.
	 */
	protected void setReferenceField( final SamplerItem source, final int property, final ObjectRef value )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x1B70:
			{
				// Id 0x1B70 belongs to the playback_observer descriptor, but the value is stored
				// in the item's slot field.
				source.slot = (DeviceSlot) value;
				break;
			}
			case 0x26E2:
			{
				source.sampleStart = (NumericParameter) value;
				break;
			}
			case 0x26E3:
			{
				source.loopStart = (NumericParameter) value;
				break;
			}
			case 0x26E4:
			{
				source.loopLength = (NumericParameter) value;
				break;
			}
			default:
			{
				super.setReferenceField( source, property, value );
				break;
			}
		}
	}

	/**
	 * Covers the four ids written by setReferenceField, plus 0x184C read through getDevice and
	 * 0x1852 read through getChoice.
	 */
	public ObjectRef getReferenceField( final SamplerItem source, final int property )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x184C:
			{
				return source.getDevice();
			}
			case 0x1852:
			{
				return source.getChoice();
			}
			case 0x1B70:
			{
				return source.getSlot();
			}
			case 0x26E2:
			{
				return source.getSampleStart();
			}
			case 0x26E3:
			{
				return source.getLoopStart();
			}
			case 0x26E4:
			{
				return source.getLoopLength();
			}
			default:
			{
				return super.getReferenceField( source, property );
			}
		}
	}

	/**
	 * Calls the item's Property setters for all six reference ids, including device and choice,
	 * each after a double cast.
	 */
	public void setReferenceProperty( final SamplerItem source, final int property, final ObjectRef value )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x184C:
			{
				// The value must be both a DeviceSlot and a DeviceSlotObject, or
				// ClassCastException is thrown; null passes both casts.
				source.setDeviceProperty( (DeviceSlotObject) (DeviceSlot) value );
				break;
			}
			case 0x1852:
			{
				source.setChoiceProperty( (EnumChoiceObject) (EnumChoice) value );
				break;
			}
			case 0x1B70:
			{
				source.setSlotProperty( (DeviceSlotObject) (DeviceSlot) value );
				break;
			}
			case 0x26E2:
			{
				source.setSampleStartProperty( (NumericParameterObject) (NumericParameter) value );
				break;
			}
			case 0x26E3:
			{
				source.setLoopStartProperty( (NumericParameterObject) (NumericParameter) value );
				break;
			}
			case 0x26E4:
			{
				source.setLoopLengthProperty( (NumericParameterObject) (NumericParameter) value );
				break;
			}
			default:
			{
				super.setReferenceProperty( source, property, value );
				break;
			}
		}
	}

	/**
	 * Calls the item's Reference setters for the four slot and numeric ids only; device and choice
	 * ids go to the superclass.
	 */
	public void setReferenceValue( final SamplerItem source, final int property, final ObjectRef value )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x1B70:
			{
				source.setSlotReference( (DeviceSlot) value );
				break;
			}
			case 0x26E2:
			{
				source.setSampleStartReference( (NumericParameter) value );
				break;
			}
			case 0x26E3:
			{
				source.setLoopStartReference( (NumericParameter) value );
				break;
			}
			case 0x26E4:
			{
				source.setLoopLengthReference( (NumericParameter) value );
				break;
			}
			default:
			{
				super.setReferenceValue( source, property, value );
				break;
			}
		}
	}


	/**
	 * setValue and setRawValue match the same six ids and differ only in calling the item's Value
	 * or Raw method.
	 */
	protected void setValue( final SamplerItem source, final int property, final ValueListener listener )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x184C:
			{
				source.setDeviceValue( listener );
				break;
			}
			case 0x1852:
			{
				source.setChoiceValue( listener );
				break;
			}
			case 0x1B70:
			{
				source.setSlotValue( listener );
				break;
			}
			case 0x26E2:
			{
				source.setSampleStartValue( listener );
				break;
			}
			case 0x26E3:
			{
				source.setLoopStartValue( listener );
				break;
			}
			case 0x26E4:
			{
				source.setLoopLengthValue( listener );
				break;
			}
			default:
			{
				super.setValue( source, property, listener );
				break;
			}
		}
	}

	/**
	 * applyParameterValue, setRawValueOnSource and setRawValueOnTarget all reach the item through
	 * this switch.
	 */
	protected void setRawValue( final SamplerItem source, final int property, final ValueListener listener )
	{
		assert FloatCoreModule.isAvailable( source != null );

		assert FloatCoreModule.isAvailable( property != 0 );

		switch ( property )
		{
			case 0x184C:
			{
				source.setDeviceRaw( listener );
				break;
			}
			case 0x1852:
			{
				source.setChoiceRaw( listener );
				break;
			}
			case 0x1B70:
			{
				source.setSlotRaw( listener );
				break;
			}
			case 0x26E2:
			{
				source.setSampleStartRaw( listener );
				break;
			}
			case 0x26E3:
			{
				source.setLoopStartRaw( listener );
				break;
			}
			case 0x26E4:
			{
				source.setLoopLengthRaw( listener );
				break;
			}
			default:
			{
				super.setRawValue( source, property, listener );
				break;
			}
		}
	}


	@Override
	protected void applyParameterValue( final ItemBase item, final int property, final ValueListener listener )
	{
		// The ItemBase entry points cast to SamplerItem and delegate, so a node of any other type
		// throws ClassCastException. applyParameterValue takes the raw path, while applyValue
		// takes the plain one.
		this.setRawValue( (SamplerItem) item, property, listener );
	}

	@Override
	protected void applyValue( final ItemBase item, final int property, final ValueListener listener )
	{
		this.setValue( (SamplerItem) item, property, listener );
	}

	@Override
	public void applyReference( final ItemBase item, final int property, final ObjectRef reference )
	{
		this.setReferenceValue( (SamplerItem) item, property, reference );
	}

	@Override
	public void applyReferenceProperty( final ItemBase item, final int property, final ObjectRef reference )
	{
		this.setReferenceProperty( (SamplerItem) item, property, reference );
	}

	@Override
	public ObjectRef getReference( final ItemBase item, final int property )
	{
		return this.getReferenceField( (SamplerItem) item, property );
	}

	@Override
	protected void setReferenceOnItem( final ItemBase item, final int property, final ObjectRef ref )
	{
		this.setReferenceField( (SamplerItem) item, property, ref );
	}


	/**
	 * The DeviceNode entry points follow the same cast-and-delegate pattern as the ItemBase ones
	 * above.
	 */
	@Override
	protected void setRawValueOnSource( final DeviceNode item, final int property, final ValueListener listener )
	{
		this.setRawValue( (SamplerItem) item, property, listener );
	}

	@Override
	protected void setValueOnSource( final DeviceNode item, final int property, final ValueListener listener )
	{
		this.setValue( (SamplerItem) item, property, listener );
	}

	@Override
	public void setReferenceOnSource( final DeviceNode item, final int property, final ObjectRef listener )
	{
		this.setReferenceValue( (SamplerItem) item, property, listener );
	}

	@Override
	public void setReferencePropertyOnSource( final DeviceNode item, final int property, final ObjectRef listener )
	{
		this.setReferenceProperty( (SamplerItem) item, property, listener );
	}

	@Override
	public ObjectRef getReferenceFromSource( final DeviceNode target, final int property )
	{
		return this.getReferenceField( (SamplerItem) target, property );
	}

	@Override
	protected void setReferenceValueOnSource( final DeviceNode source, final int property, final ObjectRef reference )
	{
		this.setReferenceField( (SamplerItem) source, property, reference );
	}

	@Override
	public void setParameterOnSource( final DeviceNode source, final int property, final ValueListener listener )
	{
		this.setModulationValue( (SamplerItem) source, property, listener );
	}

	@Override
	public void setModulationOnSource( final DeviceNode source, final int property, final ValueListener listener )
	{
		this.setParameterValue( (SamplerItem) source, property, listener );
	}

	@Override
	public void setBooleanFlagOnSource( final DeviceNode source, final int property, final boolean value )
	{
		// This reaches the item's apply methods, while setBooleanFieldOnSource below writes the
		// fields directly.
		this.setBooleanFlag( (SamplerItem) source, property, value );
	}

	@Override
	public void setBooleanPropertyOnSource( final DeviceNode source, final int property, final boolean listener )
	{
		this.setBooleanProperty( (SamplerItem) source, property, listener );
	}

	@Override
	public boolean getBooleanFromSource( final DeviceNode target, final int property )
	{
		return this.getBooleanField( (SamplerItem) target, property );
	}

	@Override
	protected void setBooleanFieldOnSource( final DeviceNode source, final int property, final boolean value )
	{
		this.setBooleanField( (SamplerItem) source, property, value );
	}



	@Override
	public ObjectRef getDefaultReference()
	{
		return this.getDefaultItem();
	}



	/**
	 * The CoreNode entry points mirror the DeviceNode ones, again casting to SamplerItem before
	 * delegating.
	 */
	@Override
	protected void setRawValueOnTarget( final CoreNode target, final int property, final ValueListener listener )
	{
		this.setRawValue( (SamplerItem) target, property, listener );
	}

	@Override
	protected void setValueOnTarget( final CoreNode target, final int property, final ValueListener listener )
	{
		this.setValue( (SamplerItem) target, property, listener );
	}

	@Override
	public void setReferenceOnTarget( final CoreNode target, final int property, final ObjectRef listener )
	{
		this.setReferenceValue( (SamplerItem) target, property, listener );
	}

	@Override
	public void setReferencePropertyOnTarget( final CoreNode target, final int property, final ObjectRef listener )
	{
		this.setReferenceProperty( (SamplerItem) target, property, listener );
	}

	@Override
	protected void setReferenceValueOnTarget( final CoreNode target, final int property, final ObjectRef reference )
	{
		this.setReferenceField( (SamplerItem) target, property, reference );
	}


	@Override
	public ObjectRef getReferenceFromTarget( final CoreNode target, final int property )
	{
		return this.getReferenceField( (SamplerItem) target, property );
	}

	@Override
	public void setParameterOnTarget( final CoreNode target, final int property, final ValueListener listener )
	{
		this.setModulationValue( (SamplerItem) target, property, listener );
	}

	@Override
	public void setModulationOnTarget( final CoreNode target, final int property, final ValueListener listener )
	{
		this.setParameterValue( (SamplerItem) target, property, listener );
	}

	@Override
	public void setBooleanOnTarget( final CoreNode target, final int property, final boolean value )
	{
		// This routes to the apply methods through setBooleanFlag.
		this.setBooleanFlag( (SamplerItem) target, property, value );
	}

	@Override
	public void setBooleanPropertyOnTarget( final CoreNode target, final int property, final boolean listener )
	{
		this.setBooleanProperty( (SamplerItem) target, property, listener );
	}

	@Override
	protected void setBooleanFlagOnTarget( final CoreNode target, final int property, final boolean value )
	{
		// setBooleanFlagOnTarget routes to setBooleanField and so writes fields directly; the
		// apply methods are reached through setBooleanOnTarget above.
		this.setBooleanField( (SamplerItem) target, property, value );
	}

	@Override
	public boolean getBooleanFromTarget( final CoreNode target, final int property )
	{
		return this.getBooleanField( (SamplerItem) target, property );
	}
}
