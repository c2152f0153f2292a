/*
 * Supplies a value from a get call that may throw any Exception.
 */
package callback;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Exception;
}
