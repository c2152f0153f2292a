/*
 * Collects feedback text and an optional email address, checks the email, and posts the feedback
 * through FeedbackService on a background AsyncTask. A commit click, wired by the binding class,
 * runs onCommitClick, which checks connectivity and the email; submitFeedback then builds a JSON
 * payload and starts FeedbackTask. The task disables the commit button and shows loading before
 * the call. Afterwards it reports success or failure in a toast and closes the activity. Typing a
 * valid address, emptying the field, or touching it clears the error that an invalid address sets.
 */
package com.ui.uid.authenticator.ui.feedback;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ui.uid.authenticator.App;
import com.ui.uid.authenticator.R;
import com.ui.uid.authenticator.api.service.FeedbackService;
import com.ui.uid.authenticator.cmpts.Toaster;
import com.ui.uid.authenticator.cmpts.helper.FeedbackHelper;
import com.ui.uid.authenticator.data.FeedbackAttrParam;
import com.ui.uid.authenticator.data.FeedbackDataParam;
import com.ui.uid.authenticator.data.FeedbackInfoParam;

import dagger.android.AndroidInjection;

import inject.LazyValue;

import lib.common.base.model.ApiResult;
import lib.common.base.model.BaseResponse;
import lib.common.base.net.NetworkChecker;
import lib.common.base.ui.BaseActivity;

import java.util.HashMap;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {

    LazyValue<FeedbackService> apiServiceProvider;

    FeedbackHelper feedbackHelper;

    LazyValue<NetworkChecker> networkCheckerProvider;

    TextInputEditText etFeedback;

    EditText etEmail;
    TextInputLayout tvEmailInputLayout;

    Button btnCommit;

    /**
     * True on API 23 (Android 6.0, M) and above.
     */
    @Override
    protected boolean isApi23OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void injectDagger() {
        AndroidInjection.inject(this);
    }

    /**
     * Nothing is sent when offline; the no-network toast is shown instead. An email that is blank
     * after trimming is sent as an empty string. A non-blank invalid email only shows the error
     * and sends nothing. Feedback text is sent untrimmed, even when empty.
     */
    @SuppressLint("ResourceAsColor")
    void onCommitClick() {


        if (!networkCheckerProvider.get().isConnected()) {
            Toaster.make(FeedbackActivity.this, R.string.uum_no_network, 0).show();
            return;
        }

        Editable etEmailString = etEmail.getText();
        Editable etFeedbackString = etFeedback.getText();
        String email = etEmailString != null ? etEmailString.toString().trim() : "";
        String feedback = etFeedbackString != null ? etFeedbackString.toString() : "";
        if (TextUtils.isEmpty(email)) {
            submitFeedback(feedback, "");
        } else if (!isValidEmail(email)) {
            tvEmailInputLayout.setError(getString(R.string.pv_feedback_eamil_error_tip));
            etEmail.getBackground().setColorFilter(R.color.uum_neutral_2, PorterDuff.Mode.SRC);
            etEmail.setBackgroundResource(R.color.uum_neutral_2);
        } else {
            submitFeedback(feedback, email);
        }
    }

    /**
     * Wraps the feedback, the email and fixed app, platform and category strings with the OS
     * release, an app version string and the device model into one object. Gson serializes it, and
     * the JSON is sent as the "data" entry next to "type" = "Client".
     */
    private void submitFeedback(String feedback, String email) {
        FeedbackInfoParam feedbackInfoParam = new FeedbackInfoParam(email, "Example Authenticator", "Android", feedback, "Default");
        FeedbackAttrParam feedbackAttrParam = new FeedbackAttrParam(Build.VERSION.RELEASE, "0.52.1", Build.MODEL);
        FeedbackDataParam feedbackDataParam = new FeedbackDataParam(feedbackInfoParam, feedbackAttrParam);
       String dataString = new Gson().toJson(feedbackDataParam);
        HashMap<String, String> values = new HashMap<>();
        values.put("type", "Client");
        values.put("data", dataString);
        new FeedbackTask().execute(values);
    }

    /**
     * Only the first map passed to execute is used. The button stays disabled from onPreExecute
     * until onPostExecute, so a second submit can't start while one is in flight. The activity
     * finishes after either outcome.
     */
    class FeedbackTask extends AsyncTask<HashMap<String, String>, Void, ApiResult<BaseResponse>> {

        @Override
        protected ApiResult<BaseResponse> doInBackground(HashMap<String, String>... values) {
           return apiServiceProvider.get().postFeedback(values[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            btnCommit.setEnabled(false);
            showLoading();
        }

        @Override
        protected void onPostExecute(ApiResult<BaseResponse> response) {
            super.onPostExecute(response);
            hideLoading();
            Toast.makeText(FeedbackActivity.this, getString(response.isSuccess() ? R.string.commit_feedback_success : R.string.commit_feedback_failed), Toast.LENGTH_SHORT).show();
            btnCommit.setEnabled(true);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (App.from(this).isSecureScreenEnabled()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setTitle(R.string.feedback_title);
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The error is only cleared here, never set: it goes once the field is empty or
                // holds a valid address, and otherwise stays until the next commit or touch.
                if (s.length() == 0 || isValidEmail(s.toString())) {
                    tvEmailInputLayout.setError(null);
                }
            }
        });

        // Returning false leaves the touch unconsumed, so the field still takes focus and cursor
        // placement.
        etEmail.setOnTouchListener((View.OnTouchListener) (v, event) -> {
            tvEmailInputLayout.setError(null);
            return false;
        });

    }

    /**
     * The whole string must match, in order: runs of word characters or the listed symbols with
     * single dots between runs, an "@", one or more labels of letters, digits or hyphens each
     * followed by a dot, and a final part of 2 to 63 letters. So a domain with no dot at all
     * fails.
     */
    private boolean isValidEmail(String email) {
        String emailPattern = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,63}$";
        return email.matches(emailPattern);
    }
}
