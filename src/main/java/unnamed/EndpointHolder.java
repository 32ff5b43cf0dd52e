/*
 * Extends EndpointBase with one accessor that returns a BooleanParameterRef.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;

public interface EndpointHolder extends EndpointBase
{
    BooleanParameterRef getEndpoint();
}
