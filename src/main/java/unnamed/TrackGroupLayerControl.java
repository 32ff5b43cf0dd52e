/*
 * Singleton descriptor for TrackGroupLayerWidget, registered under its name and numeric id with
 * TrackOrGroupLayerControlWidget.INSTANCE as its super type. It adds no fields of its own. Both
 * createCellDescriptor and createInstance go through createLayerWidget, so each call gives a new
 * widget rather than a shared one.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class TrackGroupLayerControl extends TrackOrGroupLayerControlWidget {
   /**
    * AbstractGroupLayerWidget returns this instance as its descriptor and copies itself through
    * it.
    */
   public static final TrackGroupLayerControl INSTANCE5 = new TrackGroupLayerControl();

   private TrackGroupLayerControl() {
      super("track_group_layer_control_widget", 2567);
   }

   @Override
   public void initSuperTypes() {
      this.setSuperType(TrackOrGroupLayerControlWidget.INSTANCE);
   }

   @Override
   protected void addFields(List fields) {
      super.addFields(fields);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getInstanceClass() {
      // This class must stay in step with createLayerWidget, which builds the same type.
      return TrackGroupLayerWidget.class;
   }

   protected TrackGroupLayerWidget createLayerWidget() {
      return new TrackGroupLayerWidget();
   }

   @Override
   public boolean isAbstractType() {
      return false;
   }

   @Override
   public String getModuleName() {
      return "core/detail_editor";
   }

   @Override
   protected CellDescriptor createCellDescriptor() {
      return this.createLayerWidget();
   }

   @Override
   protected ObjectRef createInstance() {
      return this.createLayerWidget();
   }
}
