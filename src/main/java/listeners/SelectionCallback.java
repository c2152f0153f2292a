/*
 * Callback reporting a cancel flag together with two lists of strings.
 */
package listeners;

import java.util.List;

public interface SelectionCallback {
    void deliver(boolean isCanceled, List<String> files, List<String> parents);
}
