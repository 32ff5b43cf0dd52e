/*
 * Untyped read and write access to a single value source.
 */
package unnamed;

public interface ValueHolder extends ValueSource {
  Object getValue();
  void setValue(Object val);
}
