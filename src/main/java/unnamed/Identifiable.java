package unnamed;

import com.drarovan.ramona.core.Entity;

import java.util.UUID;

/**
 * An entity identified by a UUID returned from getUuid.
 */
public interface Identifiable extends Entity
{ public UUID getUuid(); }
