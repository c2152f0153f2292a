/*
 * Shows the splash layout for one second, then routes either to the identity check or straight to
 * the guide or main screen, forwarding the launch intent's extras. When the identity check runs,
 * its result comes back through onActivityResult under request code 928, and only a successful
 * result goes on to the same guide-or-main choice. The splash finishes once it has handed off.
 */
package com.ui.uid.authenticator.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ui.uid.authenticator.App;
import com.ui.uid.authenticator.R;
import com.ui.uid.authenticator.cmpts.preference.AppPreference;
import com.ui.uid.authenticator.core.AccountRepository;
import com.ui.uid.authenticator.util.ActivityHelper;

import common.framework.activity.BaseActivity;
import logging.Logger;
import logging.LoggerFactory;
import routing.RouteRequest;
import routing.Router;
import common.framework.router.callback.RouteCallback;
import common.framework.router.callback.RouteInfo;

public class SplashActivity extends BaseActivity {

    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Logger logger = LoggerFactory.getInstance().getLogger("ui", "SplashActivity");

    private void logIntentExtras(Intent intent) {
        // Extras are logged only when the intent carries an action; each key and value goes to the
        // debug log.
        if (intent == null || intent.getAction() == null) return;

        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get( key );
                Log.d("SplashActivity", "Key: " + key + " Value: " + value);
            }
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 928 is the request code of the identity check started in onCreate
        if (requestCode == 928 && resultCode == Activity.RESULT_OK) {
            RouteRequest postcard;
            // The guide is chosen only when it has not been shown yet and at least one account
            // exists; every other combination goes to main.
            if(!new AppPreference(this).isGuideShown() && AccountRepository.getInstance().hasAccounts())
                postcard = Router.build("/guide");
            else
                postcard = Router.build("/main");
            // Passing the launch extras on lets the next screen see whatever the splash was
            // started with.
            if (getIntent().getExtras()!=null)
                postcard.withExtras(getIntent().getExtras());
            postcard.setCallback(new RouteCallback() {
                @Override
                public void onArrival(RouteInfo routeInfo) {
                    finish();
                }

                @Override
                public void onFailure(RouteInfo routeInfo, int i) {

                }
            });
            postcard.navigate(this);
            // The activity finishes right after navigate returns, so it does not wait for
            // onArrival.
            finish();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        logger.info("onCreate");
        ActivityHelper.init(this);
        super.onCreate(savedInstanceState);

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The callback is never removed from the handler, so this check stops navigation
                // if the activity was destroyed during the one-second wait.
                if(!isDestroyed()){
                    if(App.get(SplashActivity.this).isIdentityCheckEnabled()) {
                        logger.info("start check identity 1");
                        RouteRequest postcard = Router.build("/check/identity");
                        // This code must match the check in onActivityResult; a cancelled or
                        // failed check leaves the splash on screen with no further routing.
                        postcard.withRequestCode(928);
                        postcard.navigate(SplashActivity.this);
                    } else {
                        RouteRequest postcard;
                        if(!new AppPreference(SplashActivity.this).isGuideShown() &&
                                AccountRepository.getInstance().hasAccounts())
                            postcard = Router.build("/guide");
                        else
                            postcard = Router.build("/main");
                        if (getIntent().getExtras()!=null)
                            postcard.withExtras(getIntent().getExtras());
                        postcard.setCallback(new RouteCallback() {
                            @Override
                            public void onArrival(RouteInfo routeInfo) {
                                finish();
                            }

                            @Override
                            public void onFailure(RouteInfo routeInfo, int i) {

                            }
                        });
                        postcard.navigate(SplashActivity.this);
                        finish();
                    }
                }
            }
        }, 1000);
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, so the same extras are logged again each time the activity comes
        // back to the foreground.
        logIntentExtras(getIntent());
    }
}
