/*
 * Single-argument boolean test on a value, usable as a lambda.
 */
package callback;

@FunctionalInterface
public interface TestPredicate<T> {
    boolean test(T t);
}
