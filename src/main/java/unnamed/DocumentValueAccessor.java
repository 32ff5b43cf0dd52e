/*
 * Reads and writes a property's value by casting the given ObjectRef to ValueProperty. The
 * Object-typed readObject and writeObject delegate to the typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

class DocumentValueAccessor implements PropertyAccessor {
 DocumentValueAccessor(AccessorRegistry tListFacade) {
    mOuterThisRef = tListFacade;
  }
  public PropertyValue readValue(ObjectRef nid) {
    final ValueProperty property = (ValueProperty) nid;
    return property.getValue();
  }

  public void writeValue(ObjectRef oid,PropertyValue val) {
    final ValueProperty property = (ValueProperty) oid;
    property.setValue( val );
  }

  /**
   * Casts val to PropertyValue, so any other type throws ClassCastException before the property is
   * touched.
   */
  @Override
  public void writeObject( ObjectRef nid,Object val ) {
    writeValue( nid,(PropertyValue)val );    
  }
  @Override
  public Object readObject( ObjectRef oid ) {
    return readValue( oid );
  }
 final AccessorRegistry mOuterThisRef;
}
