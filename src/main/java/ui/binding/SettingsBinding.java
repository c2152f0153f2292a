/*
 * Binds the settings layout: a ConstraintLayout root with ten required children, namely
 * containers, a SwitchCompat, a TitleBar and four TextViews. inflate, with or without a parent,
 * builds the tree and passes it to bind. bind checks each id in turn and stops at the first
 * missing one with a NullPointerException naming that resource. A successful bind returns a
 * binding whose public fields give direct access to every child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.uid.authenticator.R;
import com.privovio.base.widget.TitleBar;

public final class SettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    /**
     * Typed as ConstraintLayout, although it shares the ll prefix of the two LinearLayout fields.
     */
    @NonNull
    public final ConstraintLayout llLogOut;

    @NonNull
    public final SwitchCompat swBtn;

    @NonNull
    public final TitleBar tbToolbar;

    @NonNull
    public final TextView tvName;

    /**
     * Bound to R.id.tvNameText; the field name and the id are spelled differently.
     */
    @NonNull
    public final TextView tvNameTetx;

    @NonNull
    public final TextView tvOptionHint;

    @NonNull
    public final TextView tvOptionText;

    private SettingsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clBottom,
        @NonNull LinearLayout ll1,
        @NonNull LinearLayout ll2,
        @NonNull ConstraintLayout llLogOut,
        @NonNull SwitchCompat swBtn,
        @NonNull TitleBar tbToolbar,
        @NonNull TextView tvName,
        @NonNull TextView tvNameTetx,
        @NonNull TextView tvOptionHint,
        @NonNull TextView tvOptionText
    ) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llLogOut = llLogOut;
        this.swBtn = swBtn;
        this.tbToolbar = tbToolbar;
        this.tvName = tvName;
        this.tvNameTetx = tvNameTetx;
        this.tvOptionHint = tvOptionHint;
        this.tvOptionText = tvOptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the inflated root rather than the parent, and
        // bind needs that root to be the ConstraintLayout.
        View root = inflater.inflate(R.layout.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // clBottom is filled from R.id.cl, not from an id matching its name.
            id = R.id.cl;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_logOut;
            ConstraintLayout llLogOut = ViewBindings.findChildViewById(rootView, id);
            if (llLogOut == null) {
                break missingId;
            }

            id = R.id.swBtn;
            // findChildViewById returns a generic type, so the cast happens at this assignment. A
            // view of another type carrying this id would fail here with ClassCastException.
            SwitchCompat swBtn = ViewBindings.findChildViewById(rootView, id);
            if (swBtn == null) {
                break missingId;
            }

            id = R.id.tbToolbar;
            TitleBar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameText;
            TextView tvNameTetx = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTetx == null) {
                break missingId;
            }

            id = R.id.tvOptionHint;
            TextView tvOptionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionHint == null) {
                break missingId;
            }

            id = R.id.tvOptionText;
            TextView tvOptionText = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionText == null) {
                break missingId;
            }

            // Arguments follow the constructor order. The four TextViews are adjacent, so swapping
            // two of them still compiles but binds the wrong views.
            return new SettingsBinding((ConstraintLayout) rootView, clBottom, ll1, ll2, llLogOut, swBtn, tbToolbar,
                    tvName, tvNameTetx, tvOptionHint, tvOptionText);
        }
        // Example: if only tvOptionText is missing, nine lookups succeed, id ends as
        // R.id.tvOptionText and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
