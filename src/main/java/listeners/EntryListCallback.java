/*
 * Callback receiving a list of strings together with an EntrySource.
 */
package listeners;

import java.util.List;

import source.EntrySource;

public interface EntryListCallback {
    void deliver(EntrySource source, List<String> entries);
}
