package unnamed;

import java.util.Comparator;
import java.util.List;

public class ShortcutContext
{
	public ShortcutContext(String name)
	{
		// Null children mark a leaf, and contains then returns false.
		this(name, (ShortcutContext[]) null);
	}

	public ShortcutContext(String name, ShortcutContext... children)
	{
		this.name = name;
		this.children = children;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Returns the localized name of this context if possible
	 */
	public String getDisplayName()
	{
		// Cached after the first call. Falls back to the raw name when the localization lookup
		// gives null.
		if (displayName == null)
		{
			// Try and determine name
			displayName = Localization.get("shortcut_context." + name + ".name");
			if (displayName == null)
				displayName = name;
		}
		return displayName;
	}

	public int getId()
	{
		assert Assertions6.isTrue(id != -1);
		return id;
	}

	void setId(int id)
	{
		// The id can be set only once, and it must be non-negative. -1 means unassigned, and getId
		// asserts the id has been set.
		assert Assertions6.isTrue(this.id == -1);
		assert Assertions6.isTrue(id >= 0);
		this.id = id;
	}

	public ShortcutContext[] getChildren()
	{
		return children;
	}

	/**
	 * Searches the children depth-first at any depth. This context itself is never compared. A
	 * cycle among children would recurse without end.
	 */
	public boolean contains(ShortcutContext parent)
	{
		if (children == null)
			return false;

		for (ShortcutContext child : children)
		{
			if (child.equals(parent))
				return true;
			if (child.contains(parent))
				return true;
		}

		return false;
	}

	/**
	 * Checks if one of the given contexts is this context or contains it
	 *
	 * @param required The required context(s)
	 * @return true if one of the required contexts equals this context or contains it
	 */
	public boolean matches(List required)
	{
		for (Object aRequired : required)
		{
			ShortcutContext context = (ShortcutContext) aRequired;
			// A required context matches when it is this context or contains it at any depth.
			if (context.equals(this) || context.contains(this))
				return true;
		}

		return false;
	}

	public static boolean matchesAll(ShortcutContext[] list, List required)
	{
		// A null list matches everything. An empty list also returns true, because every entry
		// must match.
		if (list == null)
			return true;

		for (int i = 0; i < list.length; ++i)
		{
			ShortcutContext sc = list[i];
			if (!sc.matches(required))
				return false;
		}

		return true;
	}

	@Override
    public String toString()
	{
		return name;
	}

	/**
	 * Both comparators order by id, so the ids must be assigned before sorting.
	 */
	public static final Comparator ASCENDING = new AscendingIdComparator();
	public static final Comparator DESCENDING = new DescendingIdComparator();

	/** The name of this context */
	private final String name;

	/** The localized name of this context */
	private String displayName;

	/** The optional sub context(s) */
	private final ShortcutContext[] children;

	private int id = -1;
}
