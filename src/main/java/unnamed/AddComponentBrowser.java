/*
 * List browser with the add-component icon, built through create, which initializes the browser
 * and items, then finishes setup and asserts a valid state.
 */
package unnamed;

public class AddComponentBrowser extends ListBrowser {

  public static AddComponentBrowser create() {
    AddComponentBrowser tab = new AddComponentBrowser();

    tab.initialize();
    tab.finishSetup();

    assert Assertions5.check(tab.checkState());
    return tab;
  }

  protected final void initialize() {
    initBrowser();
    initItems();
    mIcon.setName("component/add.svg");
  }

  protected AddComponentBrowser() {
    super();
  }

}
