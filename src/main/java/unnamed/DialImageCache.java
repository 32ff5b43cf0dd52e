/*
 * Keeps one list of DialImage entries per display and returns an existing entry when every style,
 * color, size and pixel ratio matches.
 */
package unnamed;

import com.drarovan.windowing_system.Display;

import java.util.ArrayList;
import java.util.List;

/**
 * A registry of image combinations for an element
 */
public final class DialImageCache {

	List entries = new ArrayList();
	Display display;
	
	DialImageCache(Display display) {
		this.display = display;
	}
		
	/**
	 * Scans the entries in insertion order and returns the first match; otherwise it draws a new
	 * image and appends it.
	 */
	public DialImage getOrCreate(Graphics graphicsData, Appearance graphics, Paint mainShade, Paint contrastShade, Paint lightShade, Paint shadowShade, int sizePx, int dpiScale) {
		for (int i = 0, n = entries.size(); i < n; i++) {
			DialImage storedElement = ((DialImage) entries.get(i));
			if (storedElement.matches(graphicsData, graphics, mainShade, contrastShade, lightShade, shadowShade, sizePx, dpiScale)) {
				return storedElement;
			}
		}
        DialImage entry = new DialImage(display, graphicsData, graphics, mainShade, contrastShade, lightShade, shadowShade, sizePx, dpiScale);
        entries.add(entry);
		return entry;
	}
		
}
