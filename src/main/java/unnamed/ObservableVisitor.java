/*
 * The consumer is a raw Consumer, so parameters reach it untyped.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Hands the consumer the parameters of an element that widgets show for it.
 */
public interface ObservableVisitor {
    void forEachObservable(Object element, Consumer consumer);
}
