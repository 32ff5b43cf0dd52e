/*
 * Concrete byte message, built through the static create factory, which stores the given values,
 * finishes the object and asserts that it is valid.
 */
package unnamed;

import com.drarovan.ramona.protocol.RamonaProtocolExtension;

public class BytesMessage extends BytesMessageBase
{
    public static BytesMessage create(final byte[] data, final String sourceName, final int flags, final int sizeHint, final String label) {
        final BytesMessage bytesMessage = new BytesMessage();
        bytesMessage.init(data, sourceName, flags, sizeHint, label);
        // finish runs before the isValid assertion, so validity is checked on the completed
        // message.
        bytesMessage.finish();
        assert RamonaProtocolExtension.checkCodeGenVersion(bytesMessage.isValid());
        return bytesMessage;
    }

    protected BytesMessage() {
    }

    protected final void init(final byte[] data, final String sourceName, final int flags, final int sizeHint, final String label) {
        this.setValues(data, sourceName, flags, sizeHint, label);
    }
}
