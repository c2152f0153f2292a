/*
 * Base activity that wraps a subclass-supplied layout with toolbar wiring, status-bar styling, one
 * reusable loading dialog and fragment helpers. onCreate first applies the transparent or light
 * status-bar settings, then inflates getContentLayoutId(). Each setContentView overload runs
 * initToolbar, which chooses between the layout's custom title and back views and the toolbar's
 * built-in ones. Back presses go first to the top BaseToolbarFragment and fall back to default
 * handling. On tablets the orientation is locked to whatever the latest configuration reports.
 */
package app.base;

import dialog.LoadingDialog;
import device.id.StatusBarHelper;
import device.id.ViewHelper;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseToolbarActivity extends AppCompatActivity implements EventProvider {
    /**
     * Set only when the layout contains IdResources.toolbar; otherwise it stays null, so
     * subclasses must check it before use.
     */
    protected Toolbar toolbar;

    protected TextView titleView;
    protected ImageView backButton;

    /**
     * Created on the first showProgressDialog and reused after that, so at most one loading dialog
     * exists per activity.
     */
    private LoadingDialog progressDialog;
    /**
     * BehaviorSubject replays the latest event to each new subscriber; lifecycle() returns this
     * same instance.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    private void initToolbar() {
        // Runs after every setContentView, so calling it again finds the views again and registers
        // new listeners.
        View toolbarView = findViewById(IdResources.toolbar);
        if (toolbarView != null) {
            toolbar = (Toolbar) toolbarView;
            //Set toolbar custom back button
            backButton = toolbarView.findViewById(IdResources.ivBack);
            titleView = toolbarView.findViewById(IdResources.tvTitle);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                // With a custom title view, the action bar title is hidden and onTitleChanged
                // writes titles into titleView instead.
                if (titleView != null) {
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else {
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                    toolbar.setTitleTextAppearance(this, StringResources.ToolbarTitleText);
                }

                // A custom back view gets the click; without one the toolbar's up arrow is shown,
                // and both paths hide the keyboard and then call navigateBack.
                if (backButton != null) {
                    backButton.setOnClickListener(v -> onBackClicked(v));
                } else {
                    //Set normal back button
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewHelper.hideKeyboard(BaseToolbarActivity.this, toolbar);
                            navigateBack();
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads BooleanResources.tablet from the given context's resources; onConfigurationChanged
     * uses it to decide whether to lock orientation.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(BooleanResources.tablet);
    }

    private void onBackClicked(View v) {
        ViewHelper.hideKeyboard(this, backButton);
        navigateBack();
    }

    /**
     * Subclasses return false to draw behind the system bars; on API 26 onCreate passes false
     * whatever this returns.
     */
    protected boolean shouldFitSystemWindows() {
        return true;
    }

    /**
     * Goes through onBackPressed, so the top BaseToolbarFragment still gets the first chance to
     * consume back.
     */
    protected void navigateBack() {
        onBackPressed();
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Light icons are set only when requested and the status bar is not translucent; every other
     * case clears the flag. Masking keeps other bits, e.g. LAYOUT_FULLSCREEN|LAYOUT_STABLE with
     * isLight true stays set and gains LIGHT_STATUS_BAR.
     */
    public void setLightStatusBar(boolean isLight) {
        boolean isTranslucentStatusBar = StatusBarHelper.isTranslucent(this);

        View view = getWindow().getDecorView();
        if (view != null) {
            int flags = view.getSystemUiVisibility();
            if (isLight && !isTranslucentStatusBar) {
                flags = flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags = flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            view.setSystemUiVisibility(flags);
        }
    }

    protected boolean isStatusBarTransparent() {
        return false;
    }

    protected boolean isLightStatusBar() {
        return false;
    }

    public final void showProgress() {
        showProgress(0);
    }

    /**
     * A resId of 0 passes null; any other id is resolved with getString first.
     */
    public final void showProgress(int resId) {
        showProgressDialog(resId == 0 ? null : getString(resId));
    }

    @Override
    public Subject<ActivityEvent> lifecycle() {
        return lifecycleSubject;
    }

    /**
     * Creates the dialog lazily and skips show() while it is visible, so repeated calls do not
     * open another dialog.
     */
    public final void showProgressDialog(CharSequence msg) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }

        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On tablets the orientation reported by the new configuration is requested explicitly,
        // for example landscape after rotating to landscape; phones are left alone.
        if (isTablet(getApplicationContext())) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        {
            // Either hook turns on the edge-to-edge setup: transparent status-bar color, layout
            // under the status bar, then light icons if isLightStatusBar() is true.
            if (isStatusBarTransparent() || isLightStatusBar()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // clear FLAG_TRANSLUCENT_STATUS flag:
                Window w = getWindow();
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.TRANSPARENT);
                View decorView = w.getDecorView();
                if (decorView != null) {
                    int flagForLayoutFullscreen = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    decorView.setSystemUiVisibility(flagForLayoutFullscreen);
                    setLightStatusBar(isLightStatusBar());
                }
            }
        }

        try {
            // A value of 0 skips setContentView; exceptions are printed and rethrown, so onCreate
            // fails rather than continuing without content.
            int layoutRes = getContentLayoutId();
            if (layoutRes != 0) {
                setContentView(layoutRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // For example, shouldFitSystemWindows() true gives true on API 30 but false on API 26.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), shouldFitSystemWindows() && Build.VERSION.SDK_INT != 26);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog was created with this activity, so it is closed along with it.
        dismissProgressDialog();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Only the custom title view needs updating by hand; without one the action bar shows the
        // title itself.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initToolbar();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // An IllegalStateException from the framework is caught and dropped, so the orientation
        // request simply does not apply.
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolbar();
    }

    /**
     * Supplies the layout that onCreate inflates; content set later through setContentView still
     * gets toolbar setup.
     */
    protected abstract int getContentLayoutId();

    /** Runs the action once the window's views are laid out. */
    public void addReadyAction(Runnable action) {
        getWindow().getDecorView().post(action);
    }

    /** Shows the fragment as the first of the stack in the given container. */
    public void addFragment(int containerId, Fragment fragment) {
        // commitNow runs the transaction at once and puts nothing on the back stack, so back does
        // not undo this add.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitNow();
    }

    public <T extends Fragment> T findFragment(Class<T> type) {
        // Returns the first matching top-level fragment in manager order, or null; child fragments
        // are not searched.
        for (Fragment f : getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Back goes first to the fragment on top, which may handle it (onBackPressedSupport), then pops it. */
    @Override
    public void onBackPressed() {
        java.util.List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list counts as the top; when the list is empty,
        // default back handling runs.
        Fragment top = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
        if (top instanceof BaseToolbarFragment && ((BaseToolbarFragment) top).onBackPressedSupport()) return;
        super.onBackPressed();
    }
}
