package com.drarovan.ramona.protocol;

import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;

import java.io.IOException;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.ArrayElementRequestBase;
import unnamed.ArrayElementRequestType;
import unnamed.ByteArrayValueChangeRequest;
import unnamed.ChildCountHolder;
import unnamed.ColorValueChangeRequest;
import unnamed.ElementRequestBase;
import unnamed.ItemListChangeRequest;
import unnamed.LoginRequest;
import unnamed.ModuleHandle;
import unnamed.NoteInputHostStandIn;
import unnamed.ObjectBase;
import unnamed.ObjectElementRequestBase;
import unnamed.RequestBase;
import unnamed.Session;
import unnamed.SetPointerNullRequestType;
import unnamed.SetPointerObjectRequestType;
import unnamed.SetUpRequest;
import unnamed.StringElementRequestBase;
import unnamed.StringElementRequestType;
import unnamed.StringValueChangeRequestType;
import unnamed.TransportType;
import unnamed.UuidElementRequestBase;
import unnamed.UuidElementRequestType;
import unnamed.ValueBinding;

/**
 * Stand-in for the audio engine, a host that the program talks to over the protocol. It runs on
 * its own thread at the other end of an in-process {@link Connection}: it takes a login with its
 * account first, then applies the program's requests to its copy of the document (a flat set of
 * the objects that the program changed, by id) and answers them. A value change is answered with
 * the value that the copy then holds; the requests of a session are executed in it, and a change
 * of the list of the locks that the connection holds is made there and answered once the locks
 * are obtained. A message
 * that it cannot take closes the connection. In its plainest form it plays: while a transport's
 * copy plays, it sends the play position, which runs from where it started at the copy's tempo.
 */
public class EngineStandIn extends ProtocolPeer {
    private static final Logger LOGGER = Logger.getLogger(EngineStandIn.class.getName());
    /** How often the play position of a transport that plays is sent, in milliseconds. */
    private static final long POSITION_PERIOD_MS = 40;

    private final Config account;
    private final Thread thread;
    private Session session;
    /** The transports that play, by id: from which position, and since when (System.nanoTime). */
    private final Map<Integer, Playback> playing = new HashMap<>();
    private long positionsSent = System.nanoTime();
    /** The engine's end of the document's note input, or null. */
    private NoteInputHostStandIn noteInput;

    private record Playback(double from, long since) {
    }

    private EngineStandIn(final ModuleHandle modules, final Connection connection, final Config account) {
        super(modules, new Context(new ObjectModel(), new ObjectRef()), connection);
        this.account = account;
        this.thread = new Thread(this::serve, "engine stand-in");
        this.thread.setDaemon(true);
    }

    public static EngineStandIn start(final ModuleHandle modules, final Connection connection, final Config account) {
        final EngineStandIn engine = new EngineStandIn(modules, connection, account);
        engine.thread.start();
        return engine;
    }

    /**
     * Closes the connection and waits for the engine's thread to end.
     */
    public void stop() throws InterruptedException {
        close();
        thread.join();
    }

    /**
     * @return the document's end of a new connection to the engine's note input host, which tells
     *         it the id of the open source (0), and then sends the source a first message
     */
    public Socket connectNoteInput(final String source) throws IOException {
        noteInput = new NoteInputHostStandIn();
        final Socket socket = noteInput.connect();
        noteInput.announce(source, 0, false);
        noteInput.send(source, new byte[0]);
        return socket;
    }

    /** @return the engine's end of the document's note input, or null. */
    public NoteInputHostStandIn getNoteInput() {
        return noteInput;
    }

    /** Closes the connection, and the note input host with it. */
    @Override
    public void close() {
        super.close();
        if (noteInput != null) {
            try {
                noteInput.close();
            } catch (final IOException e) {
                LOGGER.log(Level.FINE, "The note input host did not close", e);
            }
        }
    }

    private void serve() {
        try {
            while (!isClosed()) {
                final ObjectRef message = receiveNext(POSITION_PERIOD_MS, TimeUnit.MILLISECONDS);
                if (message != null) {
                    take(message);
                }
                if (System.nanoTime() - positionsSent >= TimeUnit.MILLISECONDS.toNanos(POSITION_PERIOD_MS)) {
                    sendPlayPositions();
                }
            }
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (final InvalidRequestException | RuntimeException e) {
            LOGGER.log(Level.WARNING, "Refused a message; closing the connection", e);
        } finally {
            if (session != null) {
                session.close();
            }
            close();
        }
    }

    private void take(final ObjectRef message) throws InvalidRequestException {
        if (session == null) {
            if (message instanceof LoginRequest login && Objects.equals(login.getPrimaryName(), account.getUserName())
                    && Objects.equals(login.getSecondaryName(), account.getPassword())) {
                session = new Session(getRegistry(), this::send);
                return;
            }
            throw new InvalidRequestException("Log in first");
        }
        if (!(message instanceof RequestBase request)) {
            throw new InvalidRequestException("Not a request: " + message.getClass().getName());
        }
        handle(request);
    }

    @Override
    protected void handle(final RequestBase request) throws InvalidRequestException {
        if (request instanceof ObjectBase sessionRequest) {
            sessionRequest.execute(session);
            return;
        }
        if (request instanceof ItemListChangeRequest change) {
            session.changeLocks(change.getStartIndex(), change.getEndIndex(), change.getItems());
            return;
        }
        if (request instanceof ChildCountHolder change && getRegistry().findObject(change.getTargetId()) == null) {
            getRegistry().putObject(change.getTargetId(), new ObjectRef());
        }
        request.apply(this);
        if (request instanceof StringElementRequestBase change) {
            final ObjectRef copy = getRegistry().findObject(change.getTargetId());
            final String name = getContext().getCore().findProperty(change.getAttributeId()).getName();
            send(StringElementRequestBase.create((StringElementRequestType) change.getTypeDescriptor(),
                    change.getTargetId(), change.getAttributeId(), (String) copy.getAttribute(name)));
            if (TransportType.INSTANCE.getField(change.getAttributeId()) != null) {
                transportChanged(change.getTargetId(), copy);
            }
        } else if (request instanceof UuidElementRequestBase change) {
            final ObjectRef copy = getRegistry().findObject(change.getTargetId());
            final String name = getContext().getCore().findProperty(change.getAttributeId()).getName();
            send(UuidElementRequestBase.create((UuidElementRequestType) change.getTypeDescriptor(),
                    change.getTargetId(), change.getAttributeId(), (UUID) copy.getAttribute(name)));
        } else if (request instanceof ArrayElementRequestBase change) {
            final ObjectRef copy = getRegistry().findObject(change.getTargetId());
            final String name = getContext().getCore().findProperty(change.getAttributeId()).getName();
            send(ArrayElementRequestBase.create((ArrayElementRequestType) change.getTypeDescriptor(),
                    change.getTargetId(), change.getAttributeId(), (String[]) copy.getAttribute(name)));
        } else if (request instanceof ByteArrayValueChangeRequest change) {
            final ObjectRef copy = getRegistry().findObject(change.getTargetId());
            final String name = getContext().getCore().findProperty(change.getAttributeId()).getName();
            send(ByteArrayValueChangeRequest.create(change.getTargetId(), change.getAttributeId(),
                    (byte[]) copy.getAttribute(name)));
        } else if (request instanceof SetUpRequest change) {
            final ObjectRef copy = getRegistry().findObject(change.getTargetId());
            final String name = getContext().getCore().findProperty(change.getAttributeId()).getName();
            final ObjectRef pointee = (ObjectRef) copy.getAttribute(name);
            send(pointee == null ? ElementRequestBase.create(SetPointerNullRequestType.INSTANCE, change.getTargetId(),
                    change.getAttributeId()) : ObjectElementRequestBase.create(SetPointerObjectRequestType.INSTANCE,
                    change.getTargetId(), change.getAttributeId(), getRegistry().getObjectId(pointee)));
        } else if (request instanceof ColorValueChangeRequest change) {
            final ObjectRef copy = getRegistry().findObject(change.getTargetId());
            final ValueBinding binding = (ValueBinding) getContext().getCore().findProperty(change.getAttributeId());
            send(ColorValueChangeRequest.create(change.getTargetId(), change.getAttributeId(), binding.getValue(copy)));
        }
    }

    /**
     * A transport's copy plays, or goes on playing, from its position now, or stops.
     */
    private void transportChanged(final int id, final ObjectRef copy) {
        if (TransportType.PLAYING.equals(copy.getAttribute(TransportType.PLAY_STATE.getName()))) {
            playing.put(id, new Playback(Double.parseDouble((String) copy.getAttribute(
                    TransportType.PLAY_POSITION.getName())), System.nanoTime()));
        } else {
            playing.remove(id);
        }
    }

    /**
     * Sends the play position of each transport that plays, in beats at the tempo of its copy.
     */
    private void sendPlayPositions() {
        positionsSent = System.nanoTime();
        for (final Map.Entry<Integer, Playback> transport : playing.entrySet()) {
            final ObjectRef copy = getRegistry().findObject(transport.getKey());
            final double beatsPerSecond = Double.parseDouble((String) copy.getAttribute(
                    TransportType.TEMPO.getName())) / 60;
            final double seconds = (positionsSent - transport.getValue().since()) / 1e9;
            final String position = String.valueOf(transport.getValue().from() + seconds * beatsPerSecond);
            copy.setAttribute(TransportType.PLAY_POSITION.getName(), position);
            send(StringElementRequestBase.create(StringValueChangeRequestType.INSTANCE, transport.getKey(),
                    TransportType.PLAY_POSITION.getId(), position));
        }
    }

    /**
     * @return false: the engine is the side that does not apply the requests meant for a client.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Config getConfig() {
        return account;
    }

    /**
     * Nothing of the engine's copy is sent back by itself.
     */
    @Override
    public void sendMessage(final unnamed.ValueAttribute attribute, final com.drarovan.ramona.core.RamonaObject object) {
        throw new UnsupportedOperationException("The engine stand-in only answers");
    }
}
