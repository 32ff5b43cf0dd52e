/*
 * A protocol peer on the program's side that keeps a document in step with the engine. connect
 * sends a login and then listens to the document, turning each attribute change into a typed value
 * request. receive pulls the engine's next message and applies it. incomingObject and
 * incomingAttribute, set while an engine value is applied, keep that value from being sent back,
 * and the unanswered counts drop stale answers when several requests for one value are in flight.
 * Lock state arrives as list changes that rewrite heldLocks and as request ids recorded in
 * obtainedLocks.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.Destination;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.protocol.Connection;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolPeer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The program's side of the protocol: it logs in to the engine, sends the changes of its
 * document's values as requests, and applies the engine's answers on the document's thread, in
 * {@link #receive}.
 */
public class ClientRequest extends ProtocolPeer {
    private final Config config;
    /**
     * Ids of requests whose locks the engine reported as obtained; the code here only ever adds to
     * this set.
     */
    private final Set<Integer> obtainedLocks = new HashSet<>();
    /** The locks that the connection holds, as the engine answered the changes of their list. */
    private final List<Lock> heldLocks = new ArrayList<>();
    /** How many value requests the engine has yet to answer, by the ids of their object and attribute. */
    private final Map<List<Integer>, Integer> unanswered = new HashMap<>();
    /**
     * Active only once connect registers it; passes every attribute change to valueChanged with
     * the owner and the attribute token.
     */
    private final DocumentListener listener = new DocumentListener() {
        @Override
        public void attributeChanged(final ChangeContext context, final String attributeToken, final Set ids,
                                     final ObjectRef owner, final Destination dest) {
            valueChanged(owner, attributeToken);
        }
    };
    private RamonaObject incomingObject;
    private ValueAttribute incomingAttribute;
    /**
     * True only while handle applies a value request, which makes isEnabled report false for that
     * time.
     */
    private boolean applyingValue;

    public ClientRequest(final ModuleHandle modules, final Context document, final Connection connection,
                         final Config config) {
        super(modules, document, connection);
        this.config = config;
    }

    /**
     * Logs in to the engine with the account of the config, and from then on sends the changes of
     * the document.
     */
    public void connect() {
        // The login is sent before the listener is registered, so no value request can reach the
        // engine ahead of it.
        send(LoginRequest.create(config.getUserName(), config.getPassword(), config.getSemaphoreName()));
        getRegistry().addDocumentListener(listener);
    }

    public void disconnect() {
        // The listener is removed before closing, so no change made during or after close tries to
        // send.
        getRegistry().removeDocumentListener(listener);
        close();
    }

    /**
     * @return whether the handler applies the requests meant for a client: while it is connected,
     *         and not while it applies a value that the engine sent (that is the engine's side of a
     *         change).
     */
    @Override
    public boolean isEnabled() {
        return isConnected() && !applyingValue;
    }

    @Override
    public Config getConfig() {
        return config;
    }

    /**
     * Sends the value of the attribute of the object to the engine.
     */
    @Override
    public void sendMessage(final ValueAttribute attribute, final RamonaObject object) {
        if (!canHandle(attribute, object)) {
            throw new IllegalArgumentException("Cannot send " + attribute.getName() + " of " + object);
        }
        final ObjectRef ref = (ObjectRef) object;
        final int id = getRegistry().getObjectId(ref);
        final Object value = ref.getAttribute(attribute.getName());
        // The count is raised before sending, keyed by object id and attribute id. Two quick
        // changes of one value make it 2, so the first answer is dropped as outdated and only the
        // second is applied.
        unanswered.merge(List.of(id, attribute.getId()), 1, Integer::sum);
        if (attribute instanceof ValueBinding binding) {
            // A value binding sends the binding's own value for the object, not the raw attribute
            // value read above.
            send(ColorValueChangeRequest.create(id, attribute.getId(), binding.getValue(ref)));
        } else if (attribute instanceof UuidProperty) {
            send(UuidElementRequestBase.create(UuidValueChangeRequestType.INSTANCE, id, attribute.getId(), (UUID) value));
        } else if (attribute instanceof PointerProperty) {
            // A null pointer sends a set-null request; otherwise the target object is sent by its
            // id in the document.
            send(value == null ? ElementRequestBase.create(SetPointerNullRequestType.INSTANCE, id, attribute.getId())
                    : ObjectElementRequestBase.create(SetPointerObjectRequestType.INSTANCE, id, attribute.getId(),
                            getRegistry().getObjectId((ObjectRef) value)));
        } else if (attribute instanceof ByteArrayAttribute) {
            send(ByteArrayValueChangeRequest.create(id, attribute.getId(), (byte[]) value));
        } else if (attribute instanceof StringArrayProperty) {
            send(ArrayElementRequestBase.create(StringArrayValueChangeRequestType.INSTANCE, id, attribute.getId(),
                    (String[]) value));
        } else {
            // Every other attribute kind is sent as a string, so its value must be a String or
            // null, or the cast throws.
            send(StringElementRequestBase.create(StringValueChangeRequestType.INSTANCE, id, attribute.getId(),
                    (String) value));
        }
    }

    /**
     * The value that the engine sends is not sent back.
     */
    @Override
    public void receiveMessage(final ValueAttribute attribute, final RamonaObject object) {
        // These are only recorded here. valueChanged compares changes against them to skip the
        // echo, and receive clears them once the message is handled.
        incomingObject = object;
        incomingAttribute = attribute;
    }

    private void valueChanged(final ObjectRef owner, final String token) {
        // Only the one attribute of the one object being applied is skipped; other changes it
        // causes as a side effect are still sent.
        if (owner == incomingObject && incomingAttribute.getName().equals(token)) {
            return;
        }
        final AbstractPreferences type = getContext().getCore().findType(owner.getClass());
        ValueAttribute attribute = type == null ? null : type.getField(token);
        // A track's channel values are no fields of its type, but of their own where it is installed
        if (attribute == null && owner instanceof AbstractTrackBase
                && getContext().getCore().findType(TrackChannelType.INSTANCE.getId()) != null) {
            attribute = TrackChannelType.INSTANCE.getField(token);
        }
        // an attribute marked "not_engine", such as a track's colour, is the program's own
        if (attribute != null && attribute.getProperty("not_engine") == null && canHandle(attribute, owner)) {
            sendMessage(attribute, owner);
        }
    }

    /**
     * Waits for the engine's next message and applies it to the document.
     *
     * @return the message, or null if none came in time
     */
    public ObjectRef receive(final long timeout, final TimeUnit unit)
            throws InterruptedException, InvalidRequestException {
        final ObjectRef message = receiveNext(timeout, unit);
        if (message instanceof RequestBase request) {
            try {
                handle(request);
            } finally {
                // The markers are cleared even when handling throws, so a failed message cannot
                // suppress a later local change.
                incomingObject = null;
                incomingAttribute = null;
            }
        }
        return message;
    }

    @Override
    protected void handle(final RequestBase request) throws InvalidRequestException {
        // A stale answer is dropped before applyingValue is set, so it neither changes the
        // document nor blocks local sends.
        if (request instanceof ValueRequestBase answer && isOutdated(answer)) {
            return;
        }
        // Only value requests set the flag; other requests are applied while the handler stays
        // enabled.
        applyingValue = request instanceof ValueRequestBase;
        try {
            request.apply(this);
        } finally {
            applyingValue = false;
        }
    }

    /**
     * @return whether the value is the engine's answer to a request that a later request of the same
     *         value follows: the document keeps its value until the answer to the last one.
     */
    private boolean isOutdated(final ValueRequestBase answer) {
        final List<Integer> key = List.of(answer.getTargetId(), answer.getAttributeId());
        // A count of 3 becomes 2 and the answer is outdated. A count of 1 is removed and the
        // answer is applied. An answer with no entry, one not requested from here, is also
        // applied.
        final Integer count = unanswered.remove(key);
        if (count != null && count > 1) {
            unanswered.put(key, count - 1);
        }
        return count != null && count > 1;
    }

    void locksObtained(final int requestId) {
        obtainedLocks.add(requestId);
    }

    /**
     * The engine made the change of the list of the locks that the connection holds: the entries
     * from the start up to the end index make way for the request's items.
     */
    void apply(final ItemListChangeRequest change) {
        final List<Lock> entering = new ArrayList<>();
        for (final Object item : change.getItems()) {
            final Lock lock = (Lock) item;
            // Each incoming lock is stored as a new LockKey built from its target id and key, not
            // as the request's own item.
            entering.add(new LockKey(lock.getTargetId(), lock.getLockKey()));
        }
        // Clearing the sublist and then inserting at the start index replaces the range in place.
        // With A, B and C held, start 1, end 2 and one new item D, the list becomes A, D, C.
        // Indices outside the list throw.
        heldLocks.subList(change.getStartIndex(), change.getEndIndex()).clear();
        heldLocks.addAll(change.getStartIndex(), entering);
    }

    /**
     * @return the locks that the connection holds, in the order of their list.
     */
    public List<Lock> getHeldLocks() {
        // Callers get a read-only view that still reflects later changes made by apply.
        return Collections.unmodifiableList(heldLocks);
    }

    /**
     * @return whether the engine answered that the locks of the request are obtained.
     */
    public boolean hasLocks(final int requestId) {
        return obtainedLocks.contains(requestId);
    }
}
