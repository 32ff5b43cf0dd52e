package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyBindings
{
	/**
	 * Binding an equal key again replaces the earlier value.
	 */
	public void bind(KeyPath key, Object value) {
		bindings.put(key, value);
	}

	// Looks up the key and then each of its parents; the match carries the path relative to the bound ancestor.
	public BindingMatch resolve(KeyPath key) {
		for (KeyPath current = key; current != null; current = current.getParent()) {
			Object value = bindings.get(current);
			// The nearest bound ancestor wins; a key bound to null is skipped like an unbound one.
			if (value != null) {
				return new BindingMatch(key == current ? KeyPath.EMPTY : key.relativeTo(current), value);
			}
		}
		return null;
	}

	private final Map bindings = new HashMap(3);
}
