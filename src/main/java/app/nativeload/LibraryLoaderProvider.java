/*
 * Supplies the map SDK with a loader that hands each library name straight to System.loadLibrary.
 */
package app.nativeload;

public class LibraryLoaderProvider implements com.mapbox.mapboxsdk.LibraryLoaderProvider {
    @Override
    public com.mapbox.mapboxsdk.LibraryLoader getDefault() {
        // Returns a new stateless loader on each call.
        return new SystemLibraryLoader();
    }

    private static class SystemLibraryLoader extends com.mapbox.mapboxsdk.LibraryLoader {
        @Override
        public void load(String libName) {
            System.loadLibrary(libName);
        }
    }
}
