/*
 * Supplies icon sources for boolean items to a MappingPanel. getIconName casts to Boolean, so a
 * null item throws on unboxing.
 */
package unnamed;

class BooleanIconProvider implements IconNameResolver {
  BooleanIconProvider(MappingPanel tListFacade) {
    mOuterThisRef = tListFacade;
  }
  public DataSource createIcon( Boolean cd ) {
    return new TextSource(cd?"":"");
  }

  @Override
  public DataSource getIconName( Object object ) {
    return createIcon((Boolean)object);
  }
 final MappingPanel mOuterThisRef;
}
