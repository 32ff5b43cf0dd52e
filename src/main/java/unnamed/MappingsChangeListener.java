/*
 * Forwards every value-change event, ignoring its content, to the owning ShortcutMappings'
 * saveAsNewMappings.
 */
package unnamed;

class MappingsChangeListener implements ValueListener {
    
    final ShortcutMappings owner;
    
    MappingsChangeListener(ShortcutMappings owner){this.owner=owner;}


    @Override
    public void eventOccurred(final Object event) {
        owner.saveAsNewMappings();
    }
        
    
}
