/*
 * Read-only descriptor built from the fields a DescriptorSource writes into a FieldStore. The name
 * is read once at load, while the short name and description are looked up in the store on each
 * call.
 */
package unnamed;

public final class DescriptorInfo implements Descriptor {
    private final FieldStore store;
    private final String name;

    public static DescriptorInfo load(DescriptorSource loader) {
        FieldStore store = new FieldStore(4);
        loader.readInto(store);
        String name = store.get(DescriptorField.NAME);
        // An empty name yields null instead of a descriptor, so callers must handle a missing
        // result.
        if (name.isEmpty()) {
            return null;
        }
        return new DescriptorInfo(store, name);
    }

    public static String buildName(String app, DescriptorField key) {
        // For app "a" and a key whose getKey() returns "b", the result is "a.b".
        return app + "." + key.getKey();
    }

    private DescriptorInfo(FieldStore info, String name) {
        this.store = info;
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getShortName() {
        String name = this.store.get(DescriptorField.SHORT_NAME);
        return name.isEmpty() ? this.name : name;
    }

    @Override
    public String getDescription() {
        return this.store.get(DescriptorField.DESCRIPTION);
    }
}
