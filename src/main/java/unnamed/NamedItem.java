/*
 * Base state for a request carrying three strings, primary, secondary and tertiary names, each
 * empty until setNames fills them. LoginRequestType.setField also writes these fields directly and
 * reads them back through the getters. Every conversion method routes through LoginRequestType:
 * object and node views come from its newInstance call on this object, and the type and
 * property-holder views return the singleton type itself.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class NamedItem extends ObjectRef implements NamedItemInterface
{
    protected String primaryName;
    protected String secondaryName;
    protected String tertiaryName;

    protected NamedItem() {
        this.primaryName = "";
        this.secondaryName = "";
        this.tertiaryName = "";
    }

    protected final void setNames(final String primaryName, final String secondaryName, final String tertiaryName) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.tertiaryName = tertiaryName;
    }

    /**
     * Casts this to LoginRequest, so the call requires the runtime object to be a LoginRequest.
     */
    public LoginRequest getRequest() {
        return (LoginRequest)LoginRequestType.INSTANCE.newInstance((CoreNode)(LoginRequest)this);
    }

    public LoginRequestType getMessageType() {
        return LoginRequestType.INSTANCE;
    }

    public String getPrimaryName() {
        return this.primaryName;
    }

    public String getSecondaryName() {
        return this.secondaryName;
    }

    public String getTertiaryName() {
        return this.tertiaryName;
    }

    @Override
    public ObjectRef asObjectRef() {
        return this.getRequest();
    }

    @Override
    public AbstractPreferences asPreferences() {
        return this.getMessageType();
    }

    @Override
    public CoreNode asCoreNode() {
        return this.getRequest();
    }

    @Override
    public NamedPropertyHolder asNamedPropertyHolder() {
        return this.getMessageType();
    }

    @Override
    public Object clone() {
        return this.getRequest();
    }
}
