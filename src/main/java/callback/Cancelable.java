/*
 * Callback with a single no-argument cancel method, usable as a lambda.
 */
package callback;

@FunctionalInterface
public interface Cancelable {
    void cancel();
}
