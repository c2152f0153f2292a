/*
 * Adds an account by hand in two steps hosted in one container. InputKeyFragment supplies the
 * secret and OTP kind through onAccountInfoEntered, then InputInfoFragment supplies the names
 * through saveAccount. The secret and type wait in inputData between the steps, so saveAccount
 * must come after onAccountInfoEntered. Saving stores the account in the AccountStore, opens the
 * main route, posts an AccountAddedEvent with the new id and finishes.
 */
package com.ui.uid.authenticator.ui.input;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.ui.uid.authenticator.App;
import com.ui.uid.authenticator.R;
import com.ui.uid.authenticator.cmpts.event.AccountAddedEvent;
import com.ui.uid.authenticator.core.AccountRepository;
import com.ui.uid.authenticator.core.AccountStore;
import com.ui.uid.authenticator.ui.manager.edit.EditParams;

import dagger.android.AndroidInjection;

import lib.common.base.ui.BaseActivity;
import routing.Router;

import nav.fragment.support.StackFragment;

import org.greenrobot.eventbus.EventBus;

public class ManualInputActivity extends BaseActivity<ManualInputPresenter> implements ManualInputView {

    @Override
    protected boolean isApi23OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_input;
    }

    @Override
    protected void injectDagger() {
        AndroidInjection.inject(this);
    }

    private InputKeyFragment keyFragment = new InputKeyFragment();
    private InputInfoFragment infoFragment = new InputInfoFragment();
    private InputData inputData = new InputData();

    /**
     * Any account type label other than the on_based_time string, including an empty one, selects
     * HOTP.
     */
    @Override
    public void onAccountInfoEntered(String secret, String accountType) {
        inputData.secret = secret;
        if (accountType.equals(getString(R.string.on_based_time))) {
            inputData.otpType = AccountStore.OtpType.TOTP;
        } else {
            inputData.otpType = AccountStore.OtpType.HOTP;
        }
        setTitle(R.string.enter_information);
        startFragment((StackFragment) infoFragment);
    }

    @Override
    public void showEnterKeyTitle() {
        setTitle(R.string.enter_key);
        super.showEnterKeyTitle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (App.from(this).isSecureScreenEnabled()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setTitle(R.string.enter_key);
        // Callbacks are set before the root fragment loads, so either fragment can report back as
        // soon as it is shown.
        keyFragment.callback = this;
        infoFragment.callback = this;
        loadRootFragment(R.id.container, keyFragment);
    }

    @Override
    public void saveAccount(String name, String userName, EditParams editParams) {
        // DEFAULT_CONFIG and the empty final argument are passed unchanged, and the returned id
        // goes into the event.
        AccountStore accountStore = AccountRepository.getStore();
        long accountId = accountStore.addAccount(userName, inputData.secret, inputData.otpType,
                AccountStore.DEFAULT_CONFIG, name, editParams, "");
        // Go back to the main screen and announce the new account.
        Router.route("/main").open(this);
        EventBus.getDefault().post(new AccountAddedEvent(name, accountId));
        finish();
    }

    /**
     * Stays empty until onAccountInfoEntered fills it; a single instance lives as long as the
     * activity.
     */
    class InputData {
        String secret;
        AccountStore.OtpType otpType;

    }
}
