/*
 * Consumes one value in a step that may throw a JSONException.
 */
package callback;

import org.json.JSONException;

@FunctionalInterface
public interface JsonConsumer<T> {
    void accept(T t) throws JSONException;
}
