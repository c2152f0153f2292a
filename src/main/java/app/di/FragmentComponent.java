/*
 * Declares the fragment-scoped Hilt component as one abstract type that extends every fragment
 * injector interface listed. A single component instance can therefore inject any of these
 * fragments once a base casts it to the matching injector. It also supplies the default view-model
 * factory entry point for fragments.
 */
package app.di;

import app.addinput.DialogFragmentInjector;
import app.addinput.ListFragmentInjector;
import com.ui.uid.authenticator.ui.export.fragment.ExportFragmentInjector;
import com.ui.uid.authenticator.ui.export.fragment.SelectExportAccountFragmentInjector;
import com.ui.uid.authenticator.ui.main.MainFragmentInjector;
import com.ui.uid.authenticator.ui.manager.AccountManagerFragmentInjector;
import com.ui.uid.authenticator.ui.manager.edit.EditFragmentInjector;
import com.ui.uid.authenticator.ui.manager.edit.EditIconFragmentInjector;
import com.ui.uid.authenticator.ui.verify.VerifyCodeFragment;
import com.ui.uid.authenticator.ui.verify.VerifyFragmentInjectorAlt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** One per fragment: injects the Hilt fragments (each base casts it to its injector). */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, app.addinput.FragmentInjector, ListFragmentInjector,
        DialogFragmentInjector, com.ui.uid.authenticator.ui.export.fragment.FragmentInjector,
        SelectExportAccountFragmentInjector, ExportFragmentInjector, EditIconFragmentInjector, EditFragmentInjector,
        AccountManagerFragmentInjector, MainFragmentInjector, VerifyFragmentInjectorAlt {
    /**
     * VerifyCodeFragment gets its own abstract inject method here instead of an injector
     * interface.
     */
    public abstract void injectVerifyCodeFragment(VerifyCodeFragment verifyCodeFragment);
}
