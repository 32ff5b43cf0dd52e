/*
 * Describes the theme type: a single registered instance named theme, a copy that supports only
 * DefaultTheme, and one method per style token naming where that style sits in a theme. Each token
 * method returns a literal equal to its name without the Field suffix. The constructor is
 * protected and the methods are not final, so a subclass can take its own name and override any
 * token.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of a theme ({@link ThemeBase}). Each style of a theme sits in the theme's list of the
 * token that a field method here names.
 */
public class KeyRegistry extends AbstractPreferences {
    /**
     * Subclasses pass their own name through the protected constructor.
     */
    public static final KeyRegistry INSTANCE = new KeyRegistry("theme");

    protected KeyRegistry(final String name) {
        super(name, 0);
    }

    /**
     * @return a new theme of the theme's class: a theme's styles are what its factories make, so
     *         the new one holds the same
     */
    public DefaultTheme copy(final CoreNode theme) {
        // An exact class check: even a subclass of DefaultTheme fails, with an
        // IllegalArgumentException naming the class.
        if (theme.getClass() != DefaultTheme.class) {
            throw new IllegalArgumentException("no copy of " + theme.getClass().getName());
        }
        // The argument is only checked, never read; the result comes from DefaultTheme.create
        // alone.
        return DefaultTheme.create();
    }

    /**
     * Every token method returns a literal, so callers get the same string on each call; changing
     * a literal changes the list in which that style is looked up.
     */
    public String trackBankField() {
        return "trackBank";
    }

    public String clipBankField() {
        return "clipBank";
    }

    public String sceneBankField() {
        return "sceneBank";
    }

    public String textStyleField() {
        return "textStyle";
    }

    public String sliderStyleField() {
        return "sliderStyle";
    }

    public String checkBoxStyleField() {
        return "checkBoxStyle";
    }

    /**
     * The token keeps the digit: colorStyle2, not colorStyle.
     */
    public String colorStyle2Field() {
        return "colorStyle2";
    }

    public String badgeStyleField() {
        return "badgeStyle";
    }

    public String tabStyleField() {
        return "tabStyle";
    }

    public String listStyleField() {
        return "listStyle";
    }

    public String transportBankField() {
        return "transportBank";
    }

    public String mixerBankField() {
        return "mixerBank";
    }

    public String selectionStyleField() {
        return "selectionStyle";
    }

    public String browserBankField() {
        return "browserBank";
    }

    public String windowStyleField() {
        return "windowStyle";
    }

    public String headerStyleField() {
        return "headerStyle";
    }

    public String subHeaderStyleField() {
        return "subHeaderStyle";
    }

    public String titledHeaderStyleField() {
        return "titledHeaderStyle";
    }

    public String valueStyleField() {
        return "valueStyle";
    }

    public String numberFieldStyleField() {
        return "numberFieldStyle";
    }

    public String textFieldStyleField() {
        return "textFieldStyle";
    }

    public String focusStyleField() {
        return "focusStyle";
    }

    public String menuStyleField() {
        return "menuStyle";
    }

    public String imageStyleField() {
        return "imageStyle";
    }

    public String progressStyleField() {
        return "progressStyle";
    }

    public String cardStyleField() {
        return "cardStyle";
    }

    /**
     * colorValueStyle is its own token, separate from colorStyle2.
     */
    public String colorValueStyleField() {
        return "colorValueStyle";
    }

    public String tooltipStyleField() {
        return "tooltipStyle";
    }

    public String buttonGroupStyleField() {
        return "buttonGroupStyle";
    }

    public String toggleGroupStyleField() {
        return "toggleGroupStyle";
    }

    public String radioGroupStyleField() {
        return "radioGroupStyle";
    }

    public String treeStyleField() {
        return "treeStyle";
    }

    public String popupStyleField() {
        return "popupStyle";
    }

    public String scrollbarStyleField() {
        return "scrollbarStyle";
    }

    public String tableStyleField() {
        return "tableStyle";
    }

    public String spinnerStyleField() {
        return "spinnerStyle";
    }

    /**
     * This token ends without Style, unlike the others, and is returned exactly as written.
     */
    public String themeDefaultsField() {
        return "themeDefaults";
    }

    public String consoleStyleField() {
        return "consoleStyle";
    }

    public String hintStyleField() {
        return "hintStyle";
    }

    public String separatorStyleField() {
        return "separatorStyle";
    }

    public String rowStyleField() {
        return "rowStyle";
    }

    /**
     * Each row variant has its own token, so compactRowStyle, wideRowStyle and emptyRowStyle sit
     * in lists separate from rowStyle.
     */
    public String compactRowStyleField() {
        return "compactRowStyle";
    }

    public String wideRowStyleField() {
        return "wideRowStyle";
    }

    public String emptyRowStyleField() {
        return "emptyRowStyle";
    }

    public String groupStyleField() {
        return "groupStyle";
    }

    public String cursorStyleField() {
        return "cursorStyle";
    }

    /**
     * largeCursorStyle is a token separate from cursorStyle.
     */
    public String largeCursorStyleField() {
        return "largeCursorStyle";
    }

    public String toggleStyleField() {
        return "toggleStyle";
    }

    public String dialogStyleField() {
        return "dialogStyle";
    }

    public String menuBarStyleField() {
        return "menuBarStyle";
    }

    public String screenStyleField() {
        return "screenStyle";
    }

    public String statusStyleField() {
        return "statusStyle";
    }

    public String labelStyleField() {
        return "labelStyle";
    }
}
