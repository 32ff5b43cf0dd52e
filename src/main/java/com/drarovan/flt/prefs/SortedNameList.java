/*
 * Keeps two lists of named preference items, primary and secondary, each sorted by ORDER, and lets
 * callers look items up by name and bring a list in line with a set of names. create sets the name
 * before it calls initialize. Both insert overrides ignore the requested position and place the
 * item at its binary-search insertion point, so the binary search stays valid only while every
 * insert goes through them. Each sync method first drops items whose names are absent from the
 * set, then adds an item for each name not yet present.
 */
package com.drarovan.flt.prefs;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.Assertions5;

public class SortedNameList extends PreferenceContainer
{
    public static SortedNameList create( String name )
    {
        SortedNameList obj = new SortedNameList();
        obj.init( name );
        obj.initialize();
        assert( Assertions5.isTrue( obj.isInitialized() ) );
        return obj;
    }

    
    protected SortedNameList()
    {
    }

    protected final void init( String name )
    {
        setName( name );
    }
    
    
    // The requested position is ignored; items are kept sorted by ORDER.
    @Override
    public void insertPrimaryItem(PreferenceItem item, int pos)
    {
        // With no list yet, rc is -1, which gives position 0. Otherwise binarySearch returns
        // -(insertion point) - 1 for an absent item: with three items and a new one sorting
        // between the first and second, rc is -2 and -rc - 1 gives 1.
        int rc = primaryItems == null ? -1 : Collections.binarySearch( primaryItems, item, ORDER );
        assert( Assertions5.isTrue( rc < 0 ) );
        // An item that already matches under ORDER fails the assertion when assertions are
        // enabled; without them, it is simply not inserted.
        if ( rc < 0 )
            super.insertPrimaryItem( item, -rc - 1 );
    }


    @Override
    public void insertSecondaryItem(PreferenceItem item, int pos)
    {
        // The secondary list uses the same position rule as insertPrimaryItem.
        int rc = secondaryItems == null ? -1 : Collections.binarySearch( secondaryItems, item, ORDER );
        assert( Assertions5.isTrue( rc < 0 ) );
        if ( rc < 0 )
            super.insertSecondaryItem( item, -rc - 1 );
    }

    
    
    
    
    /**
     * This is a linear scan rather than a binary search; it returns the first item whose name
     * equals the argument, or null if there is none.
     */
    public PreferenceItem findInFirstList( String name )
    {
        for ( PreferenceItem item : (List<PreferenceItem>) getPrimaryItems() )
        {
            if ( item.getName().equals( name ) )
                return item;
        }
        return null;
    }

    
    public PreferenceItem findInSecondList( String name )
    {
        for ( PreferenceItem item : (List<PreferenceItem>) getSecondaryItems() )
        {
            if ( item.getName().equals( name ) )
                return item;
        }
        return null;
    }
    
    
    // Removes items whose name is not in the set, then adds the missing names.
    void syncFirstWith( Set names )
    {
        // i only advances when an item is kept, because removing at i shifts the next item into
        // that slot.
        for ( int i = 0; i < getPrimaryCount(); )
        {
            PreferenceItem it = getPrimaryItem( i );
            
            if ( ! names.contains( it.getName() ) )
            {
                removePrimaryItem( it, i, true );
                continue;
            }
            ++i;
        }
        
        // Each name is looked up with a linear scan, so n names against n items cost about n
        // squared comparisons; the names must be Strings or the cast throws.
        for ( Iterator it = names.iterator(); it.hasNext(); )
        {
            String name = (String) it.next();
            if ( findInFirstList( name ) == null )
                addPrimaryItem( PreferenceItem.create( name ) );
        }
    }

    
    /**
     * Applies the same remove-then-add steps as syncFirstWith to the secondary list.
     */
    void syncSecondWith( Set names )
    {
        for ( int i = 0; i < getSecondaryCount(); )
        {
            PreferenceItem it = getSecondaryItem( i );
            
            if ( ! names.contains( it.getName() ) )
            {
                removeSecondaryItem( it, i, true );
                continue;
            }
            ++i;
        }
        
        for ( Iterator it = names.iterator(); it.hasNext(); )
        {
            String name = (String) it.next();
            if ( findInSecondList( name ) == null )
                addSecondaryItem( PreferenceItem.create( name ) );
        }
    }
    
    
    
    
    
    /**
     * This shared comparator fixes the order that both inserts keep and that binarySearch relies
     * on.
     */
    private static final Comparator ORDER = new NameComparator();
}
