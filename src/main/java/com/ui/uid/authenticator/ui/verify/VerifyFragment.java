/*
 * Shows a verification request in a dialog-style fragment: showVerifyData fills the account,
 * device, location and time text views from a VerifyBean and hides any view whose text is empty.
 * The two button handlers pass the user's answer to the presenter, and dismiss, onCancel and
 * onDismiss each also call finish() on U0(). The view fields are set from outside by a view
 * binding, so they are null before binding and after unbind.
 */
package com.ui.uid.authenticator.ui.verify;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.ui.uid.authenticator.R;
import com.ui.uid.authenticator.base.BaseFragment;
import com.ui.uid.authenticator.core.time.TimeProvider;
import com.ui.uid.authenticator.data.VerifyBean;
import com.ui.uid.authenticator.util.TimeFormatter;

import dagger.android.support.AndroidSupportInjection;

import logging.Logger;
import logging.LoggerFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VerifyFragment extends BaseFragment<VerifyPresenter> implements VerifyView {

    private static final Logger logger = LoggerFactory.getInstance().getLogger("ui", "VerifyFragment");

    TextView tvAccount;
    TextView tvTime;
    TextView tvDevice;
    TextView tvLocation;

    private TimeProvider timeFormatHelper = new TimeProvider();

    /**
     * Null and empty strings both hide the view, since TextUtils.isEmpty treats null as empty; the
     * text is still set, so a later value replaces it.
     */
    private void setTextOrHide(TextView tv, String value) {
        tv.setVisibility(TextUtils.isEmpty(value)?View.GONE:View.VISIBLE);
        tv.setText(value);
    }

    public static VerifyFragment newInstance(VerifyBean bean) {
        VerifyFragment fragment = new VerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_PUSH_DATA", bean);
        fragment.p(bundle);
        return fragment;
    }

    @Override public void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify;
    }

    /**
     * Treats null, the literal string "null" and the empty string as missing, so a field
     * serialised as "null" is never displayed.
     */
    private Boolean hasValue(String input) {
        if (input == null) {
            return false;
        }else if(input.equals("null")){
            return false;
        }else {
            return !TextUtils.isEmpty(input);
        }
    }

    // region ui events
    void btAllowClicked() {
        getPresenter().allow();
    }
    void btRefuseClicked() {
        getPresenter().refuse(); }
    // endregion

    // region override methods
    @Override public void dismiss() {
        super.dismiss();
        U0().finish();
    }

    @Override public void f(Bundle savedInstanceState) {
        super.f(savedInstanceState);
        a(STYLE_NORMAL, R.style.Theme_NoWiredStrapInNavigationBar);
    }

    @Override public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        U0().finish();
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        U0().finish();
    }

    // endregion

    // region interface methods
    @Override
    public void showVerifyData(VerifyBean push) {
        // A null bean leaves every view unchanged.
        if (push == null) return;

        logger.debug(push.getPlatform()+push.getVersion());

        setTextOrHide(tvAccount, push.getAccount());

        // With platform "Android" and version "14" the device line reads "Android 14"; with only
        // one of them it shows that one, and with neither it shows "Unknown", so tvDevice is never
        // hidden here.
        if(hasValue(push.getPlatform())&&hasValue(push.getVersion())){
            setTextOrHide(tvDevice, push.getPlatform() + " " + push.getVersion());
        }else if(hasValue(push.getPlatform())&&!hasValue(push.getVersion())){
            setTextOrHide(tvDevice, push.getPlatform());
        }else if(!hasValue(push.getPlatform())&&hasValue(push.getVersion())){
            setTextOrHide(tvDevice, push.getVersion());
        }else{
            setTextOrHide(tvDevice, "Unknown");
        }

        // A missing address passes null, which hides the location line instead of showing a bare
        // "Near ".
        setTextOrHide(tvLocation, hasValue(push.getAddress()) ? "Near "+push.getAddress() : null);

        // An empty time leaves tvTime as it was.
        if (!TextUtils.isEmpty(push.getTime())) {
            try {
                // The time is read as epoch milliseconds; a non-numeric value throws, and the
                // catch then shows the raw string instead.
                Long time = Long.valueOf(push.getTime());
                Date date = new Date(time);

                String formatter;
                if(DateFormat.is24HourFormat(z())){
                    formatter = a(R.string.date_time_formatter);
                }else{
                    formatter = a(R.string.date_time_12h_formatter);
                }

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatter, Locale.getDefault());

                String dateFormat = TimeFormatter.INSTANCE.format(M0(),
                        time, timeFormatHelper.getFormat());

                setTextOrHide(tvTime, dateFormat);
            } catch (Exception e) {
                setTextOrHide(tvTime, push.getTime());
            }
        }
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        return true;
    }

}
