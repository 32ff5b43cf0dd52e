/*
 * Browser tab titled Everything that registers its children at setup. It has no backing file and
 * gives the default drop effect for any asset.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class AllBrowserTab extends BrowserTab {

  public static AllBrowserTab create() {
    AllBrowserTab tab = new AllBrowserTab();
    tab.initialize();
    tab.finishSetup();
    assert BrowserAssertions.check( tab.checkState() );
    return tab;
  }
  
  public BrowserRoot getRootNode(){
    return (BrowserRoot)getRoot();
  }
  /**
   * Returns null when no root is set; otherwise returns the root's summary.
   */
  public Device getRootSummary(){
    BrowserRoot root = getRootNode();
    return root!=null?root.getSummary():null;
  }
  @Override
  public DropEffect getDropEffect(AssetDescriptor assetDescriptor) {
    return DropEffect.DEFAULT;
  }

  protected final void initialize() {
    super.setTitle("Everything");
    registerChildren();
  }

  @Override
  public File getFile() {
    return null;
  }

  @Override
  public String getIconPath() {
    return "browser/all.svg";
  }
  
  /**
   * Builds a new tab through create rather than copying this tab's state; duplicateProvider
   * returns the same result.
   */
  @Override
  public BrowserItem duplicate(){
    return create();
  }

  static private final IconProvider defaultIcon;

  static {
    defaultIcon = new DefaultBrowserIconProvider();
  }

  @Override
  public IconProvider getIconProvider() {
    return defaultIcon;
  }

  /**
   * Returns the first child whose content type is identical (==) to the given one, or null if none
   * matches. Each child is cast to SubBrowser as it is iterated.
   */
  public SubBrowser findByType(ContentType contentType){
    for( SubBrowser f : (List<SubBrowser>)getChildren() ) {
      if(f.getContentType()==contentType){
        return f;
      }
    }
    return null;
  }

  @Override
  public ItemProvider duplicateProvider() {
    return duplicate();
  }
    
  protected AllBrowserTab() {
    super();
  }
}
