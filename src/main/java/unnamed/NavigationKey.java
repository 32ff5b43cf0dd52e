/*
 * Four navigation keys, each tied to an AWT KeyEvent virtual key code: the up and down arrows
 * step, and page up and page down page.
 */
package unnamed;

import java.awt.event.KeyEvent;

/**
 * A key that steps or pages a value up or down, with the key code that it goes by.
 */
public enum NavigationKey {
    STEP_DOWN(KeyEvent.VK_DOWN),
    STEP_UP(KeyEvent.VK_UP),
    PAGE_DOWN(KeyEvent.VK_PAGE_DOWN),
    PAGE_UP(KeyEvent.VK_PAGE_UP);

    private final int keyCode;

    NavigationKey(final int keyCode) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
