/*
 * Maps numeric property ids onto a NoteSelectionEditor. Statically cached descriptors give each
 * clip property a name, an id, a value type and a default, and addProperties registers them with
 * the single shared INSTANCE. Typed switch methods route each id to an editor field, getter,
 * setter, update or assign call, or listener registration, and pass any id they do not list to the
 * superclass. The overridden bridge methods at the end take the generic ElementTarget, RefTarget,
 * ActionTarget or CoreNode forms, cast the target to NoteSelectionEditor and forward to those
 * switches, so ids in the getters and in the switch cases must stay in step. Actions such as
 * bounce or adjust_start_and_end arrive through invokeMethod, with their arguments in a List read
 * by position.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;

import java.util.List;

/**
 * Describes the properties of a clip and maps property ids to the clip's fields, accessors and listeners.
 */
public class ClipProperties extends AbstractPropertySet
{
    /**
     * Read once at class initialization and declared before INSTANCE, so it is already set while
     * INSTANCE is built. When it is true, every guard in this class short-circuits before
     * FloatCoreModule.isAvailable is reached, so with assertions off none of those checks runs or
     * throws.
     */
    static final boolean assertionsDisabled = !ClipProperties.class.desiredAssertionStatus();

    /**
     * The only object the private constructor builds, and the owner passed to every descriptor
     * below. Static fields initialize in textual order, so INSTANCE is built before the descriptor
     * fields that follow receive their explicit null. Any descriptor cached during this
     * construction would be cleared afterwards, and INSTANCE itself is still null inside the
     * constructor.
     */
    public static final ClipProperties INSTANCE = new ClipProperties();
    /**
     * Each descriptor cache stays null until its getter first runs and is then kept for the life
     * of the class. getItems fills items, and each of the other fields is filled by the getter of
     * matching name.
     */
    private static ListProperty items = null;
    private static BufferSetting noteContentProperties = null;
    private static StringProperty title = null;
    private static ValueBinding color = null;
    private static BooleanProperty isColorMixed = null;
    private static StringProperty timeSignatureDescription = null;
    private static BufferSetting numerator = null;
    private static BufferSetting denominator = null;
    private static BufferSetting tickRate = null;
    private static BufferSetting shuffle = null;
    private static BufferSetting accent = null;
    private static BufferSetting loopStart = null;
    private static BufferSetting loopDuration = null;
    private static BufferSetting isLoopEnabled = null;
    private static BufferSetting loopFadeTime = null;
    private static BufferSetting playStart = null;
    private static BufferSetting playStop = null;
    private static BooleanProperty canBounce = null;
    private static BooleanProperty canDoubleContent = null;
    private static BufferSetting fadeInTime = null;
    private static BufferSetting fadeOutTime = null;
    private static BufferSetting fadeInCenterGain = null;
    private static BufferSetting fadeOutCenterGain = null;
    private static BufferSetting fadeInShape = null;
    private static BufferSetting fadeOutShape = null;
    private static ActionProperty bounce = null;
    private static ActionProperty doubleContent = null;
    private static ActionProperty adjustStartAndEnd = null;
    private static ActionProperty previewAdjustStartAndEnd = null;
    private static ActionProperty scaleTime = null;

    /**
     * Only code in this class can call it, and the INSTANCE initializer is its one caller. It
     * hands the set name clip_properties and the number 811 to AbstractPropertySet.
     */
    private ClipProperties()
    {
        super("clip_properties", 811);
    }

    /**
     * Lets a subclass supply its own name and number while inheriting every descriptor and switch
     * below. The getters still name ClipProperties.INSTANCE as owner, not the subclass object.
     */
    protected ClipProperties(final String name, final int acronym)
    {
        super(name, acronym);

    }

    /**
     * Registers only AbstractPropertySet.DEFAULT_PROPERTIES. The clip descriptors are added
     * separately by addProperties.
     */
    @Override
    public void initializeProperties()
    {
        this.addProperty(AbstractPropertySet.DEFAULT_PROPERTIES);

    }

    /**
     * Adds the superclass properties first, then each clip descriptor in a fixed order. Because
     * every getter is called, each of those descriptors is built on first use and handed to l
     * through addProperty. getItems is not among the calls, so items is built only when something
     * asks for it. The set itself is then tagged not_engine = TRUE, the same flag most reference
     * and action descriptors put on themselves.
     */
    @Override
    protected void addProperties(final List l)
    {
        super.addProperties(l);
        this.addProperty(this.getNoteContentProperties(), l);
        this.addProperty(this.getTitle(), l);
        this.addProperty(this.getColor(), l);
        this.addProperty(this.getIsColorMixed(), l);
        this.addProperty(this.getTimeSignatureDescription(), l);
        this.addProperty(this.getNumerator(), l);
        this.addProperty(this.getDenominator(), l);
        this.addProperty(this.getTickRate(), l);
        this.addProperty(this.getShuffle(), l);
        this.addProperty(this.getAccent(), l);
        this.addProperty(this.getLoopStart(), l);
        this.addProperty(this.getLoopDuration(), l);
        this.addProperty(this.getIsLoopEnabled(), l);
        this.addProperty(this.getLoopFadeTime(), l);
        this.addProperty(this.getPlayStart(), l);
        this.addProperty(this.getPlayStop(), l);
        this.addProperty(this.getCanBounce(), l);
        this.addProperty(this.getCanDoubleContent(), l);
        this.addProperty(this.getFadeInTime(), l);
        this.addProperty(this.getFadeOutTime(), l);
        this.addProperty(this.getFadeInCenterGain(), l);
        this.addProperty(this.getFadeOutCenterGain(), l);
        this.addProperty(this.getFadeInShape(), l);
        this.addProperty(this.getFadeOutShape(), l);
        this.addProperty(this.getBounce(), l);
        this.addProperty(this.getDoubleContent(), l);
        this.addProperty(this.getAdjustStartAndEnd(), l);
        this.addProperty(this.getPreviewAdjustStartAndEnd(), l);
        this.addProperty(this.getScaleTime(), l);
        this.addProperty("not_engine", Boolean.TRUE);
    }

    /**
     * Adds nothing to the superclass reset. The private static descriptor caches are out of the
     * superclass's reach, so descriptors outlive a reset.
     */
    @Override
    public void resetProperties()
    {
        super.resetProperties();
    }

    /**
     * Every bridge method at the end of the class casts its target to this type. Any object handed
     * to this set must therefore be a NoteSelectionEditor, or the cast throws ClassCastException.
     */
    @Override
    public Class getBeanClass()
    {
        return NoteSelectionEditor.class;
    }

    /**
     * Returns the fixed string properties, independent of the clip_properties name passed to the
     * constructor.
     */
    @Override
    public String getName()
    {
        return "properties";
    }

    /**
     * Builds the items list descriptor on the first call: id 4135, element type ClipItemType.TYPE,
     * element name item. It is the only descriptor here held with ReferenceStrength.WEAK. Later
     * calls return the cached object. No switch in this class has a case for 4135, so access to it
     * by id always falls to the superclass.
     */
    @Override
    public ListProperty getItems()
    {
        if (ClipProperties.items == null)
        {
            ClipProperties.items = new ListProperty("items", 4135, ClipProperties.INSTANCE, ClipItemType.TYPE, ReferenceStrength.WEAK, "item", 0, null, 392);
        }
        // Under assertions the non-null result is passed to FloatCoreModule.isAvailable, and an
        // AssertionError follows when that returns false. Every getter below ends with this same
        // guard before returning the cached object.
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.items != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.items;
    }

    /**
     * Id 4202 ties this descriptor to the editor's parent reference. setRefField stores a
     * ControllerHost in parent, getRefField reads getParent and updateRef calls setParent.
     * addListener and removeListener use the editor's addNameListener and removeNameListener.
     * changeRef has no 4202 case, so that path goes to the superclass changeRefSlot.
     */
    public BufferSetting getNoteContentProperties()
    {
        if (ClipProperties.noteContentProperties == null)
        {
            ClipProperties.noteContentProperties = new BufferSetting("note_content_properties", 4202, ClipProperties.INSTANCE, NoteContentType.TYPE, ReferenceStrength.STRONG, "note_content_properties", true, 389);
            // The tag is added inside the null branch, so it is set once and is already present on
            // the cached object when first returned.
            ClipProperties.noteContentProperties.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.noteContentProperties != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.noteContentProperties;
    }

    /**
     * Title uses id 3959, an empty-string default, and passes 0 and Integer.MAX_VALUE on. The
     * string switches map 3959 to the editor's name. For example, setStringField with "Verse"
     * writes noteSelectionEditor.name, and getStringField reads it back through getName. This
     * descriptor carries no not_engine tag.
     */
    public StringProperty getTitle()
    {
        if (ClipProperties.title == null)
        {
            ClipProperties.title = new StringProperty("title", 3959, ClipProperties.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.title != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.title;
    }

    /**
     * Color uses id 3960 and starts as ColorValue(0, 0, 0, 1). The color switches store it in the
     * editor's color field, read it with getColor, change it with setColorValue and update it with
     * setColor. Listeners attach through addNameListener and removeNameListener, which for 3960
     * call addColorListener and removeColorListener.
     */
    public ValueBinding getColor()
    {
        if (ClipProperties.color == null)
        {
            ClipProperties.color = new ValueBinding("color", 3960, ClipProperties.INSTANCE, new ColorValue(0.0f, 0.0f, 0.0f, 1.0f), 394);
            ClipProperties.color.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.color != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.color;
    }

    /**
     * Boolean id 4181, default false. The boolean switches send it to the editor's active field
     * and to its isActive, setActive, updateActive and active-listener methods. Unlike the
     * reference descriptors, it carries no not_engine tag.
     */
    public BooleanProperty getIsColorMixed()
    {
        if (ClipProperties.isColorMixed == null)
        {
            ClipProperties.isColorMixed = new BooleanProperty("is_color_mixed", 4181, ClipProperties.INSTANCE, false, 394);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.isColorMixed != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.isColorMixed;
    }

    /**
     * Id 7503 with the default "4/4". The string switches map it to timeSignature: getStringField
     * returns getTimeSignature, changeStringProperty calls setTimeSignature and
     * updateStringProperty calls updateTimeSignature.
     */
    public StringProperty getTimeSignatureDescription()
    {
        if (ClipProperties.timeSignatureDescription == null)
        {
            ClipProperties.timeSignatureDescription = new StringProperty("time_signature_description", 7503, ClipProperties.INSTANCE, "4/4", null, 0, Integer.MAX_VALUE, 394);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.timeSignatureDescription != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.timeSignatureDescription;
    }

    /**
     * Numerator uses id 7500 and holds a NumberValueType value by strong reference. The reference
     * switches store it in the editor's leftPort as a ChildModule, read it with getLeftPort,
     * assign it with assignLeftPort, and attach listeners with addLeftPortListener.
     */
    public BufferSetting getNumerator()
    {
        if (ClipProperties.numerator == null)
        {
            ClipProperties.numerator = new BufferSetting("numerator", 7500, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "numerator", true, 394);
            ClipProperties.numerator.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.numerator != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.numerator;
    }

    /**
     * Denominator uses id 7501 and lands in the editor's rightPort as a ChildModule. setRefField
     * also writes rightPort for id 4783, cast to NodePort there, so the last of the two ids
     * written decides what the field holds. getRefField reads 7501 through getRightPort but reads
     * 4783 through rightPortReference.
     */
    public BufferSetting getDenominator()
    {
        if (ClipProperties.denominator == null)
        {
            ClipProperties.denominator = new BufferSetting("denominator", 7501, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "denominator", true, 394);
            ClipProperties.denominator.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.denominator != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.denominator;
    }

    /**
     * Tick rate uses id 7502 and maps to midPort. The calls are getMidPort, setMidPort,
     * assignMidPort and the midPort listener pair. invokeMethod's id 4254 calls setTickRateValue
     * with a double; that action id is separate from 7502.
     */
    public BufferSetting getTickRate()
    {
        if (ClipProperties.tickRate == null)
        {
            ClipProperties.tickRate = new BufferSetting("tick_rate", 7502, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "tick_rate", true, 394);
            ClipProperties.tickRate.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.tickRate != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.tickRate;
    }

    /**
     * Shuffle is a BooleanValueType value with id 3962. The reference switches store it in outline
     * as a ParameterSlot. changeRef casts it to ParameterSlot and then to ParamRef before
     * setOutline. invokeMethod's id 3976 calls resetShuffle, which is a separate id from 3962.
     */
    public BufferSetting getShuffle()
    {
        if (ClipProperties.shuffle == null)
        {
            ClipProperties.shuffle = new BufferSetting("shuffle", 3962, ClipProperties.INSTANCE, BooleanValueType.TYPE, ReferenceStrength.STRONG, "shuffle", true, 394);
            ClipProperties.shuffle.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.shuffle != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.shuffle;
    }

    /**
     * Accent uses id 3963 and goes to sourcePort as a ChildModule. Id 4346 writes the same field
     * cast as ParameterSlot, and both ids add and remove listeners through the same
     * addSourcePortListener and removeSourcePortListener. getRefField reads 3963 with
     * getSourcePort and 4346 with sourcePortReference.
     */
    public BufferSetting getAccent()
    {
        if (ClipProperties.accent == null)
        {
            ClipProperties.accent = new BufferSetting("accent", 3963, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "accent", true, 394);
            ClipProperties.accent.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.accent != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.accent;
    }

    /**
     * Loop start uses id 3971 and maps to inputPort, read with getInputPort and assigned with
     * assignInputPort. invokeMethod's id 4140 sets the loop start from a double instead, through
     * setLoopStart.
     */
    public BufferSetting getLoopStart()
    {
        if (ClipProperties.loopStart == null)
        {
            ClipProperties.loopStart = new BufferSetting("loop_start", 3971, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "loop_start", true, 394);
            ClipProperties.loopStart.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.loopStart != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.loopStart;
    }

    /**
     * Loop duration uses id 3972 and maps to outputPort, through getOutputPort, setOutputPort,
     * assignOutputPort and the outputPort listener pair.
     */
    public BufferSetting getLoopDuration()
    {
        if (ClipProperties.loopDuration == null)
        {
            ClipProperties.loopDuration = new BufferSetting("loop_duration", 3972, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "loop_duration", true, 394);
            ClipProperties.loopDuration.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.loopDuration != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.loopDuration;
    }

    /**
     * is_loop_enabled uses id 3973 with a BooleanValueType value and is stored in bounds as a
     * ParameterSlot. changeRef adds a ParamRef cast before setBounds. invokeMethod's id 4141 calls
     * toggleLoop and does not go through this descriptor's id.
     */
    public BufferSetting getIsLoopEnabled()
    {
        if (ClipProperties.isLoopEnabled == null)
        {
            ClipProperties.isLoopEnabled = new BufferSetting("is_loop_enabled", 3973, ClipProperties.INSTANCE, BooleanValueType.TYPE, ReferenceStrength.STRONG, "is_loop_enabled", true, 394);
            ClipProperties.isLoopEnabled.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.isLoopEnabled != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.isLoopEnabled;
    }

    /**
     * Loop fade time uses id 7511 and maps to slot as a ChildModule, through getSlot, setSlot,
     * assignSlot and the slot listener pair.
     */
    public BufferSetting getLoopFadeTime()
    {
        if (ClipProperties.loopFadeTime == null)
        {
            ClipProperties.loopFadeTime = new BufferSetting("loop_fade_time", 7511, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "loop_fade_time", true, 394);
            ClipProperties.loopFadeTime.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.loopFadeTime != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.loopFadeTime;
    }

    /**
     * Play start uses id 3969 and maps to cursor. invokeMethod's id 4032 passes a Boolean to
     * setPlayStartFlag, a separate action id.
     */
    public BufferSetting getPlayStart()
    {
        if (ClipProperties.playStart == null)
        {
            ClipProperties.playStart = new BufferSetting("play_start", 3969, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "play_start", true, 394);
            ClipProperties.playStart.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.playStart != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.playStart;
    }

    /**
     * Play stop uses id 3970 and maps to grid. invokeMethod's id 4033 passes a Boolean to
     * setPlayStopFlag.
     */
    public BufferSetting getPlayStop()
    {
        if (ClipProperties.playStop == null)
        {
            ClipProperties.playStop = new BufferSetting("play_stop", 3970, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "play_stop", true, 394);
            ClipProperties.playStop.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.playStop != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.playStop;
    }

    /**
     * can_bounce, id 4203, default false, maps to the editor's locked flag. setBooleanField writes
     * locked, getBooleanField reads isLocked, changeBooleanProperty calls setLocked and
     * updateBooleanProperty calls updateLocked.
     */
    public BooleanProperty getCanBounce()
    {
        if (ClipProperties.canBounce == null)
        {
            ClipProperties.canBounce = new BooleanProperty("can_bounce", 4203, ClipProperties.INSTANCE, false, 394);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.canBounce != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.canBounce;
    }

    /**
     * can_double_content, id 4554, default false, maps to the armed flag through isArmed,
     * setArmed, updateArmed and the armed listener pair.
     */
    public BooleanProperty getCanDoubleContent()
    {
        if (ClipProperties.canDoubleContent == null)
        {
            ClipProperties.canDoubleContent = new BooleanProperty("can_double_content", 4554, ClipProperties.INSTANCE, false, 394);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.canDoubleContent != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.canDoubleContent;
    }

    /**
     * fade_in_time uses id 6473 with a FadeTimeType value and is stored in curve as a Curve.
     * changeRef passes it to setCurve as a ValueBase after both casts.
     */
    public BufferSetting getFadeInTime()
    {
        if (ClipProperties.fadeInTime == null)
        {
            ClipProperties.fadeInTime = new BufferSetting("fade_in_time", 6473, ClipProperties.INSTANCE, FadeTimeType.TYPE, ReferenceStrength.STRONG, "fade_in_time", true, 394);
            ClipProperties.fadeInTime.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.fadeInTime != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.fadeInTime;
    }

    /**
     * fade_out_time uses id 6474 and maps to marker. Its casts and calls match fade_in_time's:
     * Curve for the field, and ValueBase for setMarker.
     */
    public BufferSetting getFadeOutTime()
    {
        if (ClipProperties.fadeOutTime == null)
        {
            ClipProperties.fadeOutTime = new BufferSetting("fade_out_time", 6474, ClipProperties.INSTANCE, FadeTimeType.TYPE, ReferenceStrength.STRONG, "fade_out_time", true, 394);
            ClipProperties.fadeOutTime.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.fadeOutTime != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.fadeOutTime;
    }

    /**
     * fade_in_center_gain uses id 6659 and maps to send as a ChildModule. invokeMethod's id 4248
     * resets the fade-out center gain, a different action id.
     */
    public BufferSetting getFadeInCenterGain()
    {
        if (ClipProperties.fadeInCenterGain == null)
        {
            ClipProperties.fadeInCenterGain = new BufferSetting("fade_in_center_gain", 6659, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "fade_in_center_gain", true, 394);
            ClipProperties.fadeInCenterGain.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.fadeInCenterGain != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.fadeInCenterGain;
    }

    /**
     * fade_out_center_gain uses id 6660 and maps to portRef, through getPortRef, setPortRef,
     * assignPortRef and the portRef listener pair.
     */
    public BufferSetting getFadeOutCenterGain()
    {
        if (ClipProperties.fadeOutCenterGain == null)
        {
            ClipProperties.fadeOutCenterGain = new BufferSetting("fade_out_center_gain", 6660, ClipProperties.INSTANCE, NumberValueType.TYPE, ReferenceStrength.STRONG, "fade_out_center_gain", true, 394);
            ClipProperties.fadeOutCenterGain.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.fadeOutCenterGain != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.fadeOutCenterGain;
    }

    /**
     * fade_in_shape uses id 6661 with a FadeShapeType value and is stored in duration as a
     * TimeValue. changeRef casts it to TimeValue and then to TimeBase for setDuration.
     * invokeMethod's id 4250 calls a different setDuration overload that takes a double.
     */
    public BufferSetting getFadeInShape()
    {
        if (ClipProperties.fadeInShape == null)
        {
            ClipProperties.fadeInShape = new BufferSetting("fade_in_shape", 6661, ClipProperties.INSTANCE, FadeShapeType.TYPE, ReferenceStrength.STRONG, "fade_in_shape", true, 394);
            ClipProperties.fadeInShape.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.fadeInShape != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.fadeInShape;
    }

    /**
     * fade_out_shape uses id 6662 and maps to length. Its casts match fade_in_shape's: TimeValue
     * for the field, and TimeBase for setLength.
     */
    public BufferSetting getFadeOutShape()
    {
        if (ClipProperties.fadeOutShape == null)
        {
            ClipProperties.fadeOutShape = new BufferSetting("fade_out_shape", 6662, ClipProperties.INSTANCE, FadeShapeType.TYPE, ReferenceStrength.STRONG, "fade_out_shape", true, 394);
            ClipProperties.fadeOutShape.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.fadeOutShape != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.fadeOutShape;
    }

    /**
     * The bounce action uses id 4204, a VoidType result and an empty argument array. invokeMethod
     * routes 4204 to noteSelectionEditor.delete() and returns null, ignoring the list.
     */
    public ActionProperty getBounce()
    {
        if (ClipProperties.bounce == null)
        {
            ClipProperties.bounce = new ActionProperty("bounce", 4204, ClipProperties.INSTANCE, VoidType.instance(), new ActionArgument[0], false);
            ClipProperties.bounce.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.bounce != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.bounce;
    }

    /**
     * The double_content action, id 4555, takes no arguments. invokeMethod routes it to resetTrack
     * and returns null.
     */
    public ActionProperty getDoubleContent()
    {
        if (ClipProperties.doubleContent == null)
        {
            ClipProperties.doubleContent = new ActionProperty("double_content", 4555, ClipProperties.INSTANCE, VoidType.instance(), new ActionArgument[0], false);
            ClipProperties.doubleContent.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.doubleContent != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.doubleContent;
    }

    /**
     * adjust_start_and_end, id 4270, declares three arguments in this order: start_time_delta and
     * end_time_delta as doubles, then lock_absolute_content_time as a boolean. invokeMethod reads
     * them by position 0, 1 and 2 and calls setRange, so callers must build the List in this same
     * order.
     */
    public ActionProperty getAdjustStartAndEnd()
    {
        if (ClipProperties.adjustStartAndEnd == null)
        {
            ClipProperties.adjustStartAndEnd = new ActionProperty("adjust_start_and_end", 4270, ClipProperties.INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("start_time_delta", DoubleType.instance()), new ActionArgument("end_time_delta", DoubleType.instance()), new ActionArgument("lock_absolute_content_time", BooleanType.instance())}, false);
            ClipProperties.adjustStartAndEnd.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.adjustStartAndEnd != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.adjustStartAndEnd;
    }

    /**
     * The preview action, id 4271, declares the same three arguments in its own array, and
     * invokeMethod sends them to setSecondaryRange instead of setRange.
     */
    public ActionProperty getPreviewAdjustStartAndEnd()
    {
        if (ClipProperties.previewAdjustStartAndEnd == null)
        {
            ClipProperties.previewAdjustStartAndEnd = new ActionProperty("preview_adjust_start_and_end", 4271, ClipProperties.INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("start_time_delta", DoubleType.instance()), new ActionArgument("end_time_delta", DoubleType.instance()), new ActionArgument("lock_absolute_content_time", BooleanType.instance())}, false);
            ClipProperties.previewAdjustStartAndEnd.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.previewAdjustStartAndEnd != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.previewAdjustStartAndEnd;
    }

    /**
     * scale_time, id 4164, declares one double argument named scale. invokeMethod passes
     * list.get(0) to the editor's setValue.
     */
    public ActionProperty getScaleTime()
    {
        if (ClipProperties.scaleTime == null)
        {
            ClipProperties.scaleTime = new ActionProperty("scale_time", 4164, ClipProperties.INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("scale", DoubleType.instance())}, false);
            ClipProperties.scaleTime.addProperty("not_engine", Boolean.TRUE);
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(ClipProperties.scaleTime != null))
        {
            throw new AssertionError();
        }
        return ClipProperties.scaleTime;
    }

    /**
     * Writes the editor's string fields directly, skipping any setter: ids 3834, 3959 and 7503 go
     * to label, name and timeSignature. None of the getters in this class builds a descriptor with
     * id 3834, yet every string switch except changeStringProperty lists it. Other ids use
     * super.setStringProperty, which reaches the parent's version and not the override further
     * down that routes back here.
     */
    protected void setStringField(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final String s)
    {
        // With assertions on, a null editor or the id 0 is passed as a boolean comparison to
        // FloatCoreModule.isAvailable, and an AssertionError is thrown when that returns false.
        // Every switch method below opens with this same pair of guards.
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3834:
            {
                noteSelectionEditor.label = s;
                break;
            }
            case 3959:
            {
                noteSelectionEditor.name = s;
                break;
            }
            case 7503:
            {
                noteSelectionEditor.timeSignature = s;
                break;
            }
            default:
            {
                super.setStringProperty(noteSelectionEditor, propertyId, s);
                break;
            }
        }
    }

    /**
     * Reads through getLabel, getName and getTimeSignature, the accessor counterparts of the
     * fields setStringField writes. s starts as null, but every branch assigns it, so the result
     * is whatever the getter or the superclass returns.
     */
    public String getStringField(final NoteSelectionEditor noteSelectionEditor, final int propertyId)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        String s = null;
        switch (propertyId)
        {
            case 3834:
            {
                s = noteSelectionEditor.getLabel();
                break;
            }
            case 3959:
            {
                s = noteSelectionEditor.getName();
                break;
            }
            case 7503:
            {
                s = noteSelectionEditor.getTimeSignature();
                break;
            }
            default:
            {
                s = super.getStringProperty(noteSelectionEditor, propertyId);
                break;
            }
        }
        return s;
    }

    /**
     * Routes 3959 and 7503 through setName and setTimeSignature. There is no 3834 case, so a label
     * change reaches the superclass changeStringNode, whereas setStringField and
     * updateStringProperty handle 3834 themselves. The super call reaches the parent's method, not
     * the CoreNode override near the end that forwards back into this one.
     */
    public void changeStringProperty(final NoteSelectionEditor noteSelectionEditor, final int n, final String s)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(n != 0))
        {
            throw new AssertionError();
        }
        switch (n)
        {
            case 3959:
            {
                noteSelectionEditor.setName(s);
                break;
            }
            case 7503:
            {
                noteSelectionEditor.setTimeSignature(s);
                break;
            }
            default:
            {
                super.changeStringNode((CoreNode)noteSelectionEditor, n, s);
                break;
            }
        }
    }

    /**
     * Uses setLabel for 3834 but updateName and updateTimeSignature for 3959 and 7503. Unknown ids
     * go to the superclass updateStringProperty. Both bridge families reach this method:
     * updateStringProperty with an ElementTarget and updateStringNode.
     */
    public void updateStringProperty(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final String s)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3834:
            {
                noteSelectionEditor.setLabel(s);
                break;
            }
            case 3959:
            {
                noteSelectionEditor.updateName(s);
                break;
            }
            case 7503:
            {
                noteSelectionEditor.updateTimeSignature(s);
                break;
            }
            default:
            {
                super.updateStringProperty(noteSelectionEditor, propertyId, s);
                break;
            }
        }
    }

    /**
     * Despite the set prefix, this registers listeners: 3834, 3959 and 7503 call addLabelListener,
     * addNameValueListener and addTimeSignatureListener. It is reached from setListenerProperty
     * and setListenerNode. changeListener holds the matching removals.
     */
    public void setListenerField(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ValueListener valueListener)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3834:
            {
                noteSelectionEditor.addLabelListener(valueListener);
                break;
            }
            case 3959:
            {
                noteSelectionEditor.addNameValueListener(valueListener);
                break;
            }
            case 7503:
            {
                noteSelectionEditor.addTimeSignatureListener(valueListener);
                break;
            }
            default:
            {
                super.setListenerProperty(noteSelectionEditor, propertyId, valueListener);
                break;
            }
        }
    }

    /**
     * Removes what setListenerField added, id for id. For example, 3959 pairs addNameValueListener
     * with removeNameValueListener. It is reached from changeListenerProperty and
     * changeListenerNode. Unknown ids go to the superclass changeListenerProperty.
     */
    public void changeListener(final NoteSelectionEditor noteSelectionEditor, final int n, final ValueListener valueListener)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(n != 0))
        {
            throw new AssertionError();
        }
        switch (n)
        {
            case 3834:
            {
                noteSelectionEditor.removeLabelListener(valueListener);
                break;
            }
            case 3959:
            {
                noteSelectionEditor.removeNameValueListener(valueListener);
                break;
            }
            case 7503:
            {
                noteSelectionEditor.removeTimeSignatureListener(valueListener);
                break;
            }
            default:
            {
                super.changeListenerProperty(noteSelectionEditor, n, valueListener);
                break;
            }
        }
    }

    /**
     * Writes the flags directly: 4181 to active, 4203 to locked, 4554 to armed and 4807 to
     * selected. The first three are the ids of the is_color_mixed, can_bounce and
     * can_double_content descriptors. No getter in this class builds 4807, yet every boolean
     * switch except changeBooleanProperty handles it.
     */
    protected void setBooleanField(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final boolean b)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 4181:
            {
                noteSelectionEditor.active = b;
                break;
            }
            case 4203:
            {
                noteSelectionEditor.locked = b;
                break;
            }
            case 4554:
            {
                noteSelectionEditor.armed = b;
                break;
            }
            case 4807:
            {
                noteSelectionEditor.selected = b;
                break;
            }
            default:
            {
                super.setBooleanProperty(noteSelectionEditor, propertyId, b);
                break;
            }
        }
    }

    /**
     * b starts false, but each branch assigns it from isActive, isLocked, isArmed or isSelected.
     * The default casts the editor to ElementTarget to match the superclass getBooleanProperty
     * signature.
     */
    public boolean getBooleanField(final NoteSelectionEditor noteSelectionEditor, final int propertyId)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        boolean b = false;
        switch (propertyId)
        {
            case 4181:
            {
                b = noteSelectionEditor.isActive();
                break;
            }
            case 4203:
            {
                b = noteSelectionEditor.isLocked();
                break;
            }
            case 4554:
            {
                b = noteSelectionEditor.isArmed();
                break;
            }
            case 4807:
            {
                b = noteSelectionEditor.isSelected();
                break;
            }
            default:
            {
                b = super.getBooleanProperty((ElementTarget)noteSelectionEditor, propertyId);
                break;
            }
        }
        return b;
    }

    /**
     * Calls setActive, setLocked or setArmed. Id 4807 has no case here, so changing selected falls
     * to the superclass changeBooleanNode, while updateBooleanProperty handles 4807 itself with
     * setSelected.
     */
    public void changeBooleanProperty(final NoteSelectionEditor noteSelectionEditor, final int n, final boolean b)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(n != 0))
        {
            throw new AssertionError();
        }
        switch (n)
        {
            case 4181:
            {
                noteSelectionEditor.setActive(b);
                break;
            }
            case 4203:
            {
                noteSelectionEditor.setLocked(b);
                break;
            }
            case 4554:
            {
                noteSelectionEditor.setArmed(b);
                break;
            }
            default:
            {
                super.changeBooleanNode((CoreNode)noteSelectionEditor, n, b);
                break;
            }
        }
    }

    /**
     * The parameter named title carries the boolean value. 4181, 4203 and 4554 go to updateActive,
     * updateLocked and updateArmed, while 4807 uses setSelected. For example, can_bounce with id
     * 4203 and true calls updateLocked(true).
     */
    public void updateBooleanProperty(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final boolean title)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 4181:
            {
                noteSelectionEditor.updateActive(title);
                break;
            }
            case 4203:
            {
                noteSelectionEditor.updateLocked(title);
                break;
            }
            case 4554:
            {
                noteSelectionEditor.updateArmed(title);
                break;
            }
            case 4807:
            {
                noteSelectionEditor.setSelected(title);
                break;
            }
            default:
            {
                super.updateBooleanProperty(noteSelectionEditor, propertyId, title);
                break;
            }
        }
    }

    /**
     * Adds boolean listeners: addActiveListener, addLockedListener, addArmedListener and
     * addSelectedListener for 4181, 4203, 4554 and 4807. It is reached from updateListenerProperty
     * and updateListenerNode. clearListener removes each one.
     */
    public void updateListener(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ValueListener valueListener)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 4181:
            {
                noteSelectionEditor.addActiveListener(valueListener);
                break;
            }
            case 4203:
            {
                noteSelectionEditor.addLockedListener(valueListener);
                break;
            }
            case 4554:
            {
                noteSelectionEditor.addArmedListener(valueListener);
                break;
            }
            case 4807:
            {
                noteSelectionEditor.addSelectedListener(valueListener);
                break;
            }
            default:
            {
                super.updateListenerProperty((ElementTarget)noteSelectionEditor, propertyId, valueListener);
                break;
            }
        }
    }

    /**
     * Mirrors updateListener with the matching remove calls for the same four ids. It is reached
     * from clearBooleanProperty and clearListenerNode, and unknown ids go to the superclass
     * clearBooleanProperty.
     */
    public void clearListener(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ValueListener valueListener)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 4181:
            {
                noteSelectionEditor.removeActiveListener(valueListener);
                break;
            }
            case 4203:
            {
                noteSelectionEditor.removeLockedListener(valueListener);
                break;
            }
            case 4554:
            {
                noteSelectionEditor.removeArmedListener(valueListener);
                break;
            }
            case 4807:
            {
                noteSelectionEditor.removeSelectedListener(valueListener);
                break;
            }
            default:
            {
                super.clearBooleanProperty((ElementTarget)noteSelectionEditor, propertyId, valueListener);
                break;
            }
        }
    }

    /**
     * Handles only 3960, writing the color field directly. Other ids go to the superclass
     * updateColorField, the same name the CoreNode bridge below overrides to reach this method.
     */
    protected void setColorField(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ColorValue color)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3960:
            {
                noteSelectionEditor.color = color;
                break;
            }
            default:
            {
                super.updateColorField(noteSelectionEditor, propertyId, color);
                break;
            }
        }
    }

    /**
     * Reads the color with getColor for 3960. set starts null and is assigned on both paths, so a
     * null return comes from the getter or the superclass.
     */
    public ColorValue getColorField(final NoteSelectionEditor noteSelectionEditor, final int propertyId)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        ColorValue set = null;
        switch (propertyId)
        {
            case 3960:
            {
                set = noteSelectionEditor.getColor();
                break;
            }
            default:
            {
                set = super.getColorProperty(noteSelectionEditor, propertyId);
                break;
            }
        }
        return set;
    }

    /**
     * Sends 3960 to setColorValue, whereas updateColor uses setColor. The change and update paths
     * therefore call different editor methods for the same color id.
     */
    public void changeColor(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ColorValue colorValue)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3960:
            {
                noteSelectionEditor.setColorValue(colorValue);
                break;
            }
            default:
            {
                super.changeColor(noteSelectionEditor, propertyId, colorValue);
                break;
            }
        }
    }

    /**
     * Reached from setColorProperty, so a generic color set arrives here and calls setColor rather
     * than the direct field write in setColorField.
     */
    public void updateColor(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ColorValue color)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3960:
            {
                noteSelectionEditor.setColor(color);
                break;
            }
            default:
            {
                super.setColorProperty(noteSelectionEditor, propertyId, color);
                break;
            }
        }
    }

    /**
     * Despite the name, this overload handles only the color id 3960, attaching through
     * addColorListener. The CoreNode overload near the end casts and forwards here, and other ids
     * go to the superclass addNameListener.
     */
    public void addNameListener(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ValueListener valueListener)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3960:
            {
                noteSelectionEditor.addColorListener(valueListener);
                break;
            }
            default:
            {
                super.addNameListener(noteSelectionEditor, propertyId, valueListener);
                break;
            }
        }
    }

    /**
     * Mirror of addNameListener: 3960 calls removeColorListener, and other ids go to the
     * superclass removeNameListener.
     */
    public void removeNameListener(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ValueListener valueListener)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3960:
            {
                noteSelectionEditor.removeColorListener(valueListener);
                break;
            }
            default:
            {
                super.removeNameListener(noteSelectionEditor, propertyId, valueListener);
                break;
            }
        }
    }

    /**
     * Stores each reference straight into an editor field after a cast to that field's type. A
     * wrong runtime type throws ClassCastException at the cast, while null passes any cast and is
     * stored as null. It is reached from updateRefSlot, setRefProperty and updateRefNode, and
     * unknown ids go to the superclass updateRefSlot.
     */
    protected void setRefField(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ObjectRef objectRef)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3962:
            {
                noteSelectionEditor.outline = (ParameterSlot)objectRef;
                break;
            }
            case 3963:
            {
                noteSelectionEditor.sourcePort = (ChildModule)objectRef;
                break;
            }
            case 3969:
            {
                noteSelectionEditor.cursor = (ChildModule)objectRef;
                break;
            }
            case 3970:
            {
                noteSelectionEditor.grid = (ChildModule)objectRef;
                break;
            }
            case 3971:
            {
                noteSelectionEditor.inputPort = (ChildModule)objectRef;
                break;
            }
            case 3972:
            {
                noteSelectionEditor.outputPort = (ChildModule)objectRef;
                break;
            }
            case 3973:
            {
                noteSelectionEditor.bounds = (ParameterSlot)objectRef;
                break;
            }
            case 4202:
            {
                noteSelectionEditor.parent = (ControllerHost)objectRef;
                break;
            }
            // Writes the same sourcePort field as 3963, but cast to ParameterSlot instead of
            // ChildModule.
            case 4346:
            {
                noteSelectionEditor.sourcePort = (ParameterSlot)objectRef;
                break;
            }
            // Shares rightPort with 7501, but cast to NodePort. Only setRefField and getRefField
            // list 4783, so the change, update and listener paths send it to the superclass.
            case 4783:
            {
                noteSelectionEditor.rightPort = (NodePort)objectRef;
                break;
            }
            case 6473:
            {
                noteSelectionEditor.curve = (Curve)objectRef;
                break;
            }
            case 6474:
            {
                noteSelectionEditor.marker = (Curve)objectRef;
                break;
            }
            case 6659:
            {
                noteSelectionEditor.send = (ChildModule)objectRef;
                break;
            }
            case 6660:
            {
                noteSelectionEditor.portRef = (ChildModule)objectRef;
                break;
            }
            case 6661:
            {
                noteSelectionEditor.duration = (TimeValue)objectRef;
                break;
            }
            case 6662:
            {
                noteSelectionEditor.length = (TimeValue)objectRef;
                break;
            }
            case 7500:
            {
                noteSelectionEditor.leftPort = (ChildModule)objectRef;
                break;
            }
            case 7501:
            {
                noteSelectionEditor.rightPort = (ChildModule)objectRef;
                break;
            }
            case 7502:
            {
                noteSelectionEditor.midPort = (ChildModule)objectRef;
                break;
            }
            case 7511:
            {
                noteSelectionEditor.slot = (ChildModule)objectRef;
                break;
            }
            default:
            {
                super.updateRefSlot(noteSelectionEditor, propertyId, objectRef);
                break;
            }
        }
    }

    /**
     * Reads each reference through a getter and casts it to ObjectRef, so a getter returning null
     * yields null. 4346 and 4783 read through sourcePortReference and rightPortReference rather
     * than the plain getters that 3963 and 7501 use. It is reached from getRefSlot, getRefProperty
     * and getRefNode.
     */
    public ObjectRef getRefField(final NoteSelectionEditor noteSelectionEditor, final int propertyId)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        ObjectRef l = null;
        switch (propertyId)
        {
            case 3962:
            {
                l = (ObjectRef) noteSelectionEditor.getOutline();
                break;
            }
            case 3963:
            {
                l = (ObjectRef) noteSelectionEditor.getSourcePort();
                break;
            }
            case 3969:
            {
                l = (ObjectRef) noteSelectionEditor.getCursor();
                break;
            }
            case 3970:
            {
                l = (ObjectRef) noteSelectionEditor.getGrid();
                break;
            }
            case 3971:
            {
                l = (ObjectRef) noteSelectionEditor.getInputPort();
                break;
            }
            case 3972:
            {
                l = (ObjectRef) noteSelectionEditor.getOutputPort();
                break;
            }
            case 3973:
            {
                l = (ObjectRef) noteSelectionEditor.getBounds();
                break;
            }
            case 4202:
            {
                l = (ObjectRef) noteSelectionEditor.getParent();
                break;
            }
            case 4346:
            {
                l = (ObjectRef) noteSelectionEditor.sourcePortReference();
                break;
            }
            case 4783:
            {
                l = (ObjectRef) noteSelectionEditor.rightPortReference();
                break;
            }
            case 6473:
            {
                l = (ObjectRef) noteSelectionEditor.getCurve();
                break;
            }
            case 6474:
            {
                l = (ObjectRef) noteSelectionEditor.getMarker();
                break;
            }
            case 6659:
            {
                l = (ObjectRef) noteSelectionEditor.getSend();
                break;
            }
            case 6660:
            {
                l = (ObjectRef) noteSelectionEditor.getPortRef();
                break;
            }
            case 6661:
            {
                l = (ObjectRef) noteSelectionEditor.getDuration();
                break;
            }
            case 6662:
            {
                l = (ObjectRef) noteSelectionEditor.getLength();
                break;
            }
            case 7500:
            {
                l = (ObjectRef) noteSelectionEditor.getLeftPort();
                break;
            }
            case 7501:
            {
                l = (ObjectRef) noteSelectionEditor.getRightPort();
                break;
            }
            case 7502:
            {
                l = (ObjectRef) noteSelectionEditor.getMidPort();
                break;
            }
            case 7511:
            {
                l = (ObjectRef) noteSelectionEditor.getSlot();
                break;
            }
            default:
            {
                l = super.getRefSlot(noteSelectionEditor, propertyId);
                break;
            }
        }
        return l;
    }

    /**
     * Passes each reference to an editor setter after two casts: first to the stored type, then to
     * the setter's parameter type, such as ParamRef, ChildRef, ValueBase or TimeBase. The object
     * must pass both. 4202 and 4783 have no case here, so both reach the superclass changeRefSlot.
     */
    public void changeRef(final NoteSelectionEditor noteSelectionEditor, final int n, final ObjectRef objectRef)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(n != 0))
        {
            throw new AssertionError();
        }
        switch (n)
        {
            case 3962:
            {
                noteSelectionEditor.setOutline((ParamRef)(ParameterSlot)objectRef);
                break;
            }
            case 3963:
            {
                noteSelectionEditor.setSourcePort((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 3969:
            {
                noteSelectionEditor.setCursor((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 3970:
            {
                noteSelectionEditor.setGrid((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 3971:
            {
                noteSelectionEditor.setInputPort((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 3972:
            {
                noteSelectionEditor.setOutputPort((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 3973:
            {
                noteSelectionEditor.setBounds((ParamRef)(ParameterSlot)objectRef);
                break;
            }
            // Reuses setSourcePort, like 3963, but the first cast is to ParameterSlot.
            case 4346:
            {
                noteSelectionEditor.setSourcePort((ChildRef)(ParameterSlot)objectRef);
                break;
            }
            case 6473:
            {
                noteSelectionEditor.setCurve((ValueBase)(Curve)objectRef);
                break;
            }
            case 6474:
            {
                noteSelectionEditor.setMarker((ValueBase)(Curve)objectRef);
                break;
            }
            case 6659:
            {
                noteSelectionEditor.setSend((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 6660:
            {
                noteSelectionEditor.setPortRef((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 6661:
            {
                noteSelectionEditor.setDuration((TimeBase)(TimeValue)objectRef);
                break;
            }
            case 6662:
            {
                noteSelectionEditor.setLength((TimeBase)(TimeValue)objectRef);
                break;
            }
            case 7500:
            {
                noteSelectionEditor.setLeftPort((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 7501:
            {
                noteSelectionEditor.setRightPort((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 7502:
            {
                noteSelectionEditor.setMidPort((ChildRef)(ChildModule)objectRef);
                break;
            }
            case 7511:
            {
                noteSelectionEditor.setSlot((ChildRef)(ChildModule)objectRef);
                break;
            }
            default:
            {
                super.changeRefSlot(noteSelectionEditor, n, objectRef);
                break;
            }
        }
    }

    /**
     * Routes through the editor's assign methods, except 4202, which calls setParent with a
     * ControllerHost. 4783 has no case and goes to the superclass setRefSlot. It is reached from
     * setRefSlot and setRefNode.
     */
    public void updateRef(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ObjectRef objectRef)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3962:
            {
                noteSelectionEditor.assignOutline((ParameterSlot)objectRef);
                break;
            }
            case 3963:
            {
                noteSelectionEditor.assignSourcePort((ChildModule)objectRef);
                break;
            }
            case 3969:
            {
                noteSelectionEditor.assignCursor((ChildModule)objectRef);
                break;
            }
            case 3970:
            {
                noteSelectionEditor.assignGrid((ChildModule)objectRef);
                break;
            }
            case 3971:
            {
                noteSelectionEditor.assignInputPort((ChildModule)objectRef);
                break;
            }
            case 3972:
            {
                noteSelectionEditor.assignOutputPort((ChildModule)objectRef);
                break;
            }
            case 3973:
            {
                noteSelectionEditor.assignBounds((ParameterSlot)objectRef);
                break;
            }
            case 4202:
            {
                noteSelectionEditor.setParent((ControllerHost)objectRef);
                break;
            }
            case 4346:
            {
                noteSelectionEditor.assignSourcePort((ParameterSlot)objectRef);
                break;
            }
            case 6473:
            {
                noteSelectionEditor.assignCurve((Curve)objectRef);
                break;
            }
            case 6474:
            {
                noteSelectionEditor.assignMarker((Curve)objectRef);
                break;
            }
            case 6659:
            {
                noteSelectionEditor.assignSend((ChildModule)objectRef);
                break;
            }
            case 6660:
            {
                noteSelectionEditor.assignPortRef((ChildModule)objectRef);
                break;
            }
            case 6661:
            {
                noteSelectionEditor.assignDuration((TimeValue)objectRef);
                break;
            }
            case 6662:
            {
                noteSelectionEditor.assignLength((TimeValue)objectRef);
                break;
            }
            case 7500:
            {
                noteSelectionEditor.assignLeftPort((ChildModule)objectRef);
                break;
            }
            case 7501:
            {
                noteSelectionEditor.assignRightPort((ChildModule)objectRef);
                break;
            }
            case 7502:
            {
                noteSelectionEditor.assignMidPort((ChildModule)objectRef);
                break;
            }
            case 7511:
            {
                noteSelectionEditor.assignSlot((ChildModule)objectRef);
                break;
            }
            default:
            {
                super.setRefSlot(noteSelectionEditor, propertyId, objectRef);
                break;
            }
        }
    }

    /**
     * Attaches valueListener for reference ids. 3963 and 4346 both use addSourcePortListener, and
     * 4202 uses the editor's addNameListener. It is reached from addListenerSlot and
     * addListenerNode.
     */
    protected void addListener(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ValueListener valueListener)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3962:
            {
                noteSelectionEditor.addOutlineListener(valueListener);
                break;
            }
            case 3963:
            {
                noteSelectionEditor.addSourcePortListener(valueListener);
                break;
            }
            case 3969:
            {
                noteSelectionEditor.addCursorListener(valueListener);
                break;
            }
            case 3970:
            {
                noteSelectionEditor.addGridListener(valueListener);
                break;
            }
            case 3971:
            {
                noteSelectionEditor.addInputPortListener(valueListener);
                break;
            }
            case 3972:
            {
                noteSelectionEditor.addOutputPortListener(valueListener);
                break;
            }
            case 3973:
            {
                noteSelectionEditor.addBoundsListener(valueListener);
                break;
            }
            case 4202:
            {
                noteSelectionEditor.addNameListener(valueListener);
                break;
            }
            case 4346:
            {
                noteSelectionEditor.addSourcePortListener(valueListener);
                break;
            }
            case 6473:
            {
                noteSelectionEditor.addCurveListener(valueListener);
                break;
            }
            case 6474:
            {
                noteSelectionEditor.addMarkerListener(valueListener);
                break;
            }
            case 6659:
            {
                noteSelectionEditor.addSendListener(valueListener);
                break;
            }
            case 6660:
            {
                noteSelectionEditor.addPortRefListener(valueListener);
                break;
            }
            case 6661:
            {
                noteSelectionEditor.addDurationListener(valueListener);
                break;
            }
            case 6662:
            {
                noteSelectionEditor.addLengthListener(valueListener);
                break;
            }
            case 7500:
            {
                noteSelectionEditor.addLeftPortListener(valueListener);
                break;
            }
            case 7501:
            {
                noteSelectionEditor.addRightPortListener(valueListener);
                break;
            }
            case 7502:
            {
                noteSelectionEditor.addMidPortListener(valueListener);
                break;
            }
            case 7511:
            {
                noteSelectionEditor.addSlotListener(valueListener);
                break;
            }
            default:
            {
                super.addListenerSlot(noteSelectionEditor, propertyId, valueListener);
                break;
            }
        }
    }

    /**
     * Mirror of addListener using the remove calls. It is reached from setListenerSlot and
     * removeListenerNode. Its default calls super.setListenerSlot, which is the parent's version
     * and not the override below that forwards back here.
     */
    protected void removeListener(final NoteSelectionEditor noteSelectionEditor, final int propertyId, final ValueListener valueListener)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(propertyId != 0))
        {
            throw new AssertionError();
        }
        switch (propertyId)
        {
            case 3962:
            {
                noteSelectionEditor.removeOutlineListener(valueListener);
                break;
            }
            case 3963:
            {
                noteSelectionEditor.removeSourcePortListener(valueListener);
                break;
            }
            case 3969:
            {
                noteSelectionEditor.removeCursorListener(valueListener);
                break;
            }
            case 3970:
            {
                noteSelectionEditor.removeGridListener(valueListener);
                break;
            }
            case 3971:
            {
                noteSelectionEditor.removeInputPortListener(valueListener);
                break;
            }
            case 3972:
            {
                noteSelectionEditor.removeOutputPortListener(valueListener);
                break;
            }
            case 3973:
            {
                noteSelectionEditor.removeBoundsListener(valueListener);
                break;
            }
            case 4202:
            {
                noteSelectionEditor.removeNameListener(valueListener);
                break;
            }
            case 4346:
            {
                noteSelectionEditor.removeSourcePortListener(valueListener);
                break;
            }
            case 6473:
            {
                noteSelectionEditor.removeCurveListener(valueListener);
                break;
            }
            case 6474:
            {
                noteSelectionEditor.removeMarkerListener(valueListener);
                break;
            }
            case 6659:
            {
                noteSelectionEditor.removeSendListener(valueListener);
                break;
            }
            case 6660:
            {
                noteSelectionEditor.removePortRefListener(valueListener);
                break;
            }
            case 6661:
            {
                noteSelectionEditor.removeDurationListener(valueListener);
                break;
            }
            case 6662:
            {
                noteSelectionEditor.removeLengthListener(valueListener);
                break;
            }
            case 7500:
            {
                noteSelectionEditor.removeLeftPortListener(valueListener);
                break;
            }
            case 7501:
            {
                noteSelectionEditor.removeRightPortListener(valueListener);
                break;
            }
            case 7502:
            {
                noteSelectionEditor.removeMidPortListener(valueListener);
                break;
            }
            case 7511:
            {
                noteSelectionEditor.removeSlotListener(valueListener);
                break;
            }
            default:
            {
                super.setListenerSlot(noteSelectionEditor, propertyId, valueListener);
                break;
            }
        }
    }

    /**
     * Runs an action by id with arguments taken from list by position. Each listed case returns
     * null, and only the default returns the superclass result. Unboxing casts such as (double)
     * list.get(0) need an element that is exactly a Double or Boolean: an Integer 2 in a double
     * slot throws ClassCastException, and a null element throws NullPointerException.
     */
    public Object invokeMethod(final NoteSelectionEditor noteSelectionEditor, final int n, final List list)
    {
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(noteSelectionEditor != null))
        {
            throw new AssertionError();
        }
        if (!ClipProperties.assertionsDisabled && !FloatCoreModule.isAvailable(n != 0))
        {
            throw new AssertionError();
        }
        switch (n)
        {
            case 3976:
            {
                noteSelectionEditor.resetShuffle();
                return null;
            }
            case 3977:
            {
                noteSelectionEditor.resetAccent();
                return null;
            }
            case 4032:
            {
                // Reads one Boolean. An empty list throws IndexOutOfBoundsException before the
                // editor is called.
                noteSelectionEditor.setPlayStartFlag((boolean)list.get(0));
                return null;
            }
            case 4033:
            {
                noteSelectionEditor.setPlayStopFlag((boolean)list.get(0));
                return null;
            }
            case 4140:
            {
                noteSelectionEditor.setLoopStart((double)list.get(0));
                return null;
            }
            case 4141:
            {
                noteSelectionEditor.toggleLoop();
                return null;
            }
            case 4164:
            {
                // The scale_time action lands here: a list [2.0] calls setValue(2.0).
                noteSelectionEditor.setValue((double)list.get(0));
                return null;
            }
            case 4204:
            {
                // The bounce action, id 4204, ignores list and calls delete.
                noteSelectionEditor.delete();
                return null;
            }
            case 4243:
            {
                // Hands list.get(0) to setItems after a raw List cast; its elements are not
                // checked here.
                noteSelectionEditor.setItems((List)list.get(0));
                return null;
            }
            case 4244:
            {
                noteSelectionEditor.clearItems();
                return null;
            }
            case 4245:
            {
                noteSelectionEditor.selectAll();
                return null;
            }
            case 4246:
            {
                noteSelectionEditor.setFadeTime((double)list.get(0));
                return null;
            }
            case 4247:
            {
                noteSelectionEditor.setNotes((List)list.get(0));
                return null;
            }
            case 4248:
            {
                noteSelectionEditor.resetFadeOutCenterGain();
                return null;
            }
            case 4249:
            {
                noteSelectionEditor.quantize();
                return null;
            }
            case 4250:
            {
                // A plain double selects the double overload of setDuration, not the TimeBase one
                // that changeRef uses for id 6661.
                noteSelectionEditor.setDuration((double)list.get(0));
                return null;
            }
            case 4251:
            {
                noteSelectionEditor.setTitleList((List)list.get(0));
                return null;
            }
            case 4252:
            {
                noteSelectionEditor.undo();
                return null;
            }
            case 4253:
            {
                noteSelectionEditor.redo();
                return null;
            }
            case 4254:
            {
                noteSelectionEditor.setTickRateValue((double)list.get(0));
                return null;
            }
            case 4270:
            {
                // adjust_start_and_end lands here: [0.25, -0.5, false] calls setRange(0.25, -0.5,
                // false). A list with fewer than three elements throws IndexOutOfBoundsException.
                noteSelectionEditor.setRange((double)list.get(0), (double)list.get(1), (boolean)list.get(2));
                return null;
            }
            case 4271:
            {
                // The preview action reads the same three positions and calls setSecondaryRange.
                noteSelectionEditor.setSecondaryRange((double)list.get(0), (double)list.get(1), (boolean)list.get(2));
                return null;
            }
            case 4555:
            {
                noteSelectionEditor.resetTrack();
                return null;
            }
            case 4675:
            {
                // Opens a change with the fixed label Edit. Nothing here pairs it with endChange
                // under 4676, so the two must be called as separate actions.
                noteSelectionEditor.beginChange("Edit");
                return null;
            }
            case 4676:
            {
                noteSelectionEditor.endChange();
                return null;
            }
            default:
            {
                return super.invokeSlot(noteSelectionEditor, n, list);
            }
        }
    }

    /**
     * Despite the set name, this routes to removeListener after casting the RefTarget to
     * NoteSelectionEditor.
     */
    @Override
    protected void setListenerSlot(final RefTarget target, final int n, final ValueListener valueListener)
    {
        this.removeListener((NoteSelectionEditor)target, n, valueListener);
    }

    /**
     * Casts and forwards to addListener, which handles the reference ids.
     */
    @Override
    protected void addListenerSlot(final RefTarget target, final int n, final ValueListener valueListener)
    {
        this.addListener((NoteSelectionEditor)target, n, valueListener);
    }

    /**
     * Goes to updateRef, so a generic reference set ends in the editor's assign methods rather
     * than a raw field write.
     */
    @Override
    public void setRefSlot(final RefTarget target, final int n, final ObjectRef objectRef)
    {
        this.updateRef((NoteSelectionEditor)target, n, objectRef);
    }

    /**
     * Goes to changeRef, whose setters take the double-cast argument.
     */
    @Override
    public void changeRefSlot(final RefTarget target, final int n, final ObjectRef objectRef)
    {
        this.changeRef((NoteSelectionEditor)target, n, objectRef);
    }

    /**
     * Returns getRefField's result unchanged.
     */
    @Override
    public ObjectRef getRefSlot(final RefTarget target, final int n)
    {
        return this.getRefField((NoteSelectionEditor)target, n);
    }

    /**
     * Goes to setRefField, the raw field write, and is also the superclass target that
     * setRefField's own default calls.
     */
    @Override
    protected void updateRefSlot(final RefTarget target, final int n, final ObjectRef objectRef)
    {
        this.setRefField((NoteSelectionEditor)target, n, objectRef);
    }

    /**
     * Every action by id, from any ActionTarget, goes through invokeMethod after the cast.
     */
    @Override
    public Object invokeSlot(final ActionTarget target, final int n, final List list)
    {
        return this.invokeMethod((NoteSelectionEditor)target, n, list);
    }

    /**
     * Same lookup as getRefSlot, reached with an ElementTarget.
     */
    @Override
    public ObjectRef getRefProperty(final ElementTarget elementTarget, final int n)
    {
        return this.getRefField((NoteSelectionEditor)elementTarget, n);
    }

    /**
     * Like updateRefSlot, this writes the field directly through setRefField.
     */
    @Override
    protected void setRefProperty(final ElementTarget elementTarget, final int n, final ObjectRef objectRef)
    {
        this.setRefField((NoteSelectionEditor)elementTarget, n, objectRef);
    }

    /**
     * Removes string listeners through changeListener.
     */
    @Override
    public void changeListenerProperty(final ElementTarget elementTarget, final int n, final ValueListener valueListener)
    {
        this.changeListener((NoteSelectionEditor)elementTarget, n, valueListener);
    }

    /**
     * Adds boolean listeners through updateListener.
     */
    @Override
    public void updateListenerProperty(final ElementTarget elementTarget, final int n, final ValueListener valueListener)
    {
        this.updateListener((NoteSelectionEditor)elementTarget, n, valueListener);
    }

    /**
     * A generic color set calls setColor by way of updateColor.
     */
    @Override
    public void setColorProperty(final CoreNode coreNode, final int n, final ColorValue colorValue)
    {
        this.updateColor((NoteSelectionEditor)coreNode, n, colorValue);
    }

    /**
     * Reads flags through getBooleanField's getters.
     */
    @Override
    public boolean getBooleanProperty(final ElementTarget elementTarget, final int n)
    {
        return this.getBooleanField((NoteSelectionEditor)elementTarget, n);
    }

    /**
     * Writes flags directly through setBooleanField.
     */
    @Override
    protected void setBooleanProperty(final ElementTarget elementTarget, final int n, final boolean b)
    {
        this.setBooleanField((NoteSelectionEditor)elementTarget, n, b);
    }

    /**
     * The cast makes Java choose the NoteSelectionEditor overload, so this reaches the switch
     * above instead of calling itself.
     */
    @Override
    public void updateBooleanProperty(final ElementTarget elementTarget, final int n, final boolean b)
    {
        this.updateBooleanProperty((NoteSelectionEditor)elementTarget, n, b);
    }

    /**
     * Removes boolean listeners through clearListener.
     */
    @Override
    public void clearBooleanProperty(final ElementTarget elementTarget, final int n, final ValueListener valueListener)
    {
        this.clearListener((NoteSelectionEditor)elementTarget, n, valueListener);
    }

    /**
     * Reads label, name and time signature through getStringField.
     */
    @Override
    public String getStringProperty(final ElementTarget elementTarget, final int n)
    {
        return this.getStringField((NoteSelectionEditor)elementTarget, n);
    }

    /**
     * Writes string fields directly through setStringField.
     */
    @Override
    protected void setStringProperty(final ElementTarget elementTarget, final int n, final String s)
    {
        this.setStringField((NoteSelectionEditor)elementTarget, n, s);
    }

    /**
     * Adds string listeners through setListenerField.
     */
    @Override
    public void setListenerProperty(final ElementTarget elementTarget, final int n, final ValueListener valueListener)
    {
        this.setListenerField((NoteSelectionEditor)elementTarget, n, valueListener);
    }

    /**
     * As with updateBooleanProperty, the cast selects the typed overload, so the call does not
     * recurse.
     */
    @Override
    public void updateStringProperty(final ElementTarget elementTarget, final int n, final String s)
    {
        this.updateStringProperty((NoteSelectionEditor)elementTarget, n, s);
    }

    /**
     * Same dispatch as invokeSlot, reached with a CoreNode.
     */
    @Override
    public Object invokeNode(final CoreNode coreNode, final int n, final List list)
    {
        return this.invokeMethod((NoteSelectionEditor)coreNode, n, list);
    }

    /**
     * Removes reference listeners through removeListener.
     */
    @Override
    protected void removeListenerNode(final CoreNode coreNode, final int n, final ValueListener valueListener)
    {
        this.removeListener((NoteSelectionEditor)coreNode, n, valueListener);
    }

    /**
     * Adds reference listeners through addListener.
     */
    @Override
    protected void addListenerNode(final CoreNode coreNode, final int n, final ValueListener valueListener)
    {
        this.addListener((NoteSelectionEditor)coreNode, n, valueListener);
    }

    /**
     * Uses the assign path through updateRef.
     */
    @Override
    public void setRefNode(final CoreNode coreNode, final int n, final ObjectRef objectRef)
    {
        this.updateRef((NoteSelectionEditor)coreNode, n, objectRef);
    }

    /**
     * Uses the double-cast setter path through changeRef.
     */
    @Override
    public void changeRefNode(final CoreNode coreNode, final int n, final ObjectRef objectRef)
    {
        this.changeRef((NoteSelectionEditor)coreNode, n, objectRef);
    }

    /**
     * Writes reference fields directly through setRefField.
     */
    @Override
    protected void updateRefNode(final CoreNode coreNode, final int n, final ObjectRef objectRef)
    {
        this.setRefField((NoteSelectionEditor)coreNode, n, objectRef);
    }

    /**
     * Reads references through getRefField.
     */
    @Override
    public ObjectRef getRefNode(final CoreNode coreNode, final int n)
    {
        return this.getRefField((NoteSelectionEditor)coreNode, n);
    }

    /**
     * For 3960 this reaches removeColorListener through the typed overload.
     */
    @Override
    public void removeNameListener(final CoreNode coreNode, final int n, final ValueListener valueListener)
    {
        this.removeNameListener((NoteSelectionEditor)coreNode, n, valueListener);
    }

    /**
     * For 3960 this reaches addColorListener through the typed overload.
     */
    @Override
    public void addNameListener(final CoreNode coreNode, final int n, final ValueListener valueListener)
    {
        this.addNameListener((NoteSelectionEditor)coreNode, n, valueListener);
    }

    /**
     * The cast selects the typed changeColor, so 3960 ends in setColorValue.
     */
    @Override
    public void changeColor(final CoreNode coreNode, final int n, final ColorValue colorValue)
    {
        this.changeColor((NoteSelectionEditor)coreNode, n, colorValue);
    }

    /**
     * Writes the color field directly through setColorField.
     */
    @Override
    protected void updateColorField(final CoreNode coreNode, final int n, final ColorValue colorValue)
    {
        this.setColorField((NoteSelectionEditor)coreNode, n, colorValue);
    }

    /**
     * Reads the color through getColorField.
     */
    @Override
    public ColorValue getColorProperty(final CoreNode coreNode, final int n)
    {
        return this.getColorField((NoteSelectionEditor)coreNode, n);
    }

    /**
     * Removes string listeners, like changeListenerProperty.
     */
    @Override
    public void changeListenerNode(final CoreNode coreNode, final int n, final ValueListener valueListener)
    {
        this.changeListener((NoteSelectionEditor)coreNode, n, valueListener);
    }

    /**
     * Adds string listeners, like setListenerProperty.
     */
    @Override
    public void setListenerNode(final CoreNode coreNode, final int n, final ValueListener valueListener)
    {
        this.setListenerField((NoteSelectionEditor)coreNode, n, valueListener);
    }

    /**
     * Calls the typed updateStringProperty, so 3959 ends in updateName.
     */
    @Override
    public void updateStringNode(final CoreNode coreNode, final int n, final String s)
    {
        this.updateStringProperty((NoteSelectionEditor)coreNode, n, s);
    }

    /**
     * Calls changeStringProperty, which is also what the typed method's own default reaches
     * through super.changeStringNode on the parent.
     */
    @Override
    public void changeStringNode(final CoreNode coreNode, final int n, final String s)
    {
        this.changeStringProperty((NoteSelectionEditor)coreNode, n, s);
    }

    /**
     * Writes string fields directly through setStringField.
     */
    @Override
    protected void setStringNode(final CoreNode coreNode, final int n, final String s)
    {
        this.setStringField((NoteSelectionEditor)coreNode, n, s);
    }

    /**
     * Reads strings through getStringField.
     */
    @Override
    public String getStringNode(final CoreNode coreNode, final int n)
    {
        return this.getStringField((NoteSelectionEditor)coreNode, n);
    }

    /**
     * Removes boolean listeners through clearListener.
     */
    @Override
    public void clearListenerNode(final CoreNode coreNode, final int n, final ValueListener valueListener)
    {
        this.clearListener((NoteSelectionEditor)coreNode, n, valueListener);
    }

    /**
     * Adds boolean listeners through updateListener.
     */
    @Override
    public void updateListenerNode(final CoreNode coreNode, final int n, final ValueListener valueListener)
    {
        this.updateListener((NoteSelectionEditor)coreNode, n, valueListener);
    }

    /**
     * Calls the typed updateBooleanProperty, so 4807 ends in setSelected.
     */
    @Override
    public void updateBooleanNode(final CoreNode coreNode, final int n, final boolean b)
    {
        this.updateBooleanProperty((NoteSelectionEditor)coreNode, n, b);
    }

    /**
     * Calls changeBooleanProperty, which has no 4807 case.
     */
    @Override
    public void changeBooleanNode(final CoreNode coreNode, final int n, final boolean b)
    {
        this.changeBooleanProperty((NoteSelectionEditor)coreNode, n, b);
    }

    /**
     * Writes flags directly through setBooleanField.
     */
    @Override
    protected void setBooleanNode(final CoreNode coreNode, final int n, final boolean b)
    {
        this.setBooleanField((NoteSelectionEditor)coreNode, n, b);
    }

    /**
     * Reads flags through getBooleanField.
     */
    @Override
    public boolean getBooleanNode(final CoreNode coreNode, final int n)
    {
        return this.getBooleanField((NoteSelectionEditor)coreNode, n);
    }
}
