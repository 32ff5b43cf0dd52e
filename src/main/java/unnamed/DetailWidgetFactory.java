/*
 * Adapts a TrackGroupLayerWidget to WidgetFactory. createWidget casts each item to DocumentObject
 * and delegates to the owner's static access$1400 to build the widget.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

class DetailWidgetFactory implements WidgetFactory {
   final TrackGroupLayerWidget owner;

   DetailWidgetFactory(TrackGroupLayerWidget owner) {
      this.owner = owner;
   }

   public Widget createEditorWidget(DocumentObject item) {
      return TrackGroupLayerWidget.access$1400(this.owner, item);
   }

   @Override
   public Widget createWidget(Object item) {
      // An item that is not a DocumentObject throws ClassCastException here.
      return this.createEditorWidget((DocumentObject)item);
   }
}
