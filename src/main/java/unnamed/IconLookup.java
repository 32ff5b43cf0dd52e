/*
 * Resolves an icon name by casting the object to String, fetching the provider's entry and
 * wrapping its resource in a ResourceDataSource.
 */
package unnamed;

class IconLookup implements IconNameResolver {
	final IconProvider source;

	IconLookup(final IconProvider provider) {
		this.source = provider;
	}

	public DataSource lookupIcon(final String iconName) {
		final IconEntry trackIcon = this.source.findIcon(iconName);
		return new ResourceDataSource(trackIcon.getResource());
	}

	@Override
	public DataSource getIconName(final Object obj) {
		final String iconName = (String) obj;
		return this.lookupIcon(iconName);
	}
}
