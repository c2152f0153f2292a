/*
 * Callback that takes no arguments and returns nothing, usable as a lambda.
 */
package callback;

@FunctionalInterface
public interface EmptyCallback {
    void call();
}
