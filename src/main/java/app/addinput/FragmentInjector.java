/*
 * Single injection entry point that BaseGeneratedFragment casts its component to.
 */
package app.addinput;

public interface FragmentInjector {
        void inject(InputFragment fragment);
    }
