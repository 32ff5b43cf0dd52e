/*
 * Singleton preference type registered under a fixed key and number. Its values are
 * ProjectsLocationValue objects and it reports itself as not editable. initialize loads
 * PreferenceType.DEFAULT_ITEMS, and both createValueNode and createObjectRef return a new
 * ProjectsLocationValue from createValue.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ProjectsLocationSetting extends PreferenceType {
   public static final ProjectsLocationSetting INSTANCE = new ProjectsLocationSetting();

   /**
    * Private, so INSTANCE is the only instance.
    */
   private ProjectsLocationSetting() {
      super("my_projects_location_folder_result", 1945);
   }

   @Override
   public void initialize() {
      this.setItems(PreferenceType.DEFAULT_ITEMS);
   }

   @Override
   protected void setItems(List _Pref) {
      super.setItems(_Pref);
   }

   @Override
   public void refresh() {
      super.refresh();
   }

   @Override
   public Class getValueClass() {
      return ProjectsLocationValue.class;
   }

   protected ProjectsLocationValue createValue() {
      return new ProjectsLocationValue();
   }

   @Override
   public boolean isEditable() {
      return false;
   }

   @Override
   protected PreferenceValue createValueNode() {
      return this.createValue();
   }

   @Override
   protected ObjectRef createObjectRef() {
      return this.createValue();
   }
}
