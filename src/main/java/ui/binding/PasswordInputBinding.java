/*
 * Binds the password_input layout. inflate builds the tree under a LinearLayout root, and bind
 * looks up five required children by id in a fixed order, stopping at the first absent one and
 * throwing a NullPointerException that names its resource. Three views are exposed under two field
 * names each, so code may use either name for the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ui.uid.authenticator.R;
import com.privovio.base.widget.TitleBar;

public final class PasswordInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInputPwd;
    /**
     * Same object as etInputPwd, set from the same constructor argument, so a change made through
     * either name shows in both.
     */
    public final EditText etPassword;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TitleBar toolbar;
    /**
     * Same object as toolbar, assigned from the same argument.
     */
    public final TitleBar titleBar;

    @NonNull
    public final TextInputLayout tvEtInputPwd;
    /**
     * Same object as tvEtInputPwd, assigned from the same argument.
     */
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView tvHintError;

    private PasswordInputBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText etInputPwd,
        @NonNull ImageView img,
        @NonNull TitleBar toolbar,
        @NonNull TextInputLayout tvEtInputPwd,
        @NonNull TextView tvHintError
    ) {
        this.rootView = rootView;
        this.etInputPwd = etInputPwd;
        this.etPassword = etInputPwd;
        this.img = img;
        this.toolbar = toolbar;
        this.titleBar = toolbar;
        this.tvEtInputPwd = tvEtInputPwd;
        this.inputLayout = tvEtInputPwd;
        this.tvHintError = tvHintError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PasswordInputBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.password_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores the id before the lookup, so a break leaves id holding the one that
            // failed. For example, if imgIcon is absent, id stays R.id.imgIcon and the message
            // names that resource.
            id = R.id.etInputPwd;
            EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
            if (etInputPwd == null) {
                break missingId;
            }

            // The img field is filled from R.id.imgIcon, so the field name does not match the
            // layout id.
            id = R.id.imgIcon;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The toolbar field comes from R.id.tbToolbar, so searching the layout for the field
            // name will not find it.
            id = R.id.tbToolbar;
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_et_inputPwd;
            TextInputLayout tvEtInputPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvEtInputPwd == null) {
                break missingId;
            }

            id = R.id.tvHintError;
            TextView tvHintError = ViewBindings.findChildViewById(rootView, id);
            if (tvHintError == null) {
                break missingId;
            }

            return new PasswordInputBinding((LinearLayout) rootView, etInputPwd, img, toolbar, tvEtInputPwd,
                    tvHintError);
        }
        // Reached only via break. getResourceName yields a string of the form package:type/entry,
        // e.g. <package>:id/tvHintError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
