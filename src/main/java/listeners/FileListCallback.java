/*
 * Callback receiving a list of strings together with an ItemSource.
 */
package listeners;

import java.util.List;

import source.ItemSource;

public interface FileListCallback {
    void deliver(ItemSource source, List<String> files);
}
