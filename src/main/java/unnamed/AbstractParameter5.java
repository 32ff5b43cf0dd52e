/*
 * Holds a text title and a set of numeric settings for a parameter object. Each setting has a
 * getter, a setter that acts only on a real change, a protected hook and per-instance change
 * listeners. A set call goes through applyX, which stores the new value, calls onXChanged with the
 * old value, then finds this instance's ListenerList in a static map and fires an event built from
 * a fresh DoubleParam or TitleEvent. The listener maps are static and lazily created, shared by
 * all instances and keyed by the instance itself. An entry stays until removeX empties its list or
 * dispose drops it. The closing accessors answer inherited lookups with either ParamTypes.INSTANCE
 * or the node looked up for this object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

import java.util.HashMap;

/**
 * Abstract with a protected constructor, so only subclasses are created. getParamNode casts this
 * object to ParamNode, so a concrete subclass that is not a ParamNode makes that method, and every
 * accessor built on it, throw ClassCastException.
 */
public abstract class AbstractParameter5 extends BaseParameter implements ParameterHost
{
   /**
    * Creates a new TitleEvent on every call, pairing this object with the title type read from
    * getParamTypes. applyTitle calls it only when a title listener list exists, so no event object
    * is built while nobody listens.
    */
   public com.drarovan.ramona.core.TitleEvent titleEvent() {
      // Java runs assert statements only when assertions are enabled for the class, for example
      // with -ea. Without that, none of the isAccessible, null or disposal checks in this class
      // run, and the code after them proceeds unchecked.
      assert Assert.check( isAccessible() );
      return new com.drarovan.ramona.core.TitleEvent( this, getParamTypes().titleType() );
   }


   /**
    * Starts as the empty string, not null. applyTitle only ever replaces it with a non-null
    * argument, so a first setTitle("") finds the value equal and changes nothing and fires
    * nothing.
    */
   protected String title = "";

   public String getTitle() {
      assert ( Assert.check( isAccessible() ) );

      return title;
   }

   /**
    * Public entry point that delegates to applyTitle. The protected method holds the comparison,
    * hook and notification, so subclasses can reach the same path without going through this
    * method.
    */
   public void setTitle( String newTitle ) {
      assert ( isAccessible() );

      applyTitle( newTitle );
   }

   /**
    * Compares with equals, not ==, so a different String object with the same characters counts as
    * no change. Setting "Osc" when the title is already "Osc" returns without calling the hook or
    * any listener.
    */
   protected void applyTitle( final String newTitle ) {
      assert ( isAccessible() );
      assert ( newTitle != null );

      // If assertions are off, a null newTitle gets past the check above and throws
      // NullPointerException here, before title is touched.
      if( !newTitle.equals( title ) ) {
         // The previous value is captured before the field is overwritten, because both the hook
         // and the listeners receive it after the field already holds the new one.
         final String oldTitle = title;
         title = newTitle;
         // The hook runs after title holds the new value and before any listener is told. A
         // subclass reacting here therefore sees the updated field and finishes its work before
         // observers run.
         onTitleChanged( oldTitle );

         // The shared map stays null until the first addTitleListener on any instance. Until then
         // a title change skips the lookup and builds no event.
         if( titleListeners != null ) {
            // Looks up only this instance's list. Other instances keep their own lists in the same
            // map, and they are not notified of this object's change.
            final ListenerList listeners = (ListenerList)titleListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( titleEvent(), newTitle
                                           , oldTitle );
         }
      }
   }

   /**
    * Empty by default. Subclasses override it to react to a title change: they receive the
    * previous title while getTitle already returns the new one.
    */
   protected void onTitleChanged( final String oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }





   /**
    * One map for the whole class, from each instance to its ListenerList, created on first
    * registration. A strong-key HashMap keeps its keys reachable, so an instance stays referenced
    * here until removeTitleListener empties its list or dispose removes it.
    */
   private static HashMap titleListeners;

   /**
    * Registers a listener for this instance only. On first use it creates the shared map, and on
    * this instance's first registration it creates this instance's list.
    */
   public void addTitleListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      // With assertions on, registering on a disposed object fails. dispose has already removed
      // this instance's entries and would not run again to clear a new one.
      assert ( Assert.check( !isDisposed() ) );

      // Lazy creation: the map is built by whichever instance registers first, then reused by all
      // others.
      if( null == titleListeners )
         titleListeners = new HashMap();
      // Get, then put only when missing, so an existing list keeps its earlier listeners and the
      // new one is appended to it.
      ListenerList listeners = (ListenerList)titleListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         titleListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   /**
    * Removes the listener from this instance's list and drops the list once it becomes empty.
    */
   public void removeTitleListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      // With assertions on, a removal before any instance ever registered a title listener fails
      // here. Without assertions, the null check below turns it into a no-op.
      assert ( Assert.check( titleListeners != null ) );

      // The check is repeated in code because the assertion above does nothing when assertions are
      // disabled.
      if( titleListeners != null ) {
         final ListenerList listeners = (ListenerList)titleListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            // Dropping an emptied list removes this instance's key, so later applyTitle calls find
            // null and skip building a TitleEvent. The map object itself stays allocated for other
            // instances.
            if( listeners.getListenerCount() == 0 )
               titleListeners.remove( this );
         }
      }
   }



   /**
    * Returns a new DoubleParam on every call, built from this object and the delay type from
    * getParamTypes. applyDelay passes it as the first argument to fireValueChanged.
    */
   public DoubleParam delayParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().delayType() );
   }

   /**
    * Defaults to 0.0. Every numeric setting in this class starts at 0.0 except gain, volume, level
    * and amount, which start at 1.0.
    */
   protected double delay = 0.0;

   public double getDelay() {
      assert ( Assert.check( isAccessible() ) );

      return delay;
   }

   /**
    * Delegates to the protected applyDelay, which decides whether anything changed.
    */
   public void setDelay( final double newValue ) {
      assert ( isAccessible() );

      applyDelay( newValue );
   }

   /**
    * Same sequence as applyTitle, but on a double: compare, store, call the hook, then notify this
    * instance's listeners.
    */
   protected void applyDelay( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // Plain double inequality decides what counts as a change. 0.0 and -0.0 compare equal, so
      // switching between them fires nothing. NaN never equals itself, so each
      // setDelay(Double.NaN) stores it again and notifies again.
      if( newValue != delay ) {
         final double oldValue = delay;
         delay = newValue;
         // Example: going from 0.0 to 0.25 calls onDelayChanged(0.0) while getDelay already
         // returns 0.25. Listeners then receive (delayParam(), 0.25, 0.0).
         onDelayChanged( oldValue );

         // delayParam is only called inside the inner branch, so without a map or a list for this
         // instance no DoubleParam is created.
         if( delayListeners != null ) {
            final ListenerList listeners = (ListenerList)delayListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( delayParam(), newValue
                                           , oldValue );
         }
      }
   }

   /**
    * The annotation silences the warning for the parameter this empty default body ignores.
    * Overriding subclasses receive the previous delay.
    */
   protected void onDelayChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   /**
    * Works like addTitleListener but uses the separate delayListeners map, so a delay listener
    * hears only delay changes and never title changes.
    */
   public void addDelayListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == delayListeners )
         delayListeners = new HashMap();
      ListenerList listeners = (ListenerList)delayListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         delayListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   /**
    * Like removeTitleListener: it asserts the map exists, checks again in code, and removes this
    * instance's key once its list is empty.
    */
   public void removeDelayListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( delayListeners != null ) );

      if( delayListeners != null ) {
         final ListenerList listeners = (ListenerList)delayListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               delayListeners.remove( this );
         }
      }
   }


   /**
    * Declared after the methods that use it. It is still a static field, null until the first
    * addDelayListener on any instance.
    */
   private static HashMap delayListeners;


   /**
    * Like delayParam, a new object for each call, here tagged with the attack type.
    */
   public DoubleParam attackParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().attackType() );
   }

   /**
    * Defaults to 0.0, so a first setAttack(0.0) stores nothing and fires nothing.
    */
   protected double attack = 0.0;

   public double getAttack() {
      assert ( Assert.check( isAccessible() ) );

      return attack;
   }

   public void setAttack( final double newValue ) {
      assert ( isAccessible() );

      applyAttack( newValue );
   }

   /**
    * applyAttack is protected and not final. A subclass that overrides it without calling this
    * version skips the field update, the hook and the notifications together.
    */
   protected void applyAttack( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // Example: attack at 0.0, setAttack(0.01) stores 0.01, calls onAttackChanged(0.0) and fires
      // (attackParam(), 0.01, 0.0). A second setAttack(0.01) then compares equal and does nothing.
      if( newValue != attack ) {
         final double oldValue = attack;
         attack = newValue;
         onAttackChanged( oldValue );

         if( attackListeners != null ) {
            final ListenerList listeners = (ListenerList)attackListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( attackParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onAttackChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   /**
    * Registers in attackListeners, one of the per-setting static maps each keyed by instance. A
    * listener added here sees only attack changes of this one object.
    */
   public void addAttackListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == attackListeners )
         attackListeners = new HashMap();
      ListenerList listeners = (ListenerList)attackListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         attackListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   /**
    * Removing a listener that was never added still runs the count check below, so an already
    * empty list for this instance is dropped as well.
    */
   public void removeAttackListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( attackListeners != null ) );

      if( attackListeners != null ) {
         final ListenerList listeners = (ListenerList)attackListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               attackListeners.remove( this );
         }
      }
   }


   /**
    * Static and lazily created like the other listener maps, and cleared for this instance by
    * dispose.
    */
   private static HashMap attackListeners;


   public DoubleParam releaseParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().releaseType() );
   }

   protected double release = 0.0;

   public double getRelease() {
      assert ( Assert.check( isAccessible() ) );

      return release;
   }

   /**
    * Delegates to applyRelease. The release setting follows the same compare, store, hook and
    * notify order as delay.
    */
   public void setRelease( final double newValue ) {
      assert ( isAccessible() );

      applyRelease( newValue );
   }

   protected void applyRelease( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // The comparison, not the setter, filters repeats, so calling applyRelease directly from a
      // subclass also skips unchanged values.
      if( newValue != release ) {
         final double oldValue = release;
         release = newValue;
         onReleaseChanged( oldValue );

         if( releaseListeners != null ) {
            final ListenerList listeners = (ListenerList)releaseListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( releaseParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onReleaseChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addReleaseListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      // The first release registration on any instance creates the map, which later instances
      // reuse.
      if( null == releaseListeners )
         releaseListeners = new HashMap();
      ListenerList listeners = (ListenerList)releaseListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         releaseListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeReleaseListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( releaseListeners != null ) );

      if( releaseListeners != null ) {
         final ListenerList listeners = (ListenerList)releaseListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               releaseListeners.remove( this );
         }
      }
   }


   private static HashMap releaseListeners;


   public DoubleParam sustainParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().sustainType() );
   }

   /**
    * Defaults to 0.0 like delay, attack and release.
    */
   protected double sustain = 0.0;

   public double getSustain() {
      assert ( Assert.check( isAccessible() ) );

      return sustain;
   }

   public void setSustain( final double newValue ) {
      assert ( isAccessible() );

      applySustain( newValue );
   }

   protected void applySustain( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // Example: sustain 0.0 to 0.7 calls onSustainChanged(0.0), then fires (sustainParam(), 0.7,
      // 0.0) to this instance's listeners only.
      if( newValue != sustain ) {
         final double oldValue = sustain;
         sustain = newValue;
         onSustainChanged( oldValue );

         if( sustainListeners != null ) {
            final ListenerList listeners = (ListenerList)sustainListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( sustainParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onSustainChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   /**
    * Same lazy registration as the other settings, but in sustainListeners.
    */
   public void addSustainListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == sustainListeners )
         sustainListeners = new HashMap();
      ListenerList listeners = (ListenerList)sustainListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         sustainListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeSustainListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( sustainListeners != null ) );

      if( sustainListeners != null ) {
         final ListenerList listeners = (ListenerList)sustainListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               sustainListeners.remove( this );
         }
      }
   }


   private static HashMap sustainListeners;


   public DoubleParam gainParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().gainType() );
   }

   /**
    * Starts at 1.0, not 0.0. setGain(1.0) on a fresh object therefore changes nothing and fires
    * nothing, whereas setGain(0.0) notifies with old value 1.0.
    */
   protected double gain = 1.0;

   public double getGain() {
      assert ( Assert.check( isAccessible() ) );

      return gain;
   }

   public void setGain( final double newValue ) {
      assert ( isAccessible() );

      applyGain( newValue );
   }

   protected void applyGain( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // Example: gain 1.0 to 0.5 calls onGainChanged(1.0) and fires (gainParam(), 0.5, 1.0).
      if( newValue != gain ) {
         final double oldValue = gain;
         gain = newValue;
         onGainChanged( oldValue );

         if( gainListeners != null ) {
            final ListenerList listeners = (ListenerList)gainListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( gainParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onGainChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addGainListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == gainListeners )
         gainListeners = new HashMap();
      ListenerList listeners = (ListenerList)gainListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         gainListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeGainListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( gainListeners != null ) );

      if( gainListeners != null ) {
         final ListenerList listeners = (ListenerList)gainListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               gainListeners.remove( this );
         }
      }
   }


   private static HashMap gainListeners;


   public DoubleParam volumeParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().volumeType() );
   }

   /**
    * Also starts at 1.0, so a first setVolume(1.0) is a no-op.
    */
   protected double volume = 1.0;

   public double getVolume() {
      assert ( Assert.check( isAccessible() ) );

      return volume;
   }

   public void setVolume( final double newValue ) {
      assert ( isAccessible() );

      applyVolume( newValue );
   }

   protected void applyVolume( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // Same change test as the others: an equal double skips the hook and listeners entirely.
      if( newValue != volume ) {
         final double oldValue = volume;
         volume = newValue;
         onVolumeChanged( oldValue );

         if( volumeListeners != null ) {
            final ListenerList listeners = (ListenerList)volumeListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( volumeParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onVolumeChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addVolumeListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == volumeListeners )
         volumeListeners = new HashMap();
      ListenerList listeners = (ListenerList)volumeListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         volumeListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeVolumeListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( volumeListeners != null ) );

      if( volumeListeners != null ) {
         final ListenerList listeners = (ListenerList)volumeListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               volumeListeners.remove( this );
         }
      }
   }


   private static HashMap volumeListeners;


   public DoubleParam pitchParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().pitchType() );
   }

   /**
    * Defaults to 0.0. No range is enforced by the setter, so negative or very large values are
    * stored as given.
    */
   protected double pitch = 0.0;

   public double getPitch() {
      assert ( Assert.check( isAccessible() ) );

      return pitch;
   }

   public void setPitch( final double newValue ) {
      assert ( isAccessible() );

      applyPitch( newValue );
   }

   protected void applyPitch( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // Example: pitch 0.0 to -12.0 calls onPitchChanged(0.0) and fires (pitchParam(), -12.0,
      // 0.0).
      if( newValue != pitch ) {
         final double oldValue = pitch;
         pitch = newValue;
         onPitchChanged( oldValue );

         if( pitchListeners != null ) {
            final ListenerList listeners = (ListenerList)pitchListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( pitchParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onPitchChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addPitchListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == pitchListeners )
         pitchListeners = new HashMap();
      ListenerList listeners = (ListenerList)pitchListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         pitchListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removePitchListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( pitchListeners != null ) );

      if( pitchListeners != null ) {
         final ListenerList listeners = (ListenerList)pitchListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               pitchListeners.remove( this );
         }
      }
   }


   private static HashMap pitchListeners;


   public DoubleParam cutoffParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().cutoffType() );
   }

   /**
    * Defaults to 0.0, and the setter applies no bounds.
    */
   protected double cutoff = 0.0;

   public double getCutoff() {
      assert ( Assert.check( isAccessible() ) );

      return cutoff;
   }

   public void setCutoff( final double newValue ) {
      assert ( isAccessible() );

      applyCutoff( newValue );
   }

   protected void applyCutoff( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // The hook sees the new cutoff in the field and the old one as its argument, in the same
      // order used by every setting here.
      if( newValue != cutoff ) {
         final double oldValue = cutoff;
         cutoff = newValue;
         onCutoffChanged( oldValue );

         if( cutoffListeners != null ) {
            final ListenerList listeners = (ListenerList)cutoffListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( cutoffParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onCutoffChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addCutoffListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == cutoffListeners )
         cutoffListeners = new HashMap();
      ListenerList listeners = (ListenerList)cutoffListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         cutoffListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeCutoffListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( cutoffListeners != null ) );

      if( cutoffListeners != null ) {
         final ListenerList listeners = (ListenerList)cutoffListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               cutoffListeners.remove( this );
         }
      }
   }


   private static HashMap cutoffListeners;


   public DoubleParam resonanceParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().resonanceType() );
   }

   /**
    * Defaults to 0.0.
    */
   protected double resonance = 0.0;

   public double getResonance() {
      assert ( Assert.check( isAccessible() ) );

      return resonance;
   }

   public void setResonance( final double newValue ) {
      assert ( isAccessible() );

      applyResonance( newValue );
   }

   protected void applyResonance( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      if( newValue != resonance ) {
         final double oldValue = resonance;
         resonance = newValue;
         onResonanceChanged( oldValue );

         if( resonanceListeners != null ) {
            final ListenerList listeners = (ListenerList)resonanceListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( resonanceParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onResonanceChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   /**
    * Registers in resonanceListeners, so resonance listeners are separate from those of the
    * filter-related cutoff setting.
    */
   public void addResonanceListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == resonanceListeners )
         resonanceListeners = new HashMap();
      ListenerList listeners = (ListenerList)resonanceListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         resonanceListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeResonanceListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( resonanceListeners != null ) );

      if( resonanceListeners != null ) {
         final ListenerList listeners = (ListenerList)resonanceListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               resonanceListeners.remove( this );
         }
      }
   }


   private static HashMap resonanceListeners;


   public DoubleParam driveParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().driveType() );
   }

   /**
    * Defaults to 0.0.
    */
   protected double drive = 0.0;

   public double getDrive() {
      assert ( Assert.check( isAccessible() ) );

      return drive;
   }

   public void setDrive( final double newValue ) {
      assert ( isAccessible() );

      applyDrive( newValue );
   }

   protected void applyDrive( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      if( newValue != drive ) {
         final double oldValue = drive;
         drive = newValue;
         onDriveChanged( oldValue );

         if( driveListeners != null ) {
            final ListenerList listeners = (ListenerList)driveListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( driveParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onDriveChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addDriveListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == driveListeners )
         driveListeners = new HashMap();
      ListenerList listeners = (ListenerList)driveListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         driveListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeDriveListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( driveListeners != null ) );

      if( driveListeners != null ) {
         final ListenerList listeners = (ListenerList)driveListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               driveListeners.remove( this );
         }
      }
   }


   private static HashMap driveListeners;


   public DoubleParam mixParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().mixType() );
   }

   /**
    * Defaults to 0.0.
    */
   protected double mix = 0.0;

   public double getMix() {
      assert ( Assert.check( isAccessible() ) );

      return mix;
   }

   public void setMix( final double newValue ) {
      assert ( isAccessible() );

      applyMix( newValue );
   }

   protected void applyMix( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // Example: mix 0.0 to 1.0 calls onMixChanged(0.0) and fires (mixParam(), 1.0, 0.0). Setting
      // 1.0 again does nothing.
      if( newValue != mix ) {
         final double oldValue = mix;
         mix = newValue;
         onMixChanged( oldValue );

         if( mixListeners != null ) {
            final ListenerList listeners = (ListenerList)mixListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( mixParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onMixChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addMixListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == mixListeners )
         mixListeners = new HashMap();
      ListenerList listeners = (ListenerList)mixListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         mixListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeMixListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( mixListeners != null ) );

      if( mixListeners != null ) {
         final ListenerList listeners = (ListenerList)mixListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               mixListeners.remove( this );
         }
      }
   }


   private static HashMap mixListeners;


   public DoubleParam detuneParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().detuneType() );
   }

   /**
    * Defaults to 0.0.
    */
   protected double detune = 0.0;

   public double getDetune() {
      assert ( Assert.check( isAccessible() ) );

      return detune;
   }

   public void setDetune( final double newValue ) {
      assert ( isAccessible() );

      applyDetune( newValue );
   }

   protected void applyDetune( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      if( newValue != detune ) {
         final double oldValue = detune;
         detune = newValue;
         onDetuneChanged( oldValue );

         if( detuneListeners != null ) {
            final ListenerList listeners = (ListenerList)detuneListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( detuneParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onDetuneChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addDetuneListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == detuneListeners )
         detuneListeners = new HashMap();
      ListenerList listeners = (ListenerList)detuneListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         detuneListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeDetuneListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( detuneListeners != null ) );

      if( detuneListeners != null ) {
         final ListenerList listeners = (ListenerList)detuneListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               detuneListeners.remove( this );
         }
      }
   }


   private static HashMap detuneListeners;


   public DoubleParam feedbackParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().feedbackType() );
   }

   /**
    * Defaults to 0.0, and any double, including negative values, is stored as given.
    */
   protected double feedback = 0.0;

   public double getFeedback() {
      assert ( Assert.check( isAccessible() ) );

      return feedback;
   }

   public void setFeedback( final double newValue ) {
      assert ( isAccessible() );

      applyFeedback( newValue );
   }

   protected void applyFeedback( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      if( newValue != feedback ) {
         final double oldValue = feedback;
         feedback = newValue;
         onFeedbackChanged( oldValue );

         if( feedbackListeners != null ) {
            final ListenerList listeners = (ListenerList)feedbackListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( feedbackParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onFeedbackChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addFeedbackListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == feedbackListeners )
         feedbackListeners = new HashMap();
      ListenerList listeners = (ListenerList)feedbackListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         feedbackListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeFeedbackListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( feedbackListeners != null ) );

      if( feedbackListeners != null ) {
         final ListenerList listeners = (ListenerList)feedbackListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               feedbackListeners.remove( this );
         }
      }
   }


   private static HashMap feedbackListeners;


   public DoubleParam widthParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().widthType() );
   }

   protected double width = 0.0;

   /**
    * Getter for width. Its name breaks the getX pattern used by the other getters, so a caller
    * looking for getWidth will not find it in this class.
    */
   public double getWidthValue() {
      assert ( Assert.check( isAccessible() ) );

      return width;
   }

   /**
    * The setter does follow the usual name and delegates to applyWidth.
    */
   public void setWidth( final double newValue ) {
      assert ( isAccessible() );

      applyWidth( newValue );
   }

   protected void applyWidth( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      if( newValue != width ) {
         final double oldValue = width;
         width = newValue;
         onWidthChanged( oldValue );

         if( widthListeners != null ) {
            final ListenerList listeners = (ListenerList)widthListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( widthParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onWidthChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addWidthListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == widthListeners )
         widthListeners = new HashMap();
      ListenerList listeners = (ListenerList)widthListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         widthListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeWidthListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( widthListeners != null ) );

      if( widthListeners != null ) {
         final ListenerList listeners = (ListenerList)widthListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               widthListeners.remove( this );
         }
      }
   }


   private static HashMap widthListeners;


   public DoubleParam depthParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().depthType() );
   }

   /**
    * Defaults to 0.0.
    */
   protected double depth = 0.0;

   public double getDepth() {
      assert ( Assert.check( isAccessible() ) );

      return depth;
   }

   public void setDepth( final double newValue ) {
      assert ( isAccessible() );

      applyDepth( newValue );
   }

   protected void applyDepth( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      if( newValue != depth ) {
         final double oldValue = depth;
         depth = newValue;
         onDepthChanged( oldValue );

         if( depthListeners != null ) {
            final ListenerList listeners = (ListenerList)depthListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( depthParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onDepthChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addDepthListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == depthListeners )
         depthListeners = new HashMap();
      ListenerList listeners = (ListenerList)depthListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         depthListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeDepthListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( depthListeners != null ) );

      if( depthListeners != null ) {
         final ListenerList listeners = (ListenerList)depthListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               depthListeners.remove( this );
         }
      }
   }


   private static HashMap depthListeners;


   public DoubleParam rateParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().rateType() );
   }

   /**
    * Defaults to 0.0.
    */
   protected double rate = 0.0;

   public double getRate() {
      assert ( Assert.check( isAccessible() ) );

      return rate;
   }

   public void setRate( final double newValue ) {
      assert ( isAccessible() );

      applyRate( newValue );
   }

   protected void applyRate( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // Example: rate 0.0 to 2.5 calls onRateChanged(0.0) and fires (rateParam(), 2.5, 0.0) to
      // this instance's rate listeners.
      if( newValue != rate ) {
         final double oldValue = rate;
         rate = newValue;
         onRateChanged( oldValue );

         if( rateListeners != null ) {
            final ListenerList listeners = (ListenerList)rateListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( rateParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onRateChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addRateListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == rateListeners )
         rateListeners = new HashMap();
      ListenerList listeners = (ListenerList)rateListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         rateListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeRateListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( rateListeners != null ) );

      if( rateListeners != null ) {
         final ListenerList listeners = (ListenerList)rateListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               rateListeners.remove( this );
         }
      }
   }


   private static HashMap rateListeners;


   public DoubleParam levelParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().levelType() );
   }

   /**
    * Starts at 1.0, one of the four settings whose default is not 0.0.
    */
   protected double level = 1.0;

   public double getLevel() {
      assert ( Assert.check( isAccessible() ) );

      return level;
   }

   public void setLevel( final double newValue ) {
      assert ( isAccessible() );

      applyLevel( newValue );
   }

   protected void applyLevel( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      if( newValue != level ) {
         final double oldValue = level;
         level = newValue;
         onLevelChanged( oldValue );

         if( levelListeners != null ) {
            final ListenerList listeners = (ListenerList)levelListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( levelParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onLevelChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addLevelListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == levelListeners )
         levelListeners = new HashMap();
      ListenerList listeners = (ListenerList)levelListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         levelListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeLevelListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( levelListeners != null ) );

      if( levelListeners != null ) {
         final ListenerList listeners = (ListenerList)levelListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               levelListeners.remove( this );
         }
      }
   }


   private static HashMap levelListeners;


   public DoubleParam amountParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().amountType() );
   }

   /**
    * Starts at 1.0, so a first setAmount(1.0) is a no-op.
    */
   protected double amount = 1.0;

   public double getAmount() {
      assert ( Assert.check( isAccessible() ) );

      return amount;
   }

   public void setAmount( final double newValue ) {
      assert ( isAccessible() );

      applyAmount( newValue );
   }

   protected void applyAmount( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      // A change from 1.0 to 0.0 calls onAmountChanged(1.0) and fires (amountParam(), 0.0, 1.0).
      if( newValue != amount ) {
         final double oldValue = amount;
         amount = newValue;
         onAmountChanged( oldValue );

         if( amountListeners != null ) {
            final ListenerList listeners = (ListenerList)amountListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( amountParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onAmountChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   public void addAmountListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == amountListeners )
         amountListeners = new HashMap();
      ListenerList listeners = (ListenerList)amountListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         amountListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeAmountListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( amountListeners != null ) );

      if( amountListeners != null ) {
         final ListenerList listeners = (ListenerList)amountListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               amountListeners.remove( this );
         }
      }
   }


   private static HashMap amountListeners;


   public DoubleParam spreadParam() {
      assert ( Assert.check( isAccessible() ) );
      return new DoubleParam( this, getParamTypes().spreadType() );
   }

   /**
    * Defaults to 0.0.
    */
   protected double spread = 0.0;

   public double getSpread() {
      assert ( Assert.check( isAccessible() ) );

      return spread;
   }

   public void setSpread( final double newValue ) {
      assert ( isAccessible() );

      applySpread( newValue );
   }

   protected void applySpread( final double newValue ) {
      assert ( Assert.check( isAccessible() ) );

      if( newValue != spread ) {
         final double oldValue = spread;
         spread = newValue;
         onSpreadChanged( oldValue );

         if( spreadListeners != null ) {
            final ListenerList listeners = (ListenerList)spreadListeners.get( this );
            if( listeners != null )
               listeners.fireValueChanged( spreadParam(), newValue
                                           , oldValue );
         }
      }
   }

   protected void onSpreadChanged( @SuppressWarnings( "unused" ) final double oldValue ) {
      assert ( Assert.check( isAccessible() ) );
   }

   /**
    * Last of the per-setting registrations. Like the others, it needs a non-disposed object when
    * assertions are on.
    */
   public void addSpreadListener( final ValueListener listener ) {
      assert ( Assert.check( listener != null ) );
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( !isDisposed() ) );

      if( null == spreadListeners )
         spreadListeners = new HashMap();
      ListenerList listeners = (ListenerList)spreadListeners.get( this );
      if( listeners == null ) {
         listeners = new ListenerList();
         spreadListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   public void removeSpreadListener( final ValueListener listener ) {
      assert ( Assert.check( isAccessible() ) );
      assert ( Assert.check( spreadListeners != null ) );

      if( spreadListeners != null ) {
         final ListenerList listeners = (ListenerList)spreadListeners.get( this );
         if( listeners != null ) {
            listeners.removeListener( listener );

            if( listeners.getListenerCount() == 0 )
               spreadListeners.remove( this );
         }
      }
   }


   /**
    * Last listener map. dispose removes this instance's entry from it along with all the others.
    */
   private static HashMap spreadListeners;


   /**
    * Protected and empty. The declared defaults, "" for title and 0.0 or 1.0 for the numbers, are
    * set as part of this constructor, before any subclass constructor body runs.
    */
   protected AbstractParameter5() {}

   /**
    * Final and empty, so subclasses can call it but cannot replace it.
    */
   protected final void initialize() {}

   @Override
   public void dispose() {
      // With assertions on, a second dispose on the same object fails here.
      assert ( Assert.check( !isDisposed() ) );

      // Each removal drops this instance's whole list for one setting, whatever its size, so every
      // listener on it stops being notified. Maps that were never created are skipped by the null
      // checks.
      if( titleListeners != null )
         titleListeners.remove( this );

      if( delayListeners != null )
         delayListeners.remove( this );

      if( attackListeners != null )
         attackListeners.remove( this );

      if( releaseListeners != null )
         releaseListeners.remove( this );

      if( sustainListeners != null )
         sustainListeners.remove( this );

      if( gainListeners != null )
         gainListeners.remove( this );

      if( volumeListeners != null )
         volumeListeners.remove( this );

      if( pitchListeners != null )
         pitchListeners.remove( this );

      if( cutoffListeners != null )
         cutoffListeners.remove( this );

      if( resonanceListeners != null )
         resonanceListeners.remove( this );

      if( driveListeners != null )
         driveListeners.remove( this );

      if( mixListeners != null )
         mixListeners.remove( this );

      if( detuneListeners != null )
         detuneListeners.remove( this );

      if( feedbackListeners != null )
         feedbackListeners.remove( this );

      if( widthListeners != null )
         widthListeners.remove( this );

      if( depthListeners != null )
         depthListeners.remove( this );

      if( rateListeners != null )
         rateListeners.remove( this );

      if( levelListeners != null )
         levelListeners.remove( this );

      if( amountListeners != null )
         amountListeners.remove( this );

      // Spread is the twentieth map cleared here, together with title and the other eighteen
      // numeric settings.
      if( spreadListeners != null )
         spreadListeners.remove( this );

      // The parent's dispose runs last, after this object's entries are gone from every listener
      // map.
      super.dispose();
   }

   /**
    * Casts this object to ParamNode and then to CoreNode, asks ParamTypes.INSTANCE to look it up,
    * and casts the result back to ParamNode. If this object is not a ParamNode, the first cast
    * throws ClassCastException. Several overrides below return this result, so each of them
    * repeats the lookup.
    */
   public ParamNode getParamNode() { return (ParamNode)ParamTypes.INSTANCE.lookup( (CoreNode)((ParamNode)this) ); }

   /**
    * Always returns the shared ParamTypes.INSTANCE, whatever the object. The param and event
    * factories read their type objects from it, for example delayType and titleType.
    */
   public ParamTypes getParamTypes() { return ParamTypes.INSTANCE; }

   /**
    * Narrows the inherited getNode result to OwnerNode. It must call super.getNode because this
    * class overrides getNode to call this method; calling getNode here would recurse without end.
    */
   public OwnerNode getOwnerNode() { return (OwnerNode)super.getNode(); }

   /**
    * Adds no checks for the title or numeric fields. Invariant checking comes only from the parent
    * class.
    */
   @Override
   public void checkInvariants()
      throws InvariantFailedException
   {
      super.checkInvariants();
   }

   // Inherited accessors, answered with this parameter's node and types

   @Override
   public ChangeEvent3 getNode() { return getOwnerNode(); }

   /**
    * Returns the shared ParamTypes instance, like getDefinition, getSpecFactory, getEngineBinding
    * and getDataStore below. ParamTypes must therefore be compatible with each of those declared
    * return types.
    */
   @Override
   public RuntimeContext getRuntime() { return getParamTypes(); }

   /**
    * Returns the node from getParamNode, so each call repeats the ParamTypes.INSTANCE lookup and
    * the casts of this object.
    */
   @Override
   public BaseParameter getParentTarget() { return getParamNode(); }

   @Override
   public AbstractPreferences getDefinition() { return getParamTypes(); }

   /**
    * Same looked-up node, returned as CoreNode.
    */
   @Override
   public CoreNode getCoreNode() { return getParamNode(); }

   @Override
   public BrowserView getSpecFactory() { return getParamTypes(); }

   /**
    * Same looked-up node as getParamNode, returned under a different declared type.
    */
   @Override
   public Widget getEngineRef() { return getParamNode(); }

   @Override
   public ColumnView getEngineBinding() { return getParamTypes(); }

   @Override
   public BaseObject2 getHostRef() { return getParamNode(); }

   /**
    * Same looked-up node again, returned as an ObjectRef.
    */
   @Override
   public ObjectRef getStoreRef() { return getParamNode(); }

   /**
    * Shared ParamTypes instance, returned under a different declared type.
    */
   @Override
   public NamedPropertyHolder getDataStore() { return getParamTypes(); }

   /**
    * Returns the node from getParamNode, not a new object. Callers expecting clone to produce an
    * independent copy get that shared node, and no CloneNotSupportedException is declared or
    * thrown here.
    */
   @Override
   public Object clone() { return getParamNode(); }
}
