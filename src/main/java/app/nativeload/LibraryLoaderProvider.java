package app.nativeload;

/**
 * Hands out one SystemLibraryLoader per call.
 */
public class LibraryLoaderProvider implements com.mapbox.mapboxsdk.b_2 {
    @Override
    public com.mapbox.mapboxsdk.a_2 a() {
        return new SystemLibraryLoader();
    }

    private static class SystemLibraryLoader extends com.mapbox.mapboxsdk.a_2 {
        @Override
        public void b(String libName) {
            // Takes a plain library name; the runtime maps it to the platform file, e.g. "foo" to
            // libfoo.so on Android.
            System.loadLibrary(libName);
        }
    }
}
