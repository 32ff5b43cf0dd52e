/*
 * Extends ProviderBase with three ChildRef getters: first, second and third.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;

public interface ChildProvider extends ProviderBase {
    ChildRef getFirst();
    ChildRef getSecond();
    ChildRef getThird();
}
