/*
 * Carries a request id back to the client, where applying the response calls locksObtained with
 * that id. The response is its own client-side request.
 */
package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;

/**
 * The engine's answer to an {@link ObtainLocksRequest}: the locks of the request of the id are
 * obtained.
 */
public class ObtainLocksResponse extends ClientSideRequest {
    int requestId;

    ObtainLocksResponse() {
    }

    /**
     * Use create to get a filled response: the package-private constructor leaves requestId at 0,
     * and create sets the id before prepare() runs.
     */
    public static ObtainLocksResponse create(final int requestId) {
        final ObtainLocksResponse response = ObtainLocksCompletedResponseType.INSTANCE4.createResponse();
        response.requestId = requestId;
        response.prepare();
        return response;
    }

    public int getRequestId() {
        return requestId;
    }

    @Override
    public ObtainLocksCompletedResponseType getType() {
        return ObtainLocksCompletedResponseType.INSTANCE4;
    }

    @Override
    public ClientSideRequest createClientRequest() {
        return this;
    }

    @Override
    protected void apply(final ClientRequest client) throws InvalidRequestException {
        client.locksObtained(requestId);
    }
}
