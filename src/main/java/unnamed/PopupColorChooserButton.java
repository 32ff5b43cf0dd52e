/*
 * Describes the property set of ColorSwatchWidget: one shared instance registers two child
 * properties, a color binding with id 8316 and an is-mixed boolean with id 8317, after the
 * inherited ones. Each typed accessor switches on a numeric property id, handles the ids this
 * widget knows and passes any other id to the superclass. The overloads taking Widget or CoreNode
 * cast to ColorSwatchWidget and delegate to the typed versions. Both model factories return a new
 * ColorSwatchWidget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class PopupColorChooserButton extends EditorProperty {
   /**
    * Single shared instance; the lazy getters pass it as the owner of each property they create.
    */
   public static final PopupColorChooserButton INSTANCE = new PopupColorChooserButton();
   /**
    * Static and created on the first call to getColorSetting, then reused for every later call.
    */
   private static ValueBinding colorSetting = null;
   /**
    * Created once by getIsMixedSetting and shared across all later calls.
    */
   private static BooleanProperty isMixedSetting = null;

   private PopupColorChooserButton() {
      super("popup_color_chooser_button_widget", 2322);
   }

   @Override
   public void initSupertype() {
      setSupertype(EditorProperty.INSTANCE);
   }

   @Override
   protected void addChildren(List properties) {
      // Inherited children are added first and then color and is-mixed, so these two follow the
      // supertype's entries in the list.
      super.addChildren(properties);
      this.addChild(this.getColorSetting(), properties);
      this.addChild(this.getIsMixedSetting(), properties);
   }

   @Override
   public void finish() {
      // Adds nothing beyond the supertype's finish.
      super.finish();
   }

   @Override
   public Class getWidgetClass() {
      // Matches the type that createWidget builds, since both name ColorSwatchWidget.
      return ColorSwatchWidget.class;
   }

   protected ColorSwatchWidget createWidget() {
      return new ColorSwatchWidget();
   }

   public ValueBinding getColorSetting() {
      if(colorSetting == null) {
         // The id 8316 given here is the one every color switch below matches.
         colorSetting = new ValueBinding("color", 8316, INSTANCE, null, 394);
      }

      // The assertion only runs when assertions are enabled; the getter returns the cached binding
      // either way.
      assert ComplexWidgets.checkCodeGenVersion(colorSetting != null);
      return colorSetting;
   }

   public BooleanProperty getIsMixedSetting() {
      if(isMixedSetting == null) {
         // Id 8317 is the same id that the boolean switches map to the selected state.
         isMixedSetting = new BooleanProperty("is_mixed", 8317, INSTANCE, false, 394);
      }

      assert ComplexWidgets.checkCodeGenVersion(isMixedSetting != null);
      return isMixedSetting;
   }

   /**
    * For 8317 this writes the selected field directly rather than through setSelected; other ids
    * go to the superclass.
    */
   protected void setBooleanField(ColorSwatchWidget widget, int id, boolean value) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      // Every typed accessor rejects id 0 through an assertion like this one.
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 8317:
         widget.selected = value;
         break;
      default:
         super.setBooleanField(widget, id, value);
      }
   }

   /**
    * Reads enabled, visible, hovered, focused and selected for ids 7600, 7601, 7602, 7606 and
    * 8317; any other id, such as 7603, is answered by the superclass.
    */
   public boolean getBooleanValue(ColorSwatchWidget widget, int id) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 7600:
         return widget.isEnabled();
      case 7601:
         return widget.isVisible();
      case 7602:
         return widget.isHovered();
      case 7606:
         return widget.isFocused();
      case 8317:
         return widget.isSelected();
      default:
         return super.getBooleanValue(widget, id);
      }
   }

   /**
    * Covers 7600, 7602, 7606 and 8317 through their setters; 7601, which getBooleanValue reads as
    * visible, has no case here and so falls to the superclass.
    */
   public void applyBooleanSetting(ColorSwatchWidget widget, int id, boolean value) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 7600:
         widget.setEnabled(value);
         break;
      case 7602:
         widget.setHovered(value);
         break;
      case 7606:
         widget.setFocused(value);
         break;
      case 8317:
         widget.setSelected(value);
         break;
      default:
         super.applyBooleanSetting(widget, id, value);
      }
   }

   /**
    * Only 8317 is handled, and it goes through updateSelected rather than setSelected.
    */
   public void setBooleanSetting(ColorSwatchWidget widget, int id, boolean value) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 8317:
         widget.updateSelected(value);
         break;
      default:
         super.setBooleanSetting(widget, id, value);
      }
   }

   /**
    * Adds the listener to the state chosen by id; applyPropertyValue mirrors this case for case
    * with the matching remove calls.
    */
   public void setPropertyValue(ColorSwatchWidget widget, int id, ValueListener listener) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 7600:
         widget.addEnabledListener(listener);
         break;
      case 7601:
         widget.addVisibleListener(listener);
         break;
      case 7602:
         widget.addHoveredListener(listener);
         break;
      case 7606:
         widget.addFocusedListener(listener);
         break;
      case 8317:
         widget.addSelectedListener(listener);
         break;
      default:
         super.setPropertyValue(widget, id, listener);
      }
   }

   /**
    * Removes the listener from the state chosen by id, for the same five ids that setPropertyValue
    * adds to.
    */
   public void applyPropertyValue(ColorSwatchWidget widget, int id, ValueListener listener) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 7600:
         widget.removeEnabledListener(listener);
         break;
      case 7601:
         widget.removeVisibleListener(listener);
         break;
      case 7602:
         widget.removeHoveredListener(listener);
         break;
      case 7606:
         widget.removeFocusedListener(listener);
         break;
      case 8317:
         widget.removeSelectedListener(listener);
         break;
      default:
         super.applyPropertyValue(widget, id, listener);
      }
   }

   /**
    * Only the color id (8316) carries a Color here. The field is written without calling
    * setColor.
    */
   protected void applyColorToNode(ColorSwatchWidget widget, int id, Color color) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 8316:
         widget.color = color;
         break;
      default:
         super.applyColorToNode(widget, id, color);
      }
   }

   /**
    * Reads the color through getColor for 8316; every other id is resolved by the superclass.
    */
   public Color getColorFromNode(ColorSwatchWidget widget, int id) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 8316:
         return widget.getColor();
      default:
         return super.getColorFromNode(widget, id);
      }
   }

   /**
    * The three color writers differ only in the widget call: applyColorToNode assigns the field,
    * this one calls setColor, and setColorOnNode calls updateColor.
    */
   public void setColorPropertyOnNode(ColorSwatchWidget widget, int id, Color color) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 8316:
         widget.setColor(color);
         break;
      default:
         super.setColorPropertyOnNode(widget, id, color);
      }
   }

   /**
    * For 8316 the value goes through updateColor; other ids reach the superclass unchanged.
    */
   public void setColorOnNode(ColorSwatchWidget widget, int id, Color color) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 8316:
         widget.updateColor(color);
         break;
      default:
         super.setColorOnNode(widget, id, color);
      }
   }

   /**
    * Adds a color listener. applyObjectToNode removes it.
    */
   public void applyObjectToNodeAlt(ColorSwatchWidget widget, int id, ValueListener listener) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 8316:
         widget.addColorListener(listener);
         break;
      default:
         super.applyObjectToNodeAlt(widget, id, listener);
      }
   }

   /**
    * Other ids reach the superclass, so listeners for non-color properties are removed there.
    */
   public void applyObjectToNode(ColorSwatchWidget widget, int id, ValueListener listener) {
      assert ComplexWidgets.checkCodeGenVersion(widget != null);
      assert ComplexWidgets.checkCodeGenVersion(id != 0);

      switch(id) {
      case 8316:
         widget.removeColorListener(listener);
         break;
      default:
         super.applyObjectToNode(widget, id, listener);
      }
   }

   @Override
   protected CellDescriptor createDefaultModel() {
      return this.createWidget();
   }

   @Override
   protected ObjectRef createDefaultNodeModel() {
      return this.createWidget();
   }

   // Generic entry points narrow the widget to this property's widget type.
   @Override
   public void applyPropertyValue(Widget widget, int id, ValueListener listener) {
      this.applyPropertyValue((ColorSwatchWidget)widget, id, listener);
   }

   @Override
   public void setPropertyValue(Widget widget, int id, ValueListener listener) {
      this.setPropertyValue((ColorSwatchWidget)widget, id, listener);
   }

   @Override
   public void setBooleanSetting(Widget widget, int id, boolean value) {
      this.setBooleanSetting((ColorSwatchWidget)widget, id, value);
   }

   @Override
   public void applyBooleanSetting(Widget widget, int id, boolean value) {
      this.applyBooleanSetting((ColorSwatchWidget)widget, id, value);
   }

   @Override
   public boolean getBooleanValue(Widget widget, int id) {
      return this.getBooleanValue((ColorSwatchWidget)widget, id);
   }

   @Override
   protected void setBooleanField(Widget widget, int id, boolean value) {
      this.setBooleanField((ColorSwatchWidget)widget, id, value);
   }

   /**
    * The CoreNode overloads cast the node itself to ColorSwatchWidget, so a node of any other type
    * throws ClassCastException before any switch runs.
    */
   @Override
   public void applyObjectToNode(CoreNode node, int id, ValueListener listener) {
      this.applyObjectToNode((ColorSwatchWidget)node, id, listener);
   }

   @Override
   public void applyObjectToNodeAlt(CoreNode node, int id, ValueListener listener) {
      this.applyObjectToNodeAlt((ColorSwatchWidget)node, id, listener);
   }

   @Override
   public void setColorOnNode(CoreNode node, int id, Color color) {
      this.setColorOnNode((ColorSwatchWidget)node, id, color);
   }

   @Override
   public void setColorPropertyOnNode(CoreNode node, int id, Color color) {
      this.setColorPropertyOnNode((ColorSwatchWidget)node, id, color);
   }

   @Override
   protected void applyColorToNode(CoreNode node, int id, Color color) {
      this.applyColorToNode((ColorSwatchWidget)node, id, color);
   }

   @Override
   public Color getColorFromNode(CoreNode node, int id) {
      return this.getColorFromNode((ColorSwatchWidget)node, id);
   }

   @Override
   public void applyPropertyValue(CoreNode node, int id, ValueListener listener) {
      this.applyPropertyValue((ColorSwatchWidget)node, id, listener);
   }

   @Override
   public void setPropertyValue(CoreNode node, int id, ValueListener listener) {
      this.setPropertyValue((ColorSwatchWidget)node, id, listener);
   }

   @Override
   public void setBooleanSetting(CoreNode node, int id, boolean value) {
      this.setBooleanSetting((ColorSwatchWidget)node, id, value);
   }

   @Override
   public void applyBooleanSetting(CoreNode node, int id, boolean value) {
      this.applyBooleanSetting((ColorSwatchWidget)node, id, value);
   }

   @Override
   protected void setBooleanField(CoreNode node, int id, boolean value) {
      this.setBooleanField((ColorSwatchWidget)node, id, value);
   }

   @Override
   public boolean getBooleanValue(CoreNode node, int id) {
      return this.getBooleanValue((ColorSwatchWidget)node, id);
   }
}
