/*
 * Type model for launch markers, exposed as the shared INSTANCE, that declares two extra
 * properties and routes property and method access by numeric id. The generic ObjectNode and
 * MethodTarget entry points cast their node to LaunchMarker and delegate to the marker-specific
 * methods. Those methods handle the ids this model adds and pass every other id to the
 * EventTypeModel implementation. The two property objects are built in static fields on first
 * request and then reused.
 */
package unnamed;

import java.util.List;

public class LaunchMarkerModel extends EventTypeModel {
   public static final LaunchMarkerModel INSTANCE = new LaunchMarkerModel();
   /**
    * Created on the first getQuantizedParameter call with id 9732, the same id the boolean
    * switches below handle.
    */
   private static BooleanProperty quantizedParameter = null;
   /**
    * Created on the first getLaunchMarkerParameter call with id 2448, which invokeMarker maps to
    * launch.
    */
   private static ActionProperty launchMarkerParameter = null;

   private LaunchMarkerModel() {
      super("launch_marker", 770);
   }

   protected LaunchMarkerModel(String name, int id) {
      super(name, id);
   }

   public void declare() {
      this.setParentType(EventTypeModel.PARENT_TYPE);
   }

   /**
    * Parent properties are added first, then quantized and launch_marker; calling the getters here
    * also creates those properties if they don't exist yet.
    */
   protected void collectProperties(List properties) {
      super.collectProperties(properties);
      this.addProperty(this.getQuantizedParameter(), properties);
      this.addProperty(this.getLaunchMarkerParameter(), properties);
   }

   public void finishSetup() {
      super.finishSetup();
   }

   public Class getInstanceClass() {
      return LaunchMarker.class;
   }

   protected LaunchMarker newMarker() {
      return new LaunchMarker();
   }

   public boolean isAbstract() {
      return false;
   }

   public String getCategory() {
      return "event";
   }

   public BooleanProperty getQuantizedParameter() {
      if (quantizedParameter == null) {
         quantizedParameter = new BooleanProperty("quantized", 9732, INSTANCE, true, 394);
      }

      assert FloatCoreModule.isAvailable(quantizedParameter != null);

      return quantizedParameter;
   }

   public ActionProperty getLaunchMarkerParameter() {
      if (launchMarkerParameter == null) {
         // The action returns void and takes one boolean argument named quantized, which
         // invokeMarker reads as a Boolean at index 0.
         launchMarkerParameter = new ActionProperty("launch_marker", 2448, INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("quantized", BooleanType.instance())}, false);
         launchMarkerParameter.setAttribute("not_engine", true);
      }

      assert FloatCoreModule.isAvailable(launchMarkerParameter != null);

      return launchMarkerParameter;
   }

   /**
    * Writes the marker's quantized field directly rather than through setQuantized; other ids go
    * to the parent's storeBoolean.
    */
   protected void storeMarkerBoolean(LaunchMarker marker, int id, boolean value) {
      assert FloatCoreModule.isAvailable(marker != null);

      assert FloatCoreModule.isAvailable(id != 0);

      // The default branches call the super methods, not this class's overrides. Those overrides
      // cast and come straight back here, so calling them would recurse without end.
      switch(id) {
      case 9732:
         marker.quantized = value;
         break;
      default:
         super.storeBoolean(marker, id, value);
      }

   }

   public boolean getMarkerBoolean(LaunchMarker marker, int id) {
      assert FloatCoreModule.isAvailable(marker != null);

      assert FloatCoreModule.isAvailable(id != 0);

      switch(id) {
      case 9732:
         return marker.isQuantized();
      default:
         return super.getBoolean(marker, id);
      }
   }

   /**
    * setMarkerBoolean goes through setQuantized and assignMarkerBoolean through changeQuantized,
    * so the three boolean write paths reach the marker by different methods.
    */
   public void setMarkerBoolean(LaunchMarker marker, int id, boolean value) {
      assert FloatCoreModule.isAvailable(marker != null);

      assert FloatCoreModule.isAvailable(id != 0);

      switch(id) {
      case 9732:
         marker.setQuantized(value);
         break;
      default:
         super.setBoolean(marker, id, value);
      }

   }

   public void assignMarkerBoolean(LaunchMarker marker, int id, boolean value) {
      assert FloatCoreModule.isAvailable(marker != null);

      assert FloatCoreModule.isAvailable(id != 0);

      switch(id) {
      case 9732:
         marker.changeQuantized(value);
         break;
      default:
         super.assignBoolean(marker, id, value);
      }

   }

   public void addMarkerListener(LaunchMarker marker, int id, ValueListener listener) {
      assert FloatCoreModule.isAvailable(marker != null);

      assert FloatCoreModule.isAvailable(id != 0);

      switch(id) {
      case 9732:
         marker.addQuantizedListener(listener);
         break;
      default:
         super.addListener(marker, id, listener);
      }

   }

   public void removeMarkerListener(LaunchMarker marker, int id, ValueListener listener) {
      assert FloatCoreModule.isAvailable(marker != null);

      assert FloatCoreModule.isAvailable(id != 0);

      switch(id) {
      case 9732:
         marker.removeQuantizedListener(listener);
         break;
      default:
         super.removeListener(marker, id, listener);
      }

   }

   /**
    * Arguments are read by position and cast. For example, id 832 expects a Double, Boolean, any
    * object, Double and Integer at indices 0 to 4; a shorter list or other types throws at the get
    * or the cast. Setter and action ids return null, and getter ids return the marker's value.
    */
   public Object invokeMarker(LaunchMarker marker, int id, List args) {
      assert FloatCoreModule.isAvailable(marker != null);

      assert FloatCoreModule.isAvailable(id != 0);

      switch(id) {
      case 688:
         return marker.getStart();
      case 689:
         marker.setStart((Double)args.get(0));
         return null;
      case 690:
         return marker.getDuration();
      case 691:
         return marker.getEnd();
      case 692:
         return marker.getClip();
      case 832:
         marker.place((Double)args.get(0), (Boolean)args.get(1), args.get(2), (Double)args.get(3), (Integer)args.get(4));
         return null;
      case 1079:
         return marker.getTrack();
      case 1198:
         return marker.isSelected();
      case 1920:
         return marker.getName();
      case 2448:
         // Example: invoking id 2448 with a list holding true calls launch(true) and returns null.
         marker.launch((Boolean)args.get(0));
         return null;
      case 3689:
         return marker.getColor();
      case 4653:
         return marker.getContainer();
      case 4654:
         return marker.getLane();
      case 4656:
         return marker.getOffset();
      default:
         return super.invoke(marker, id, args);
      }
   }

   /**
    * Each override below casts its argument to LaunchMarker, so passing any other node type throws
    * ClassCastException.
    */
   public Object invoke(MethodTarget target, int id, List args) {
      return this.invokeMarker((LaunchMarker) target, id, args);
   }

   public Object invokeNode(com.drarovan.ramona.core.ObjectNode node, int id, List args) {
      return this.invokeMarker((LaunchMarker) node, id, args);
   }

   public void removeListener(com.drarovan.ramona.core.ObjectNode node, int id, ValueListener listener) {
      this.removeMarkerListener((LaunchMarker) node, id, listener);
   }

   public void addListener(com.drarovan.ramona.core.ObjectNode node, int id, ValueListener listener) {
      this.addMarkerListener((LaunchMarker) node, id, listener);
   }

   public void assignBoolean(com.drarovan.ramona.core.ObjectNode node, int id, boolean value) {
      this.assignMarkerBoolean((LaunchMarker) node, id, value);
   }

   public void setBoolean(com.drarovan.ramona.core.ObjectNode node, int id, boolean value) {
      this.setMarkerBoolean((LaunchMarker) node, id, value);
   }

   protected void storeBoolean(com.drarovan.ramona.core.ObjectNode node, int id, boolean value) {
      this.storeMarkerBoolean((LaunchMarker) node, id, value);
   }

   public boolean getBoolean(com.drarovan.ramona.core.ObjectNode node, int id) {
      return this.getMarkerBoolean((LaunchMarker) node, id);
   }

   /**
    * The generic factory path yields fresh LaunchMarker objects from newMarker, matching
    * getInstanceClass.
    */
   protected com.drarovan.ramona.core.ObjectRef createObject() {
      return this.newMarker();
   }
}
