/*
 * Describes the stored list of deleted control surface entries, each a ControlSurfaceInfo, through
 * one shared instance that reports itself as not editable. Entries are loaded from the owner's
 * settings entry list, and then values for the one parameter defined here, the driver id (code
 * 9938), are loaded into them. Each UUID and listener accessor checks the param code: 9938 acts on
 * the entry's driver id, and any other code goes to the AbstractPreferences implementation. The
 * CoreNode overrides cast their argument to ControlSurfaceInfo and pass it to the typed versions.
 */
package com.drarovan.flt.prefs;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.AbstractPreferences;
import unnamed.PreferenceParam;
import unnamed.ValueListener;

public class DeletedControlSurfaceInfo extends AbstractPreferences
{

    /**
     * This is the only instance, because the constructor is private; getDriverParam passes it as
     * the owner of the driver param.
     */
    public static final DeletedControlSurfaceInfo INSTANCE = new DeletedControlSurfaceInfo();
    
    private DeletedControlSurfaceInfo( )
    {
        super( "deleted_control_surface_info", 3363 );
    }

    
    @Override
    public void reloadEntries( )
    {
        // Reloading rereads the whole list from the owner's settings and goes through loadEntries
        // below, so driver ids are filled in again as well.
        loadEntries( getOwner().getSettings().getEntryList() );
    }
    
    
    protected ControlSurfaceInfo createEntry( )
    {
        return new ControlSurfaceInfo();
    }
    
    @Override
    public Class getDataClass( )
    {
        return ControlSurfaceInfo.class;
    }


    @Override
    protected void loadEntries( List entries )
    {
        super.loadEntries( entries );
        // This runs after the base load, so the entries exist before driver param values are
        // loaded into them.
        loadParamValues( getDriverParam(), entries );
    }
    
    
    @Override
    public void refresh( )
    {
        super.refresh();
    }
    
    
    /**
     * Reached from setUuidOfEntry. It assigns the driver id field directly, whereas setDriverUuid
     * calls updateDriverId and setUuidProperty calls setDriverId.
     */
    protected void setUuidField( ControlSurfaceInfo entry, int param, UUID val )
    {
        // The entry must be non-null and the param nonzero, but these checks only run when
        // assertions are enabled.
        assert( DebugCheck.isTrue( entry != null ) );
        assert( DebugCheck.isTrue( param != 0 ) );
        
        switch ( param )
        {
        case 9938:
            entry.driverId = val;
            break;
            
        // Codes other than 9938 belong to the base class; calling super keeps the call from coming
        // back into the override that dispatches here.
        default:
            super.setUuidOfEntry( entry, param, val );
        }
    }

    
    
    public UUID getUuidValue( ControlSurfaceInfo entry, int param )
    {
        assert( DebugCheck.isTrue( entry != null ) );
        assert( DebugCheck.isTrue( param != 0 ) );
        
        switch ( param )
        {
        case 9938:
            return entry.getDriverId();
        default:
             return super.getUuidOf( entry, param );
        }
    }
    
    
    /**
     * Reached from setUuidValue; for the driver param it calls updateDriverId.
     */
    public void setDriverUuid(ControlSurfaceInfo v, int param, UUID b) {assert(DebugCheck.isTrue((v != null)));assert(DebugCheck.isTrue((param != 0))); switch (param) {
	case 9938: 	v.updateDriverId(b); break;
	 default: super.setUuidValue(v, param, b); } }
    
    public void setUuidProperty(ControlSurfaceInfo v, int param, UUID b) {assert(DebugCheck.isTrue((v != null)));assert(DebugCheck.isTrue((param != 0))); switch (param) {
        case 9938:        v.setDriverId(b); break;
        default: super.setUuidOf(v, param, b); } }
    
    /**
     * Reached from setValueProperty; for 9938 it adds the listener to the entry's driver id.
     */
    public void setValueOf(ControlSurfaceInfo m, int param, ValueListener v) {assert(DebugCheck.isTrue((m != null)));assert(DebugCheck.isTrue((param != 0))); switch (param) {
        case 9938:        m.addDriverIdListener(v); break;
        default: super.setValueProperty(m, param, v); } }
    
    /**
     * Reached from setPropertyValue; for 9938 it removes the listener from the driver id.
     */
    public void setPropertyOf(ControlSurfaceInfo m, int param, ValueListener v) {assert(DebugCheck.isTrue((m != null)));assert(DebugCheck.isTrue((param != 0))); switch (param) {
        case 9938:        m.removeDriverIdListener(v); break;
        default: super.setPropertyValue(m, param, v); } }
    
    
    
    /**
     * A CoreNode that is not a ControlSurfaceInfo throws ClassCastException here, and the same
     * holds for each override below.
     */
    @Override
    public void setPropertyValue(CoreNode obj, int param, ValueListener v)
    {
        setPropertyOf( (ControlSurfaceInfo) obj, param, v ); 
    }

    @Override
    public void setValueProperty(CoreNode obj, int param, ValueListener v)
    {
        setValueOf( (ControlSurfaceInfo) obj, param, v ); 
    }

    
    
    
    @Override
    public void setUuidValue( CoreNode obj, int param, UUID v)
    {
        setDriverUuid( (ControlSurfaceInfo) obj, param, v ); 
    }

    
    
    @Override
    public void setUuidOf( CoreNode obj, int param, UUID v)
    {
        setUuidProperty( (ControlSurfaceInfo) obj, param, v ); 
    }

    
    @Override
    protected void setUuidOfEntry( CoreNode obj, int param, UUID v)
    {
        setUuidField( (ControlSurfaceInfo) obj, param, v ); 
    }


    @Override
    public UUID getUuidOf( CoreNode obj, int param )
    {
        return getUuidValue( (ControlSurfaceInfo) obj, param );
    }

    
    
    
    @Override
    public boolean isEditable( )
    {
        return false;
    }
    
    /**
     * This is the base class's factory hook; each call returns a new ControlSurfaceInfo from
     * createEntry.
     */
    @Override
    protected ObjectRef createEntryBase( )
    {
        return createEntry();
    }
    
    
    

    public PreferenceParam getDriverParam( )
    {
        // created lazily on first access
        if ( driverParam == null )
            driverParam = new PreferenceParam( "control_surface_driver_id", 9938, INSTANCE, null, 394 );
        assert DebugCheck.isTrue( driverParam != null );
        return driverParam;
    }

    /**
     * Being static, this single param object is shared. It stays null until getDriverParam first
     * runs, and its code 9938 matches the switch cases above.
     */
    static private PreferenceParam driverParam  = null;
}
