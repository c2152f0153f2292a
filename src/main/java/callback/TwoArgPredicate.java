/*
 * Tests two arguments, possibly of different types, and returns a boolean.
 */
package callback;

@FunctionalInterface
public interface TwoArgPredicate<T1, T2> {
    boolean test(T1 t1, T2 t2);
}
