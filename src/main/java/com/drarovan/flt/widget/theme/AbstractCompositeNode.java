/*
 * Builds a node out of twenty child facets, each made by an abstract factory method that a
 * subclass supplies and then attached to this node under its own key from the shared KeySet.
 * onCreate builds every facet, and onDeserialize builds only those still null after the superclass
 * has read the document. Seven facets (inputs, outputs, transport, routing, pan, sends,
 * automation) can be replaced through a setter. Each setter runs notifyChanging, the swap, attach
 * and adopt, a subclass hook, the listener callbacks and finally detach of the old facet. Listener
 * lists are kept in static maps keyed by node instance, so every node of every subclass shares
 * those maps, and dispose removes this node's entries from them.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

import unnamed.ListenerList;
import unnamed.InputsRef;
import unnamed.TransportRef;
import unnamed.ChildContainer;
import unnamed.SendsRef;
import unnamed.AutomationRef;
import unnamed.OutputsRef;
import unnamed.RoutingRef;
import unnamed.PanRef;
import unnamed.NamedPropertyHolder;
import unnamed.ParentRef;
import unnamed.Preconditions;
import unnamed.AbstractPreferences;
import unnamed.HeaderStyle;
import unnamed.LabelStyle;
import unnamed.DefaultTheme;
import unnamed.KeyRegistry;
import unnamed.ValueListener;

/**
 * Base node that creates and attaches its child facets. Some of the facets can be replaced and
 * notify registered listeners when they change.
 */
public abstract class AbstractCompositeNode extends DefaultTheme implements ChildContainer
{

   /**
    * Builds no facets; they are made later by onCreate, or by onDeserialize for a node read from a
    * document.
    */
   protected AbstractCompositeNode()
   {
      // do nothing
   }


   /**
    * Creates all twenty facets first and attaches them only afterwards, so every create method
    * runs before any facet is attached to this node.
    */
   @Override
   protected void onCreate()
   {
      // The superclass's setup runs before any factory method, so a factory can rely on whatever
      // that setup prepares.
      super.onCreate();
      this.header = createHeader();
      this.body = createBody();
      this.inputs = createInputs();
      this.outputs = createOutputs();
      this.transport = createTransport();
      this.monitor = createMonitor();
      this.routing = createRouting();
      this.pan = createPan();
      this.sends = createSends();
      this.automation = createAutomation();
      this.modulation = createModulation();
      this.effects = createEffects();
      this.macros = createMacros();
      this.parameters = createParameters();
      this.devices = createDevices();
      this.lanes = createLanes();
      this.clips = createClips();
      this.notes = createNotes();
      this.groups = createGroups();
      this.meters = createMeters();
      // Each facet is attached with its own key from keys() and this node as parent; the key is
      // what identifies the facet in later change notifications.
      this.header.attach(keys().headerKey(), this);
      this.body.attach(keys().bodyKey(), this);
      this.inputs.attach(keys().inputsKey(), this);
      this.outputs.attach(keys().outputsKey(), this);
      this.transport.attach(keys().transportKey(), this);
      this.monitor.attach(keys().monitorKey(), this);
      this.routing.attach(keys().routingKey(), this);
      this.pan.attach(keys().panKey(), this);
      this.sends.attach(keys().sendsKey(), this);
      this.automation.attach(keys().automationKey(), this);
      this.modulation.attach(keys().modulationKey(), this);
      this.effects.attach(keys().effectsKey(), this);
      this.macros.attach(keys().macrosKey(), this);
      this.parameters.attach(keys().parametersKey(), this);
      this.devices.attach(keys().devicesKey(), this);
      this.lanes.attach(keys().lanesKey(), this);
      this.clips.attach(keys().clipsKey(), this);
      this.notes.attach(keys().notesKey(), this);
      this.groups.attach(keys().groupsKey(), this);
      this.meters.attach(keys().metersKey(), this);
   }


   /**
    * Factory methods that the subclass must implement; each is called from onCreate and again from
    * onDeserialize when the document left that facet null, so it must return a new, unattached
    * instance each time it is called.
    */
   protected abstract Header createHeader();


   protected abstract Body createBody();


   protected abstract Inputs createInputs();


   protected abstract Outputs createOutputs();


   protected abstract Transport createTransport();


   protected abstract PluginErrorStyle createMonitor();


   protected abstract Routing createRouting();


   protected abstract Pan createPan();


   protected abstract Sends createSends();


   protected abstract Automation createAutomation();


   protected abstract Modulation createModulation();


   protected abstract Effects createEffects();


   protected abstract Macros createMacros();


   protected abstract Parameters createParameters();


   protected abstract Devices createDevices();


   protected abstract Lanes createLanes();


   protected abstract Clips createClips();


   protected abstract Notes createNotes();


   protected abstract Groups createGroups();


   protected abstract HeaderStyle createMeters();


   /**
    * Fills in only the facets the document did not supply, so a node read from an older or partial
    * document still has all twenty facets afterwards.
    */
   @Override
   public void onDeserialize(final DocumentReader reader) throws InvalidDocumentException
   {
      // The superclass reads the document first; any facet it restores is non-null here and is
      // kept as read.
      super.onDeserialize(reader);
      // For example, if the document restored every facet except header, only the header is
      // created and attached, and the other nineteen keep their restored values.
      if (this.header == null)
      {
         this.header = createHeader();
         this.header.attach(keys().headerKey(), this);
      }
      if (this.body == null)
      {
         this.body = createBody();
         this.body.attach(keys().bodyKey(), this);
      }
      if (this.inputs == null)
      {
         this.inputs = createInputs();
         this.inputs.attach(keys().inputsKey(), this);
      }
      if (this.outputs == null)
      {
         this.outputs = createOutputs();
         this.outputs.attach(keys().outputsKey(), this);
      }
      if (this.transport == null)
      {
         this.transport = createTransport();
         this.transport.attach(keys().transportKey(), this);
      }
      if (this.monitor == null)
      {
         this.monitor = createMonitor();
         this.monitor.attach(keys().monitorKey(), this);
      }
      if (this.routing == null)
      {
         this.routing = createRouting();
         this.routing.attach(keys().routingKey(), this);
      }
      if (this.pan == null)
      {
         this.pan = createPan();
         this.pan.attach(keys().panKey(), this);
      }
      if (this.sends == null)
      {
         this.sends = createSends();
         this.sends.attach(keys().sendsKey(), this);
      }
      if (this.automation == null)
      {
         this.automation = createAutomation();
         this.automation.attach(keys().automationKey(), this);
      }
      if (this.modulation == null)
      {
         this.modulation = createModulation();
         this.modulation.attach(keys().modulationKey(), this);
      }
      if (this.effects == null)
      {
         this.effects = createEffects();
         this.effects.attach(keys().effectsKey(), this);
      }
      if (this.macros == null)
      {
         this.macros = createMacros();
         this.macros.attach(keys().macrosKey(), this);
      }
      if (this.parameters == null)
      {
         this.parameters = createParameters();
         this.parameters.attach(keys().parametersKey(), this);
      }
      if (this.devices == null)
      {
         this.devices = createDevices();
         this.devices.attach(keys().devicesKey(), this);
      }
      if (this.lanes == null)
      {
         this.lanes = createLanes();
         this.lanes.attach(keys().lanesKey(), this);
      }
      if (this.clips == null)
      {
         this.clips = createClips();
         this.clips.attach(keys().clipsKey(), this);
      }
      if (this.notes == null)
      {
         this.notes = createNotes();
         this.notes.attach(keys().notesKey(), this);
      }
      if (this.groups == null)
      {
         this.groups = createGroups();
         this.groups.attach(keys().groupsKey(), this);
      }
      if (this.meters == null)
      {
         this.meters = createMeters();
         this.meters.attach(keys().metersKey(), this);
      }
   }


   @Override
   public void dispose()
   {
      // Calling dispose twice fails this assertion when assertions are enabled.
      assert Preconditions.check(!isDisposed());
      // The listener maps are static and keyed by node, so without these removals a disposed node
      // and its listener list would stay reachable through the map; a null map means no listener
      // of that kind was ever added by any node.
      if (inputsListeners != null)
      {
         inputsListeners.remove(this);
      }
      if (bodyListeners != null)
      {
         bodyListeners.remove(this);
      }
      if (outputsListeners != null)
      {
         outputsListeners.remove(this);
      }
      if (monitorListeners != null)
      {
         monitorListeners.remove(this);
      }
      if (panListeners != null)
      {
         panListeners.remove(this);
      }
      if (sendsListeners != null)
      {
         sendsListeners.remove(this);
      }
      if (automationListeners != null)
      {
         automationListeners.remove(this);
      }
      // The superclass is disposed last, after this node's entries are gone from every listener
      // map.
      super.dispose();
   }


   public CoreNodeHandle toCoreNode()
   {
      // Casts this node to CoreNodeHandle and CoreNode and asks the shared KeySet for its handle;
      // getRootNode, asCoreNode, asNode and clone all return this value.
      return (CoreNodeHandle)KeySet.INSTANCE.handleOf((CoreNode)(CoreNodeHandle)this);
   }


   public KeySet keys()
   {
      // Every node returns the same KeySet.INSTANCE, so facet keys are equal across all instances;
      // getContext, getPropertyKeys and getNodeKeys return it too.
      return KeySet.INSTANCE;
   }

   /**
    * Set only by onCreate or onDeserialize; there is no setter, so it changes only when the node
    * is built or read.
    */
   protected Header header;


   /**
    * Gets the Header<br>
    * 
    * @return Header
    */
   public Header getHeader()
   {
      return this.header;
   }

   protected Body body;
   /**
    * Filled by addBodyListener and read by setOutputs when the outputs facet is replaced.
    */
   private static HashMap bodyListeners;


   /**
    * Gets the Body<br>
    * 
    * @return Body
    */
   public Body getBody()
   {
      return this.body;
   }


   public NodeHandle getNode()
   {
      // Reads the superclass's unit node directly; getUnitNode below delegates here, so going
      // through super avoids calling back into that override.
      return (NodeHandle)super.getUnitNode();
   }

   /**
    * Replaced through setInputs, which also re-attaches the new value and detaches the old one.
    */
   protected Inputs inputs;
   /**
    * Filled by addHeaderListener and removeHeaderListener, and read by setInputs when it fires
    * change events.
    */
   private static HashMap inputsListeners;


   /**
    * Gets the Inputs<br>
    * 
    * @return Inputs
    */
   public Inputs getInputs()
   {
      // Unlike getHeader and getBody, this getter asserts that initialization has finished.
      assert Preconditions.check(isInitialized());
      return this.inputs;
   }


   /**
    * Sets the Inputs.<br>
    *
    * @param value Inputs (non-<code>null</code>)
    */
   public void setInputs(final InputsRef value)
   {
      // The type assertion only runs with assertions enabled; without them, a value of another
      // type fails with a ClassCastException at the cast below.
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(value instanceof Inputs);
      assert Preconditions.check(isInitialized());
      // The cast picks the protected overload, which does the actual replacement.
      setInputs((Inputs)value);
   }


   /**
    * Manipulator for {@link #setInputs(InputsRef)}.
    * 
    * @see #setInputs(InputsRef)
    *
    * @param value Inputs (non-<code>null</code>)
    */
   protected void setInputs(final Inputs value)
   {
      assert (value != null);
      assert (value instanceof Inputs);
      // The facet must not be replaced before the node is initialized, since attach and adopt
      // below work on a live parent.
      assert (isInitialized());

      // If the new value equals the current one, nothing happens: no notification, no attach, no
      // hook and no listener call; when the current field is null the change always proceeds.
      if (!value.equals(this.inputs))
      {

         // The pending change is announced before the field is written, so observers of
         // notifyChanging still see the old value in the field.
         notifyChanging(keys().inputsKey(), this, value, true);
         // The old value is kept so the hook, the listeners and the final detach can all refer to
         // it after the field is overwritten.
         final Inputs old = this.inputs;
         this.inputs = value;
         if (value != null)
         {
            // Attaches under the same inputs key that onCreate uses, then lets this node adopt the
            // new child.
            value.attach(keys().inputsKey(), this);
            adopt(value);
         }
         // The subclass hook runs after the new value is in place and attached but before any
         // listener hears about the change.
         onInputsChanged(old);

         // Only listeners registered for this node are fired; the map may hold lists for other
         // nodes as well.
         if (inputsListeners != null)
         {
            final ListenerList listeners = (ListenerList)inputsListeners.get(this);
            if (listeners != null)
            {
               // Listeners receive the key wrapped with this node, the new value, and the previous
               // value.
               listeners.fireValueChanged(new ConnectionParam(this, keys().inputsKey()), value, old);
            }
         }
         // The old facet is detached from its parent and key last, so the hook and the listeners
         // still see it attached; a null old value, as after a first set, is skipped.
         if (old != null)
         {
            old.detach((ParentRef)null, (ObjectRef)null);
         }
      }
   }


   /**
    * Called after the Inputs were replaced.
    *
    * @param value the previous Inputs
    */
   protected void onInputsChanged(final Inputs value)
   {
      // Does nothing beyond the assertion; subclasses override it to react to the new inputs, with
      // the previous value as the argument.
      assert Preconditions.check(isInitialized());
   }


   /**
    * Installs a listener for changes to the Inputs.<br>
    *
    * @param toInstall the listener to install.
    */
   public void addHeaderListener(final ValueListener toInstall)
   {
      assert Preconditions.check(toInstall != null);
      assert Preconditions.check(isInitialized());
      // Adding a listener to a disposed node is refused when assertions are on, because dispose
      // has already removed this node's map entry.
      assert Preconditions.check(!isDisposed());

      // The shared map is created on first use by any node and then stays allocated for all nodes.
      if (inputsListeners == null)
      {
         inputsListeners = new HashMap();
      }

      // Each node has at most one ListenerList per map, created on its first registration.
      ListenerList listeners = (ListenerList)inputsListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerList();
         inputsListeners.put(this, listeners);
      }

      // Whether the same listener added twice is kept twice depends on ListenerList.
      listeners.addListener(toInstall);
   }


   /**
    * De-installs a listener for changes to the Inputs.<br>
    * See {@link #addHeaderListener(ValueListener)}.
    * 
    * @param toRemove the listener to remove.
    */
   public void removeHeaderListener(final ValueListener toRemove)
   {
      assert Preconditions.check(toRemove != null);
      assert Preconditions.check(isInitialized());
      // Removing before any add trips this assertion, but with assertions off the null check below
      // makes it a no-op.
      assert Preconditions.check(inputsListeners != null);

      if (inputsListeners != null)
      {
         final ListenerList listeners = (ListenerList)inputsListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(toRemove);
            // Once the last listener is gone the node's entry is dropped, so an empty list is
            // never kept in the map and the next add creates a fresh one.
            if (listeners.getListenerCount() == 0)
            {
               inputsListeners.remove(this);
            }
         }
      }
   }

   protected Outputs outputs;
   /**
    * Filled by addOutputsListener and read by setTransport when the transport facet is replaced.
    */
   private static HashMap outputsListeners;


   /**
    * Gets the Outputs<br>
    * 
    * @return Outputs
    */
   public Outputs getOutputs()
   {
      assert Preconditions.check(isInitialized());
      return this.outputs;
   }


   /**
    * Sets the Outputs.<br>
    *
    * @param value Outputs (non-<code>null</code>)
    */
   public void setOutputs(final OutputsRef value)
   {
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(value instanceof Outputs);
      assert Preconditions.check(isInitialized());
      setOutputs((Outputs)value);
   }


   /**
    * Manipulator for {@link #setOutputs(OutputsRef)}.
    * 
    * @see #setOutputs(OutputsRef)
    *
    * @param value Outputs (non-<code>null</code>)
    */
   protected void setOutputs(final Outputs value)
   {
      assert (value != null);
      assert (value instanceof Outputs);
      assert (isInitialized());

      // Same replacement order as setInputs, using the outputs key.
      if (!value.equals(this.outputs))
      {

         notifyChanging(keys().outputsKey(), this, value, true);
         final Outputs old = this.outputs;
         this.outputs = value;
         if (value != null)
         {
            value.attach(keys().outputsKey(), this);
            adopt(value);
         }
         onOutputsChanged(old);

         // Fires the lists kept in bodyListeners, which addBodyListener fills.
         if (bodyListeners != null)
         {
            final ListenerList listeners = (ListenerList)bodyListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(new ConnectionParam(this, keys().outputsKey()), value, old);
            }
         }
         if (old != null)
         {
            // The replaced outputs facet is detached only after its listeners have run.
            old.detach((ParentRef)null, (ObjectRef)null);
         }
      }
   }


   /**
    * Called after the Outputs were replaced.
    *
    * @param value the previous Outputs
    */
   protected void onOutputsChanged(final Outputs value)
   {
      // Default hook does nothing; an override gets the previous outputs facet.
      assert Preconditions.check(isInitialized());
   }


   /**
    * Installs a listener for changes to the Outputs.<br>
    *
    * @param toInstall the listener to install.
    */
   public void addBodyListener(final ValueListener toInstall)
   {
      assert Preconditions.check(toInstall != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(!isDisposed());

      if (bodyListeners == null)
      {
         // The map is created on first use and shared by all nodes.
         bodyListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)bodyListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerList();
         bodyListeners.put(this, listeners);
      }

      listeners.addListener(toInstall);
   }


   /**
    * De-installs a listener for changes to the Outputs.<br>
    * See {@link #addBodyListener(ValueListener)}.
    * 
    * @param toRemove the listener to remove.
    */
   public void removeBodyListener(final ValueListener toRemove)
   {
      assert Preconditions.check(toRemove != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(bodyListeners != null);

      if (bodyListeners != null)
      {
         final ListenerList listeners = (ListenerList)bodyListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(toRemove);
            if (listeners.getListenerCount() == 0)
            {
               // The entry is dropped when its list becomes empty.
               bodyListeners.remove(this);
            }
         }
      }
   }

   /**
    * Replaced through setTransport; changes are reported to the lists in outputsListeners.
    */
   protected Transport transport;


   /**
    * Gets the Transport<br>
    * 
    * @return Transport
    */
   public Transport getTransport()
   {
      assert Preconditions.check(isInitialized());
      return this.transport;
   }


   /**
    * Sets the Transport.<br>
    *
    * @param value Transport (non-<code>null</code>)
    */
   public void setTransport(final TransportRef value)
   {
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(value instanceof Transport);
      assert Preconditions.check(isInitialized());
      setTransport((Transport)value);
   }


   /**
    * Manipulator for {@link #setTransport(TransportRef)}.
    * 
    * @see #setTransport(TransportRef)
    *
    * @param value Transport (non-<code>null</code>)
    */
   protected void setTransport(final Transport value)
   {
      assert (value != null);
      assert (value instanceof Transport);
      assert (isInitialized());

      // Equal values leave the current transport and its attachment untouched.
      if (!value.equals(this.transport))
      {

         notifyChanging(keys().transportKey(), this, value, true);
         final Transport old = this.transport;
         this.transport = value;
         if (value != null)
         {
            value.attach(keys().transportKey(), this);
            adopt(value);
         }
         onTransportChanged(old);

         // Fires the lists kept in outputsListeners, which addOutputsListener fills.
         if (outputsListeners != null)
         {
            final ListenerList listeners = (ListenerList)outputsListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(new ConnectionParam(this, keys().transportKey()), value, old);
            }
         }
         if (old != null)
         {
            old.detach((ParentRef)null, (ObjectRef)null);
         }
      }
   }


   /**
    * Called after the Transport was replaced.
    *
    * @param value the previous Transport
    */
   protected void onTransportChanged(final Transport value)
   {
      // Default hook does nothing; an override gets the previous transport.
      assert Preconditions.check(isInitialized());
   }


   /**
    * Installs a listener for changes to the Transport.<br>
    *
    * @param toInstall the listener to install.
    */
   public void addOutputsListener(final ValueListener toInstall)
   {
      assert Preconditions.check(toInstall != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(!isDisposed());

      if (outputsListeners == null)
      {
         // The map is created on first use and shared by all nodes.
         outputsListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)outputsListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerList();
         outputsListeners.put(this, listeners);
      }

      listeners.addListener(toInstall);
   }


   /**
    * De-installs a listener for changes to the Transport.<br>
    * See {@link #addOutputsListener(ValueListener)}.
    * 
    * @param toRemove the listener to remove.
    */
   public void removeOutputsListener(final ValueListener toRemove)
   {
      assert Preconditions.check(toRemove != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(outputsListeners != null);

      if (outputsListeners != null)
      {
         final ListenerList listeners = (ListenerList)outputsListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(toRemove);
            if (listeners.getListenerCount() == 0)
            {
               // The entry is dropped when its list becomes empty.
               outputsListeners.remove(this);
            }
         }
      }
   }

   /**
    * Built only by onCreate or onDeserialize; it has no setter, so it has no change event of its
    * own.
    */
   protected PluginErrorStyle monitor;
   /**
    * Filled by addMonitorListener and read by setRouting when the routing facet is replaced.
    */
   private static HashMap monitorListeners;


   /**
    * Gets the Monitor<br>
    * 
    * @return Monitor
    */
   public PluginErrorStyle getMonitor()
   {
      return this.monitor;
   }

   protected Routing routing;
   /**
    * Filled by addPanListener and read by setPan.
    */
   private static HashMap panListeners;


   /**
    * Gets the Routing<br>
    * 
    * @return Routing
    */
   public Routing getRouting()
   {
      assert Preconditions.check(isInitialized());
      return this.routing;
   }


   /**
    * Sets the Routing.<br>
    *
    * @param value Routing (non-<code>null</code>)
    */
   public void setRouting(final RoutingRef value)
   {
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(value instanceof Routing);
      assert Preconditions.check(isInitialized());
      setRouting((Routing)value);
   }


   /**
    * Manipulator for {@link #setRouting(RoutingRef)}.
    * 
    * @see #setRouting(RoutingRef)
    *
    * @param value Routing (non-<code>null</code>)
    */
   protected void setRouting(final Routing value)
   {
      assert (value != null);
      assert (value instanceof Routing);
      assert (isInitialized());

      // Equal values leave the current routing and its attachment untouched.
      if (!value.equals(this.routing))
      {

         notifyChanging(keys().routingKey(), this, value, true);
         final Routing old = this.routing;
         this.routing = value;
         if (value != null)
         {
            value.attach(keys().routingKey(), this);
            adopt(value);
         }
         onRoutingChanged(old);

         // Fires the lists kept in monitorListeners, which addMonitorListener fills.
         if (monitorListeners != null)
         {
            final ListenerList listeners = (ListenerList)monitorListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(new ConnectionParam(this, keys().routingKey()), value, old);
            }
         }
         if (old != null)
         {
            old.detach((ParentRef)null, (ObjectRef)null);
         }
      }
   }


   /**
    * Called after the Routing was replaced.
    *
    * @param value the previous Routing
    */
   protected void onRoutingChanged(final Routing value)
   {
      // Default hook does nothing; an override gets the previous routing.
      assert Preconditions.check(isInitialized());
   }


   /**
    * Installs a listener for changes to the Routing.<br>
    *
    * @param toInstall the listener to install.
    */
   public void addMonitorListener(final ValueListener toInstall)
   {
      assert Preconditions.check(toInstall != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(!isDisposed());

      if (monitorListeners == null)
      {
         // The map is created on first use and shared by all nodes.
         monitorListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)monitorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerList();
         monitorListeners.put(this, listeners);
      }

      listeners.addListener(toInstall);
   }


   /**
    * De-installs a listener for changes to the Routing.<br>
    * See {@link #addMonitorListener(ValueListener)}.
    * 
    * @param toRemove the listener to remove.
    */
   public void removeMonitorListener(final ValueListener toRemove)
   {
      assert Preconditions.check(toRemove != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(monitorListeners != null);

      if (monitorListeners != null)
      {
         final ListenerList listeners = (ListenerList)monitorListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(toRemove);
            if (listeners.getListenerCount() == 0)
            {
               // The entry is dropped when its list becomes empty.
               monitorListeners.remove(this);
            }
         }
      }
   }

   protected Pan pan;
   /**
    * Filled by addAutomationListener and read by setSends.
    */
   private static HashMap sendsListeners;


   /**
    * Gets the Pan<br>
    * 
    * @return Pan
    */
   public Pan getPan()
   {
      assert Preconditions.check(isInitialized());
      return this.pan;
   }


   /**
    * Sets the Pan.<br>
    *
    * @param value Pan (non-<code>null</code>)
    */
   public void setPan(final PanRef value)
   {
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(value instanceof Pan);
      assert Preconditions.check(isInitialized());
      setPan((Pan)value);
   }


   /**
    * Manipulator for {@link #setPan(PanRef)}.
    * 
    * @see #setPan(PanRef)
    *
    * @param value Pan (non-<code>null</code>)
    */
   protected void setPan(final Pan value)
   {
      assert (value != null);
      assert (value instanceof Pan);
      assert (isInitialized());

      // Equal values leave the current pan and its attachment untouched.
      if (!value.equals(this.pan))
      {

         notifyChanging(keys().panKey(), this, value, true);
         final Pan old = this.pan;
         this.pan = value;
         if (value != null)
         {
            value.attach(keys().panKey(), this);
            adopt(value);
         }
         onPanChanged(old);

         // Fires the lists kept in panListeners, which addPanListener fills.
         if (panListeners != null)
         {
            final ListenerList listeners = (ListenerList)panListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(new ConnectionParam(this, keys().panKey()), value, old);
            }
         }
         if (old != null)
         {
            old.detach((ParentRef)null, (ObjectRef)null);
         }
      }
   }


   /**
    * Called after the Pan was replaced.
    *
    * @param value the previous Pan
    */
   protected void onPanChanged(final Pan value)
   {
      // Default hook does nothing; an override gets the previous pan.
      assert Preconditions.check(isInitialized());
   }


   /**
    * Installs a listener for changes to the Pan.<br>
    *
    * @param toInstall the listener to install.
    */
   public void addPanListener(final ValueListener toInstall)
   {
      assert Preconditions.check(toInstall != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(!isDisposed());

      if (panListeners == null)
      {
         // The map is created on first use and shared by all nodes.
         panListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)panListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerList();
         panListeners.put(this, listeners);
      }

      listeners.addListener(toInstall);
   }


   /**
    * De-installs a listener for changes to the Pan.<br>
    * See {@link #addPanListener(ValueListener)}.
    * 
    * @param toRemove the listener to remove.
    */
   public void removePanListener(final ValueListener toRemove)
   {
      assert Preconditions.check(toRemove != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(panListeners != null);

      if (panListeners != null)
      {
         final ListenerList listeners = (ListenerList)panListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(toRemove);
            if (listeners.getListenerCount() == 0)
            {
               // The entry is dropped when its list becomes empty.
               panListeners.remove(this);
            }
         }
      }
   }

   protected Sends sends;
   /**
    * Filled by addEffectsListener and read by setAutomation.
    */
   private static HashMap automationListeners;


   /**
    * Gets the Sends<br>
    * 
    * @return Sends
    */
   public Sends getSends()
   {
      assert Preconditions.check(isInitialized());
      return this.sends;
   }


   /**
    * Sets the Sends.<br>
    *
    * @param value Sends (non-<code>null</code>)
    */
   public void setSends(final SendsRef value)
   {
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(value instanceof Sends);
      assert Preconditions.check(isInitialized());
      setSends((Sends)value);
   }


   /**
    * Manipulator for {@link #setSends(SendsRef)}.
    * 
    * @see #setSends(SendsRef)
    *
    * @param value Sends (non-<code>null</code>)
    */
   protected void setSends(final Sends value)
   {
      assert (value != null);
      assert (value instanceof Sends);
      assert (isInitialized());

      // Equal values leave the current sends facet and its attachment untouched.
      if (!value.equals(this.sends))
      {

         notifyChanging(keys().sendsKey(), this, value, true);
         final Sends old = this.sends;
         this.sends = value;
         if (value != null)
         {
            value.attach(keys().sendsKey(), this);
            adopt(value);
         }
         onSendsChanged(old);

         // Fires the lists kept in sendsListeners, which addAutomationListener fills.
         if (sendsListeners != null)
         {
            final ListenerList listeners = (ListenerList)sendsListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(new ConnectionParam(this, keys().sendsKey()), value, old);
            }
         }
         if (old != null)
         {
            old.detach((ParentRef)null, (ObjectRef)null);
         }
      }
   }


   /**
    * Called after the Sends were replaced.
    *
    * @param value the previous Sends
    */
   protected void onSendsChanged(final Sends value)
   {
      // Default hook does nothing; an override gets the previous sends facet.
      assert Preconditions.check(isInitialized());
   }


   /**
    * Installs a listener for changes to the Sends.<br>
    *
    * @param toInstall the listener to install.
    */
   public void addAutomationListener(final ValueListener toInstall)
   {
      assert Preconditions.check(toInstall != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(!isDisposed());

      if (sendsListeners == null)
      {
         // The map is created on first use and shared by all nodes.
         sendsListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)sendsListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerList();
         sendsListeners.put(this, listeners);
      }

      listeners.addListener(toInstall);
   }


   /**
    * De-installs a listener for changes to the Sends.<br>
    * See {@link #addAutomationListener(ValueListener)}.
    * 
    * @param toRemove the listener to remove.
    */
   public void removeAutomationListener(final ValueListener toRemove)
   {
      assert Preconditions.check(toRemove != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(sendsListeners != null);

      if (sendsListeners != null)
      {
         final ListenerList listeners = (ListenerList)sendsListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(toRemove);
            if (listeners.getListenerCount() == 0)
            {
               // The entry is dropped when its list becomes empty.
               sendsListeners.remove(this);
            }
         }
      }
   }

   protected Automation automation;


   /**
    * Gets the Automation<br>
    * 
    * @return Automation
    */
   public Automation getAutomation()
   {
      assert Preconditions.check(isInitialized());
      return this.automation;
   }


   /**
    * Sets the Automation.<br>
    *
    * @param value Automation (non-<code>null</code>)
    */
   public void setAutomation(final AutomationRef value)
   {
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(value instanceof Automation);
      assert Preconditions.check(isInitialized());
      setAutomation((Automation)value);
   }


   /**
    * Manipulator for {@link #setAutomation(AutomationRef)}.
    * 
    * @see #setAutomation(AutomationRef)
    *
    * @param value Automation (non-<code>null</code>)
    */
   protected void setAutomation(final Automation value)
   {
      assert (value != null);
      assert (value instanceof Automation);
      assert (isInitialized());

      // Equal values leave the current automation and its attachment untouched.
      if (!value.equals(this.automation))
      {

         notifyChanging(keys().automationKey(), this, value, true);
         final Automation old = this.automation;
         this.automation = value;
         if (value != null)
         {
            value.attach(keys().automationKey(), this);
            adopt(value);
         }
         onAutomationChanged(old);

         // Fires the lists kept in automationListeners, which addEffectsListener fills.
         if (automationListeners != null)
         {
            final ListenerList listeners = (ListenerList)automationListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(new ConnectionParam(this, keys().automationKey()), value, old);
            }
         }
         if (old != null)
         {
            // The replaced automation facet is detached last, after the hook and the listeners.
            old.detach((ParentRef)null, (ObjectRef)null);
         }
      }
   }


   /**
    * Called after the Automation was replaced.
    *
    * @param value the previous Automation
    */
   protected void onAutomationChanged(final Automation value)
   {
      // Default hook does nothing; an override gets the previous automation.
      assert Preconditions.check(isInitialized());
   }


   /**
    * Installs a listener for changes to the Automation.<br>
    *
    * @param toInstall the listener to install.
    */
   public void addEffectsListener(final ValueListener toInstall)
   {
      assert Preconditions.check(toInstall != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(!isDisposed());

      if (automationListeners == null)
      {
         // The map is created on first use and shared by all nodes.
         automationListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)automationListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerList();
         automationListeners.put(this, listeners);
      }

      listeners.addListener(toInstall);
   }


   /**
    * De-installs a listener for changes to the Automation.<br>
    * See {@link #addEffectsListener(ValueListener)}.
    * 
    * @param toRemove the listener to remove.
    */
   public void removeEffectsListener(final ValueListener toRemove)
   {
      assert Preconditions.check(toRemove != null);
      assert Preconditions.check(isInitialized());
      assert Preconditions.check(automationListeners != null);

      if (automationListeners != null)
      {
         final ListenerList listeners = (ListenerList)automationListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(toRemove);
            if (listeners.getListenerCount() == 0)
            {
               // The entry is dropped when its list becomes empty.
               automationListeners.remove(this);
            }
         }
      }
   }

   /**
    * This and the facets below have only a getter, with no initialization assertion and no setter,
    * so each keeps the instance made by onCreate or onDeserialize for the node's lifetime.
    */
   protected Modulation modulation;


   /**
    * Gets the Modulation<br>
    * 
    * @return Modulation
    */
   public Modulation getModulation()
   {
      return this.modulation;
   }

   protected Effects effects;


   /**
    * Gets the Effects<br>
    * 
    * @return Effects
    */
   public Effects getEffects()
   {
      return this.effects;
   }

   protected Macros macros;


   /**
    * Gets the Macros<br>
    * 
    * @return Macros
    */
   public Macros getMacros()
   {
      return this.macros;
   }

   protected Parameters parameters;


   /**
    * Gets the Parameters<br>
    * 
    * @return Parameters
    */
   public Parameters getParameters()
   {
      return this.parameters;
   }

   protected Devices devices;


   /**
    * Gets the Devices<br>
    * 
    * @return Devices
    */
   public Devices getDevices()
   {
      return this.devices;
   }

   protected Lanes lanes;


   /**
    * Gets the Lanes<br>
    * 
    * @return Lanes
    */
   public Lanes getLanes()
   {
      return this.lanes;
   }

   protected Clips clips;


   /**
    * Gets the Clips<br>
    * 
    * @return Clips
    */
   public Clips getClips()
   {
      return this.clips;
   }

   protected Notes notes;


   /**
    * Gets the Notes<br>
    * 
    * @return Notes
    */
   public Notes getNotes()
   {
      return this.notes;
   }

   protected Groups groups;


   /**
    * Gets the Groups<br>
    * 
    * @return Groups
    */
   public Groups getGroups()
   {
      return this.groups;
   }

   protected HeaderStyle meters;


   /**
    * Gets the Meters<br>
    * 
    * @return Meters
    */
   public HeaderStyle getMeters()
   {
      return this.meters;
   }


   @Override
   public LabelStyle getUnitNode()
   {
      // Returns the same node as getNode, which reads the superclass's value, so this override
      // adds only the narrower return type.
      return getNode();
   }


   @Override
   public KeyRegistry getContext()
   {
      // Same KeySet singleton as keys().
      return keys();
   }


   @Override
   public DefaultTheme getRootNode()
   {
      // The root node here is this node's own handle from toCoreNode.
      return toCoreNode();
   }


   @Override
   public AbstractPreferences getPropertyKeys()
   {
      // Same KeySet singleton as keys().
      return keys();
   }


   @Override
   public CoreNode asCoreNode()
   {
      // Same handle as toCoreNode.
      return toCoreNode();
   }


   @Override
   public ObjectRef asNode()
   {
      // Same handle as toCoreNode.
      return toCoreNode();
   }


   @Override
   public NamedPropertyHolder getNodeKeys()
   {
      // Same KeySet singleton as keys().
      return keys();
   }


   @Override
   public Object clone()
   {
      // Returns whatever toCoreNode returns; it does not call super.clone.
      return toCoreNode();
   }
}
