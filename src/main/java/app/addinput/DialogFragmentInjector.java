/*
 * Single injection entry point that BaseGeneratedDialogFragment casts its component to.
 */
package app.addinput;

public interface DialogFragmentInjector {
        void inject(AddAccountFragment fragment);
    }
