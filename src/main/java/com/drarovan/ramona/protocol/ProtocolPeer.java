/*
 * Base for one end of the protocol link. It binds a document and its module set to a Connection
 * and keeps a MessageCodec built from the core module's type registry. send encodes a message and
 * hands the bytes to the connection, and receiveNext waits for bytes and decodes them.
 * handleRequest unpacks a composite into single requests, which subclasses apply in handle. The
 * ProtocolHandler answers limit what a request may touch: objects of this peer's own document, and
 * attributes of the kinds listed in supports. Action and listener requests are refused.
 */
package com.drarovan.ramona.protocol;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ValueFormatter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActionProperty;
import unnamed.ByteArrayAttribute;
import unnamed.CompositeRequest;
import unnamed.ModuleHandle;
import unnamed.ObjectKind;
import unnamed.PointerProperty;
import unnamed.RequestBase;
import unnamed.StringArrayProperty;
import unnamed.StringProperty;
import unnamed.UuidProperty;
import unnamed.ValueAttribute;
import unnamed.ValueBinding;
import unnamed.ValueProperty;

/**
 * One side of the protocol: it holds a document, the modules whose types its messages are of, and
 * its end of the connection to the other side.
 */
public abstract class ProtocolPeer implements ProtocolHandler {
    private final ModuleHandle modules;
    private final Context document;
    private final Connection connection;
    private final MessageCodec codec;
    private final ValueFormatter formatter = ValueFormatter.DEFAULT;

    protected ProtocolPeer(final ModuleHandle modules, final Context document, final Connection connection) {
        this.modules = modules;
        this.document = document;
        this.connection = connection;
        // Message type ids are looked up in the core module's registry, so both ends need the same
        // types registered there.
        this.codec = new MessageCodec(modules.getCore());
    }

    /**
     * @return the document that the side holds.
     */
    @Override
    public Context getRegistry() {
        return document;
    }

    @Override
    public ModuleHandle getContext() {
        return modules;
    }

    /**
     * @return none: the protocol sends changes, not whole documents.
     */
    @Override
    public DocumentReader getSerializer() {
        return null;
    }

    /**
     * @return the filter of the objects that the side mirrors.
     */
    @Override
    public ValueFormatter getDeserializer() {
        return formatter;
    }

    @Override
    public boolean isConnected() {
        // Simply the inverse of isClosed.
        return !connection.isClosed();
    }

    @Override
    public boolean isClosed() {
        return connection.isClosed();
    }

    /**
     * @return whether the object is one of the side's document that it mirrors.
     */
    @Override
    public boolean accepts(final RamonaObject object) {
        // The document is compared by identity. Since formatter is always ValueFormatter.DEFAULT,
        // which accepts every object, this reduces to whether the object is an ObjectRef of this
        // document.
        return object instanceof ObjectRef ref && ref.getDocumentContext() == document
                && formatter.accepts(ObjectKind.ITEM, ref);
    }

    /**
     * @return whether a request can carry a value of the attribute: the value requests of this
     *         build set strings, string arrays, byte arrays, UUIDs, colours and pointers.
     */
    @Override
    public boolean supports(final ValueAttribute attribute) {
        return attribute instanceof StringProperty || attribute instanceof StringArrayProperty
                || attribute instanceof ByteArrayAttribute || attribute instanceof UuidProperty
                || attribute instanceof ValueBinding || attribute instanceof PointerProperty;
    }

    @Override
    public boolean canHandle(final ValueAttribute attribute, final RamonaObject object) {
        // Both tests must pass; for example, a string attribute on an object of another document
        // is refused.
        return supports(attribute) && accepts(object);
    }

    public void send(final ObjectRef message) {
        try {
            connection.send(codec.encode(message));
        } catch (final IOException e) {
            // Encoding errors are rethrown unchecked, so callers of send need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @return the next message from the other side, or null if none came in time.
     */
    protected ObjectRef receiveNext(final long timeout, final TimeUnit unit)
            throws InterruptedException, InvalidRequestException {
        final byte[] message = connection.receive(timeout, unit);
        // A timeout gives null without decoding. A message that cannot be decoded, or that fails
        // its checks, throws InvalidRequestException.
        return message == null ? null : codec.decode(message);
    }

    /**
     * Applies the requests of the composite in their order.
     */
    @Override
    public void handleRequest(final CompositeRequest request) throws InvalidRequestException {
        // Children are applied one at a time. If one throws, those before it stay applied and
        // those after it are skipped. A child that is not a RequestBase fails with
        // ClassCastException.
        for (final Object child : request.getChildren()) {
            handle((RequestBase) child);
        }
    }

    /**
     * Applies one single request to the document; it is called for each child of a composite, in
     * order.
     */
    protected abstract void handle(RequestBase request) throws InvalidRequestException;

    /**
     * Told before a request from the other side sets the attribute of the object.
     */
    @Override
    public void receiveMessage(final ValueAttribute attribute, final RamonaObject object) {
    }

    @Override
    public void dispatch(final ActionProperty action, final RamonaObject object, final Object[] args) {
        // Always throws, because this peer carries no action requests; callers must not route
        // actions to it.
        throw new UnsupportedOperationException("No action requests in this build");
    }

    @Override
    public void sendBatch(final ActionProperty action, final RamonaObject object, final List values,
                          final boolean flag) {
        throw new UnsupportedOperationException("No action requests in this build");
    }

    @Override
    public void notifyListeners(final ValueProperty property, final RamonaObject object, final Object value) {
        throw new UnsupportedOperationException("No value listener requests in this build");
    }

    public void close() {
        connection.close();
    }
}
