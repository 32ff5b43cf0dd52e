/*
 * Calls the owner's onWatchedPropertyChanging before a property with id 1249 or 314 changes; the
 * new value is not passed on, and other ids are ignored.
 */
package unnamed;

class PropertyChangeWatcher extends com.drarovan.ramona.core.PropertyChangeAdapter {
  
  final PropertyWatchTarget owner;
  
  PropertyChangeWatcher(PropertyWatchTarget owner) {
    this.owner = owner;
  }
  
  @Override
  protected void aboutToChangeProperty(PropertyDefinition prop, com.drarovan.ramona.core.ObjectRef newValue) {
    final int p = prop.getPropertyId();
    // Only these two property ids are forwarded to the owner
    switch (p) {
      case 1249:
      case 314: 
        owner.onWatchedPropertyChanging();
    }
  }
}
