/*
 * Exposes a ConnectionParam core on top of the CoreComponent contract.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;

public interface CoreProvider extends CoreComponent {
    ConnectionParam getCore();
}
