/*
 * A lookup entry that carries a name beside the target and key kept by LookupEntry. Entries match
 * when their names are equal, only the name is written out, and resolution is passed to the
 * NamedLookupTarget with the key and the name.
 */
package unnamed;

import com.drarovan.base.io.MetadataTarget;

public class NamedLookupEntry extends LookupEntry {

    private final String name;

    public NamedLookupEntry(NamedLookupTarget source, LookupKey key, String name) {
        super(source, key);
        assert Verify.isAvailable(name != null);
        this.name = name;
    }

    public NamedLookupTarget getSource() {
        return (NamedLookupTarget) super.getTarget();
    }

    @Override
    protected boolean isSameEntry(LookupEntry k) {
        // The cast assumes the other entry is also a NamedLookupEntry.
        NamedLookupEntry other = (NamedLookupEntry) k;
        return name.equals(other.name);
    }

    @Override
    protected void writeTo(MetadataTarget arc) {
        write(name, arc);
    }

    @Override
    public ResolutionResult resolve(ResolutionContext lookup, ResolutionOptions options) {
        return getSource().resolve(lookup, getKey(), this.name, options);
    }

    @Override
    public LookupTarget getTarget() {
        return getSource();
    }
}
