package app.di;

import com.ui.uid.authenticator.ui.about.AboutActivityInjector;
import com.ui.uid.authenticator.ui.about.feedback.FeedbackActivityInjector;
import com.ui.uid.authenticator.ui.about.preference.AppPreferencesActivityInjector;
import com.ui.uid.authenticator.ui.about.privacy.CheckIdentityComponent;
import com.ui.uid.authenticator.ui.about.privacy.PrivacyScreenComponent;
import com.ui.uid.authenticator.ui.add.AddAccountComponent;
import com.ui.uid.authenticator.ui.authentication.AuthenticationComponent;
import com.ui.uid.authenticator.ui.export.ExportComponent;
import com.ui.uid.authenticator.ui.guide.GuideActivityInjector;
import com.ui.uid.authenticator.ui.main.MainActivityInjector;
import com.ui.uid.authenticator.ui.main.SplashActivityInjector;
import com.ui.uid.authenticator.ui.manager.AccountManagerActivityInjector;
import com.ui.uid.authenticator.ui.options.AppOptionsInjector;
import com.ui.uid.authenticator.ui.verify.VerifyActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** One per activity: injects the Hilt activities (each base casts it to its injector) and builds fragment components. */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityInjector, SplashActivityInjector, GuideActivityInjector, AppOptionsInjector, AddAccountComponent,
        ExportComponent, AccountManagerActivityInjector, AuthenticationComponent, VerifyActivityInjector,
        FeedbackActivityInjector, AboutActivityInjector, CheckIdentityComponent, PrivacyScreenComponent,
        AppPreferencesActivityInjector {
}
