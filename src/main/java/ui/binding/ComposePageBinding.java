/*
 * Wraps the compose_page layout so callers reach its root ConstraintLayout and the single
 * ComposeView inside it without repeated lookups. The inflate overloads build the view tree and
 * hand it to bind. bind performs one lookup and either returns a new binding or throws a
 * NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.uid.authenticator.R;

public final class ComposePageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private ComposePageBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposePageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from it
        // and return the inflated root itself, while attaching is done separately below. That
        // addView call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.compose_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposePageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.search_header_compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind throws ClassCastException when given a
            // root view of any other type, even if the ComposeView was found.
            return new ComposePageBinding((ConstraintLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
