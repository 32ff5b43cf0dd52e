/*
 * Tracks whether the module's parts have been made. Any of three entry points can do this: bindAll
 * when the module is built, bindCore when it is bound to its core object, or loadState when it is
 * read from a document. Each sets ready, and only bindCore records the core object, so hasCore and
 * isReady are independent. The expression scope is created lazily on first request and kept until
 * clearCachedContext drops it. The next request after that creates a new scope. Many abstract
 * accessors hand out the module's related objects under separate names.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Settings;
import com.drarovan.ramona.expression.eval.ExpressionContext;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A module's object: its parts are made in one of three ways, once each — as the module is built
 * ({@link #bindAll()}), as it is bound to the core object that it mirrors ({@link #bindCore}), or as
 * it is read from a document ({@link #loadState}); after that it is ready. It gives its expressions
 * a scope of their own.
 */
public abstract class Device2 extends DeviceImpl {
    /**
     * Set only by bindCore and never cleared here.
     */
    private ObjectRef coreObject;
    /**
     * Once true it stays true, whichever path set it.
     */
    private boolean ready;
    private ExpressionContext expressionContext;

    /** Makes the module's parts as the module is built. */
    protected void bindAll() {
        ready = true;
    }

    /** Binds the module to the core object that it mirrors, and makes its parts. */
    public void bindCore(final ObjectRef core) {
        coreObject = core;
        ready = true;
    }

    /** Makes the module's parts as it is read from a document. */
    public void loadState(final DocumentReader reader) {
        // The reader is not used here; subclasses read their own state.
        ready = true;
    }

    /** @return whether the module is bound to a core object. */
    public boolean hasCore() {
        return coreObject != null;
    }

    /** @return whether the module's parts are made. */
    public boolean isReady() {
        return ready;
    }

    /** @return a new scope for the module's expressions. */
    protected ExpressionContext createExpressionContext() {
        return new ExpressionContext();
    }

    /** @return the scope of the module's expressions. */
    public ExpressionContext getExpressionContext() {
        if (expressionContext == null) {
            // Lazily created, and not synchronized.
            expressionContext = createExpressionContext();
        }
        return expressionContext;
    }

    /** Lets go of what the module keeps of its expressions' scope. */
    protected void clearCachedContext() {
        // The next getExpressionContext call builds a new scope through createExpressionContext.
        expressionContext = null;
    }

    /**
     * Called as the module is reset.
     *
     * @throws InvariantFailedException where the module's state breaks a rule of its own
     */
    public void onReset() throws InvariantFailedException {
    }

    // The module hands out itself and its type under these names.

    public abstract FactoryRef factoryRef();

    public abstract Device2 ownerDevice();

    public abstract ModulePorts registry();

    public abstract CoreNode core();

    public abstract Settings settingsDevice();

    public abstract ParentNode host();

    public abstract Surface surface();

    public abstract DeviceImpl view();

    public abstract ModulePorts expandedDevice();

    public abstract DeviceImpl asFocusScope();

    public abstract LockedDescriptor lockedDevice();

    public abstract SoloedDescriptor soloedDevice();

    public abstract MutedDescriptor mutedDevice();

    public abstract ChildType childType();

    public abstract ChildHandle incomingValues();

    public abstract BrowserView outgoingTypes();

    public abstract Widget outgoingValues();

    public abstract ColumnView columnView();

    public abstract BaseObject2 values();

    public abstract ObjectRef ownerCore();

    public abstract NamedPropertyHolder layoutHost();
}
