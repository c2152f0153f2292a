/*
 * Single injection entry point that BaseGeneratedListFragment casts its component to.
 */
package app.addinput;

public interface ListFragmentInjector {
        void inject(SecretInputFragment fragment);
    }
