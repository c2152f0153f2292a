/*
 * Binds the recycler_page layout: a ConstraintLayout root, a RecyclerView, a TextView and a plain
 * View, all required. inflate builds the tree and passes it to bind, which looks each child up by
 * id and throws a NullPointerException naming the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.uid.authenticator.R;

public final class RecyclerPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View groupCountView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewSelectAll;

    private RecyclerPageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View groupCountView,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView textViewSelectAll
    ) {
        this.rootView = rootView;
        this.groupCountView = groupCountView;
        this.recyclerView = recyclerView;
        this.textViewSelectAll = textViewSelectAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, for callers that add the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.recycler_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The field textViewSelectAll is filled from the layout's R.id.tvTitle view, so
            // searching the layout for the field name will not find it.
            id = R.id.tvTitle;
            TextView textViewSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectAll == null) {
                break missingId;
            }

            id = R.id.groupCountView;
            // Typed as plain View, so any kind of view with this id passes the lookup.
            View groupCountView = ViewBindings.findChildViewById(rootView, id);
            if (groupCountView == null) {
                break missingId;
            }

            // Constructor arguments run in field order, with groupCountView first, not in lookup
            // order. Any reordering must follow the constructor signature.
            return new RecyclerPageBinding((ConstraintLayout) rootView, groupCountView, recyclerView,
                    textViewSelectAll);
        }

        // If tvTitle and groupCountView are both absent, only tvTitle is reported, since the
        // checks stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
