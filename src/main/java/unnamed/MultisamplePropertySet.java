/*
 * Singleton property set whose routing methods read and write the fields of ZoneGroupTarget
 * objects, keyed by integer property id. Its five properties live in static fields and are built
 * lazily by their getters, with the singleton as owner; collectProperties calls each getter, so
 * the list fills in a fixed order after the inherited entries. Each get, set, apply and update
 * method switches on the id, handles the ids it knows and passes any other id to the Owner2
 * version. The CoreElement and PropertyElement overloads at the end only cast the element to
 * ZoneGroupTarget and forward to those switch methods.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyElement;

public class MultisamplePropertySet extends Owner2
{
    /**
     * True when this class runs without assertions, so each check guarded by it runs only when
     * assertions are enabled. It is declared before INSTANCE, so it already holds its value while
     * the constructor runs.
     */
    static final boolean assertionsDisabled = !MultisamplePropertySet.class.desiredAssertionStatus();
    
    /**
     * The constructor is private, so this is the only instance; each lazy getter passes it as
     * owner to the property it builds, and it is null until the constructor returns.
     */
    public static final MultisamplePropertySet INSTANCE = new MultisamplePropertySet();
    /**
     * These explicit null initializers run after INSTANCE is constructed, so anything stored in
     * these fields during the constructor would be cleared; the getters then rebuild each field on
     * its next call.
     */
    private static BufferSetting multisample = null;
    private static ListProperty items = null;
    private static BufferSetting zoneProperties = null;
    private static StringProperty title = null;
    private static ValueBinding color = null;
    private static BooleanProperty colorMixed = null;
    
    private MultisamplePropertySet()
    {
        // Passes the type key and numeric id straight to Owner2.
        super("multisample_zone_group_properties", 3321);
    }
    
    @Override
    public void initialize()
    {
        // Adds only the inherited defaults; the five properties declared here enter the list
        // through collectProperties.
        addDefaults(Owner2.DEFAULT_PROPERTIES);
    }
    
    @Override
    protected void collectProperties(List list)
    {
        // Inherited properties are added first, then the five below in this order; each getter
        // call also builds its property if the static field is still null.
        super.collectProperties(list);
        addProperty(getMultisample(), list);
        addProperty(getZoneProperties(), list);
        addProperty(getTitle(), list);
        addProperty(getColor(), list);
        addProperty(getColorMixed(), list);
        // Sets not_engine on the set itself; items, zone_properties and color also receive it on
        // the property, inside their getters.
        setOption("not_engine", Boolean.TRUE);
    }
    
    @Override
    public void reset()
    {
        super.reset();
    }
    
    @Override
    public Class getTargetClass()
    {
        // Must name the class that createTarget builds and that every element overload below casts
        // to; an element of any other class makes those casts throw ClassCastException.
        return ZoneGroupTarget.class;
    }
    
    protected ZoneGroupTarget createTarget()
    {
        return new ZoneGroupTarget();
    }
    
    @Override
    public boolean isSerializable()
    {
        return false;
    }
    
    @Override
    public String getTypeName()
    {
        return "properties";
    }
    
    public BufferSetting getMultisample()
    {
        // Built on the first call and reused after that; 9764 is the id that the object switches
        // below route to group.target.
        if(multisample == null)
            multisample = new BufferSetting("multisample", 9764, INSTANCE, ZoneGroupKind.DEFAULT, ReferenceStrength.SHARED, "multisample", false, 264);
        // With assertions enabled, this throws AssertionError when FloatCoreModule.isAvailable
        // returns false for the non-null test; with assertions disabled the field is returned
        // unchecked. Every getter and switch method below uses the same form of check.
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(multisample != null))
            throw new AssertionError();
        else
            return multisample;
    }
    
    @Override
    public ListProperty getItems()
    {
        if(items == null)
        {
            // No switch in this class has a case for id 4135, so every typed access by that id
            // goes to the Owner2 version.
            items = new ListProperty("items", 4135, INSTANCE, ItemKind.DEFAULT, ReferenceStrength.WEAK, "item", 0, null, 392);
            // Inside the null branch, so the option is set once, when the property is first built.
            items.setOption("not_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(items != null))
            throw new AssertionError();
        else
            return items;
    }
    
    public BufferSetting getZoneProperties()
    {
        if(zoneProperties == null)
        {
            // 9766 is the id that the object switches map to group.zoneProperties, and that
            // setListReference and setItemReference handle as well.
            zoneProperties = new BufferSetting("zone_properties", 9766, INSTANCE, ZoneKind.DEFAULT, ReferenceStrength.STRONG, "zone_properties", true, 389);
            zoneProperties.setOption("not_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(zoneProperties != null))
            throw new AssertionError();
        else
            return zoneProperties;
    }
    
    public StringProperty getTitle()
    {
        // Starts as an empty string; 9767 is the id the string switches route to the group's
        // title.
        if(title == null)
            title = new StringProperty("title", 9767, INSTANCE, "", null, 0, 0x7fffffff, 394);
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(title != null))
            throw new AssertionError();
        else
            return title;
    }
    
    public ValueBinding getColor()
    {
        if(color == null)
        {
            // The default colour has all four components zero; 9768 is the only id the colour
            // switches handle here.
            color = new ValueBinding("color", 9768, INSTANCE, new ColorValue(0.0F, 0.0F, 0.0F, 0.0F), 394);
            color.setOption("not_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(color != null))
            throw new AssertionError();
        else
            return color;
    }
    
    public BooleanProperty getColorMixed()
    {
        // Registered under the key is_color_mixed with a default of false; the boolean switches
        // handle its id 9769.
        if(colorMixed == null)
            colorMixed = new BooleanProperty("is_color_mixed", 9769, INSTANCE, false, 394);
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(colorMixed != null))
            throw new AssertionError();
        else
            return colorMixed;
    }
    
    /**
     * Writes the group fields directly, with no apply or update call, for 3834 (key) and 9767
     * (title).
     */
    protected void setStringProperty(ZoneGroupTarget group, int i, String s)
    {
        // With assertions enabled, a null group or an id of zero ends in AssertionError whenever
        // FloatCoreModule.isAvailable returns false for the test; the same pair opens every switch
        // method below.
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
            case 3834:
                group.key = s;
                break;
            
            case 9767:
                group.title = s;
                break;

            default:
                super.setStringProperty(group, i, s);
                break;
        }
    }
    
    /**
     * Reads the same two ids that setStringProperty writes, through the group's getters rather
     * than its fields.
     */
    public String getStringProperty(ZoneGroupTarget group, int i)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 3834: 
            return group.getKey();
            
        case 9767: 
            return group.getTitle();
            
        default:
            return super.getStringProperty(group, i);
        }
    }
    
    /**
     * Handles only 9767, so a key id of 3834 goes to Owner2 here, unlike in the set, get and
     * update versions.
     */
    public void applyStringProperty(ZoneGroupTarget group, int i, String s)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
            case 9767: 
                group.applyTitle(s);
                break;
            default:
                // With the argument typed as CoreElement, this call can only bind to a superclass
                // overload that accepts CoreElement, not to one typed for ZoneGroupTarget.
                super.applyStringProperty((CoreElement) group, i, s);
                break;
        }
    }
    
    /**
     * Same ids as setStringProperty, but the change goes through the group's update methods
     * instead of a plain field write.
     */
    public void updateStringProperty(ZoneGroupTarget group, int i, String s)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 3834: 
            group.updateKey(s);
            break;
            
        case 9767: 
            group.updateTitle(s);
            break;
            
        default:
            super.updateStringProperty(group, i, s);
            break;
        }
    }
    
    /**
     * Attaches a listener for the string ids 3834 and 9767 through the group's key and title
     * reference setters.
     */
    public void setReference(ZoneGroupTarget group, int i, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 3834: 
            group.setKeyReference(listener);
            break;
            
        case 9767: 
            group.setTitleReference(listener);
            break;
            
        default:
            super.setReference(group, i, listener);
            break;
        }
    }
    
    /**
     * Same two string ids as setReference, routed to the group's apply-reference methods.
     */
    public void applyReferenceProperty(ZoneGroupTarget group, int i, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 3834: 
            group.applyKeyReference(listener);
            break;
            
        case 9767: 
            group.applyTitleReference(listener);
            break;
            
        default:
            super.applyReferenceProperty(group, i, listener);
            break;
        }
    }
    
    /**
     * 4807 goes to group.enabled and 9769 to group.colorMixed by a direct field write; for
     * example, an id of 9769 with true stores true with no further call on the group.
     */
    protected void setBooleanProperty(ZoneGroupTarget group, int i, boolean flag)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 4807: 
            group.enabled = flag;
            break;
            
        case 9769: 
            group.colorMixed = flag;
            break;
            
        default:
            super.setBooleanProperty(group, i, flag);
            break;
        }
    }
    
    /**
     * Reads the same two boolean ids through isEnabled and isColorMixed.
     */
    public boolean getBooleanProperty(ZoneGroupTarget group, int i)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 4807: 
            return group.isEnabled();
            
        case 9769: 
            return group.isColorMixed();
            
        default:
            return super.getBooleanProperty(group, i);
        }
    }
    
    /**
     * Handles only 9769; 4807 is passed to Owner2 through the CoreElement cast, as in
     * applyStringProperty.
     */
    public void applyBooleanProperty(ZoneGroupTarget group, int i, boolean flag)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
            case 9769: 
                group.applyColorMixed(flag);
                break;
            default:
                super.applyBooleanProperty((CoreElement) group, i, flag);
                break;
        }
    }
    
    /**
     * Same two boolean ids as setBooleanProperty, through the group's update methods.
     */
    public void updateBooleanProperty(ZoneGroupTarget group, int i, boolean flag)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 4807: 
            group.updateEnabled(flag);
            break;
            
        case 9769: 
            group.updateColorMixed(flag);
            break;
            
        default:
            super.updateBooleanProperty(group, i, flag);
            break;
        }
    }
    
    /**
     * Despite its generic name, this handles the boolean ids 4807 and 9769, whereas setReference
     * and applyReferenceProperty handle the string ids 3834 and 9767.
     */
    public void updateReference(ZoneGroupTarget group, int i, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 4807: 
            group.updateEnabledReference(listener);
            break;
            
        case 9769: 
            group.updateColorMixedReference(listener);
            break;
            
        default:
            super.updateReference(group, i, listener);
            break;
        }
    }
    
    /**
     * Applies listeners for the same boolean ids as updateReference, through the group's
     * apply-reference methods.
     */
    public void applyReference(ZoneGroupTarget group, int i, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 4807: 
            group.applyEnabledReference(listener);
            break;
            
        case 9769: 
            group.applyColorMixedReference(listener);
            break;
            
        default:
            super.applyReference(group, i, listener);
            break;
        }
    }
    
    /**
     * Stores the given ColorValue in group.color directly, only for 9768.
     */
    protected void setColorProperty(ZoneGroupTarget group, int i, ColorValue value)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 9768: 
            group.color = value;
            break;
            
        default:
            super.setColorProperty(group, i, value);
            break;
        }
    }
    
    /**
     * Returns the group's colour through getColor for 9768; other ids are answered by Owner2.
     */
    public ColorValue getColorProperty(ZoneGroupTarget group, int i)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 9768: 
             return group.getColor();
            
        default:
            return super.getColorProperty(group, i);
        }
    }
    
    /**
     * For 9768 the value goes through applyColor; here the default branch passes the group to
     * Owner2 without a CoreElement cast.
     */
    public void applyColorProperty(ZoneGroupTarget group, int i, ColorValue value)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
            case 9768: 
                group.applyColor(value);
                break;
            default:
                super.applyColorProperty(group, i, value);
                break;
        }
    }
    
    /**
     * For 9768 the value goes through the group's updateColor.
     */
    public void updateColorProperty(ZoneGroupTarget group, int i, ColorValue value)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 9768: 
            group.updateColor(value);
            break;
            
        default:
            super.updateColorProperty(group, i, value);
            break;
        }
    }
    
    /**
     * Colour listeners for 9768 go to the group's applyColorReference.
     */
    public void applyColorReference(ZoneGroupTarget group, int i, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 9768: 
            group.applyColorReference(listener);
            break;
            
        default:
            super.applyColorReference(group, i, listener);
            break;
        }
    }
    
    /**
     * Colour listeners for 9768 go to the group's updateColorReference.
     */
    public void updateColorReference(ZoneGroupTarget group, int i, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 9768: 
            group.updateColorReference(listener);
            break;
            
        default:
            super.updateColorReference(group, i, listener);
            break;
        }
    }
    
    /**
     * Each id casts the ref to the type its field needs: 4783 to NodePort, 9764 to TargetRef, 9766
     * to ZoneTarget. A ref of another type throws ClassCastException, while null passes the cast
     * and is stored.
     */
    protected void setObjectProperty(ZoneGroupTarget group, int i, ObjectRef ref)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 4783: 
            group.nodePort = (NodePort)ref;
            break;
            
        case 9764: 
            group.target = (TargetRef)ref;
            break;
            
        case 9766: 
            group.zoneProperties = (ZoneTarget)ref;
            break;
            
        default:
            super.setObjectProperty(group, i, ref);
            break;
        }
    }
    
    /**
     * Reads the same three object ids back through the group's getters.
     */
    public ObjectRef getObjectProperty(ZoneGroupTarget group, int i)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 4783: 
            return group.getNodePort();
            
        case 9764: 
            return group.getTarget();
            
        case 9766: 
            return group.getZoneProperties();
            
        default:
            return super.getObjectProperty(group, i);
        }
    }
    
    /**
     * Handles only 9766, casting the ref to ZoneTarget before applyZoneProperties; other ids go to
     * Owner2 through the CoreElement cast.
     */
    public void applyObjectProperty(ZoneGroupTarget group, int i, ObjectRef ref)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
            case 9766: 
                group.applyZoneProperties((ZoneTarget)ref);
                return;
            default:
                super.applyObjectProperty((CoreElement) group, i, ref);
                return;
        }
    }
    
    /**
     * For 9766 the listener goes to the group's setZoneReference.
     */
    protected void setListReference(ZoneGroupTarget group, int i, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 9766: 
            group.setZoneReference(listener);
            return;
            
        default:
            super.setListReference(group, i, listener);
            return;
        }
    }
    
    /**
     * For 9766 the listener goes to the group's applyZoneReference.
     */
    protected void setItemReference(ZoneGroupTarget group, int i, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(group != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isAvailable(i != 0))
            throw new AssertionError();
        
        switch(i)
        {
        case 9766: 
            group.applyZoneReference(listener);
            return;
            
        default:
            super.setItemReference(group, i, listener);
            return;
        }
    }
    
    /**
     * From here down, each override only casts the element to ZoneGroupTarget and calls the typed
     * method above, so all id handling stays in those switches. Overloads are chosen by the static
     * argument type, so without the cast these calls would not bind to the ZoneGroupTarget
     * versions.
     */
    @Override
    public ObjectRef getObjectProperty(PropertyElement element, int i)
    {
        return getObjectProperty((ZoneGroupTarget) element, i);
    }
    
    @Override
    protected void setObjectProperty(PropertyElement element, int i, ObjectRef ref)
    {
        setObjectProperty((ZoneGroupTarget) element, i, ref);
    }
    
    @Override
    public void applyReference(PropertyElement element, int i, ValueListener listener)
    {
        applyReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void updateReference(PropertyElement element, int i, ValueListener listener)
    {
        updateReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void updateBooleanProperty(PropertyElement element, int i, boolean flag)
    {
        updateBooleanProperty((ZoneGroupTarget) element, i, flag);
    }
    
    @Override
    public boolean getBooleanProperty(PropertyElement element, int i)
    {
        return getBooleanProperty((ZoneGroupTarget) element, i);
    }
    
    @Override
    protected void setBooleanProperty(PropertyElement element, int i, boolean flag)
    {
        setBooleanProperty((ZoneGroupTarget) element, i, flag);
    }
    
    @Override
    public void applyReferenceProperty(PropertyElement element, int i, ValueListener listener)
    {
        applyReferenceProperty((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void setReference(PropertyElement element, int i, ValueListener listener)
    {
        setReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void updateStringProperty(PropertyElement element, int i, String s)
    {
        updateStringProperty((ZoneGroupTarget) element, i, s);
    }
    
    @Override
    public String getStringProperty(PropertyElement element, int i)
    {
        return getStringProperty((ZoneGroupTarget) element, i);
    }
    
    @Override
    protected void setStringProperty(PropertyElement element, int i, String s)
    {
        setStringProperty((ZoneGroupTarget) element, i, s);
    }
    
    /**
     * Item and list references have only these CoreElement entry points; no PropertyElement
     * forward is declared for them.
     */
    @Override
    protected void setItemReference(CoreElement element, int i, ValueListener listener)
    {
        setItemReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    protected void setListReference(CoreElement element, int i, ValueListener listener)
    {
        setListReference((ZoneGroupTarget) element, i, listener);
    }
    
    /**
     * Object apply has only a CoreElement entry point; getObjectProperty and setObjectProperty
     * have both kinds.
     */
    @Override
    public void applyObjectProperty(CoreElement element, int i, ObjectRef ref)
    {
        applyObjectProperty((ZoneGroupTarget) element, i, ref);
    }
    
    @Override
    protected void setObjectProperty(CoreElement element, int i, ObjectRef ref)
    {
        setObjectProperty((ZoneGroupTarget) element, i, ref);
    }
    
    @Override
    public ObjectRef getObjectProperty(CoreElement element, int i)
    {
        return getObjectProperty((ZoneGroupTarget) element, i);
    }
    
    /**
     * No PropertyElement forward is declared for any colour method, so every colour access comes
     * through one of these CoreElement overloads.
     */
    @Override
    public void updateColorReference(CoreElement element, int i, ValueListener listener)
    {
        updateColorReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void applyColorReference(CoreElement element, int i, ValueListener listener)
    {
        applyColorReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void updateColorProperty(CoreElement element, int i, ColorValue value)
    {
        updateColorProperty((ZoneGroupTarget) element, i, value);
    }
    
    @Override
    public void applyColorProperty(CoreElement element, int i, ColorValue value)
    {
        applyColorProperty((ZoneGroupTarget) element, i, value);
    }
    
    @Override
    protected void setColorProperty(CoreElement element, int i, ColorValue value)
    {
        setColorProperty((ZoneGroupTarget) element, i, value);
    }
    
    @Override
    public ColorValue getColorProperty(CoreElement element, int i)
    {
        return getColorProperty((ZoneGroupTarget) element, i);
    }
    
    @Override
    public void applyReferenceProperty(CoreElement element, int i, ValueListener listener)
    {
        applyReferenceProperty((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void setReference(CoreElement element, int i, ValueListener listener)
    {
        setReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void updateStringProperty(CoreElement element, int i, String s)
    {
        updateStringProperty((ZoneGroupTarget) element, i, s);
    }
    
    /**
     * The typed method this calls sends any id other than 9767 back up through a CoreElement cast.
     */
    @Override
    public void applyStringProperty(CoreElement element, int i, String s)
    {
        applyStringProperty((ZoneGroupTarget) element, i, s);
    }
    
    @Override
    protected void setStringProperty(CoreElement element, int i, String s)
    {
        setStringProperty((ZoneGroupTarget) element, i, s);
    }
    
    @Override
    public String getStringProperty(CoreElement element, int i)
    {
        return getStringProperty((ZoneGroupTarget) element, i);
    }
    
    @Override
    public void applyReference(CoreElement element, int i, ValueListener listener)
    {
        applyReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void updateReference(CoreElement element, int i, ValueListener listener)
    {
        updateReference((ZoneGroupTarget) element, i, listener);
    }
    
    @Override
    public void updateBooleanProperty(CoreElement element, int i, boolean flag)
    {
        updateBooleanProperty((ZoneGroupTarget) element, i, flag);
    }
    
    /**
     * Only a CoreElement forward is declared for the boolean apply; its typed method handles just
     * 9769.
     */
    @Override
    public void applyBooleanProperty(CoreElement element, int i, boolean flag)
    {
        applyBooleanProperty((ZoneGroupTarget) element, i, flag);
    }
    
    @Override
    protected void setBooleanProperty(CoreElement element, int i, boolean flag)
    {
        setBooleanProperty((ZoneGroupTarget) element, i, flag);
    }
    
    @Override
    public boolean getBooleanProperty(CoreElement element, int i)
    {
        return getBooleanProperty((ZoneGroupTarget) element, i);
    }
    
    @Override
    protected ObjectRef createElement()
    {
        // Each call returns a new ZoneGroupTarget through createTarget, the class that
        // getTargetClass reports and that the element overloads cast to.
        return createTarget();
    }
}
