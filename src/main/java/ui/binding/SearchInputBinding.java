/*
 * Binds a layout holding an edit field, two images, a title bar and two text views. inflate
 * creates the tree and passes its root to bind. bind looks up the six children in sequence and
 * builds the holder only when all of them exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.base.widget.TitleBar;

/**
 * View binding for a layout with a title bar, an edit field, two images and two texts.
 */
public final class SearchInputBinding implements ViewBinding {
    /**
     * getRoot returns this. bind casts the root to ConstraintLayout, so the layout's top element
     * has to be one.
     */
    private final ConstraintLayout rootView;

    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final EditText editText;
    public final TextView actionText;
    public final TextView captionText;
    public final TitleBar titleBar;

    /**
     * Parameters come in lookup order, not field declaration order. Assignments are by name, so
     * the field order itself does not matter. The two ImageViews and two TextViews mean a swapped
     * argument still compiles.
     */
    private SearchInputBinding(
        ConstraintLayout rootView,
        EditText editText,
        ImageView imageLeft,
        ImageView imageRight,
        TitleBar titleBar,
        TextView captionText,
        TextView actionText
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleBar = titleBar;
        this.captionText = captionText;
        this.actionText = actionText;
    }

    /**
     * The parent is given to the inflater only with attach false. Attaching happens through
     * addView when requested. The parent must be non-null in that case.
     */
    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558433, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The edit field is checked first and the action text last. A later lookup never runs once an
     * earlier one has returned null.
     */
    public static SearchInputBinding bind(View rootView) {
        int id1 = 2131362052;
        EditText editText = ViewBindings.findChildViewById(rootView, id1);
        if (editText != null) {
            int id2 = 2131362164;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id2);
            if (imageLeft != null) {
                int id3 = 2131362174;
                ImageView imageRight = ViewBindings.findChildViewById(rootView, id3);
                if (imageRight != null) {
                    int id4 = 2131362572;
                    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id4);
                    if (titleBar != null) {
                        int id5 = 2131362636;
                        TextView captionText = ViewBindings.findChildViewById(rootView, id5);
                        if (captionText != null) {
                            int id6 = 2131362664;
                            TextView actionText = ViewBindings.findChildViewById(rootView, id6);
                            if (actionText != null) {
                                // Reached only when all six children were found. It passes
                                // captionText before actionText, matching the constructor.
                                return new SearchInputBinding((ConstraintLayout) rootView, editText, imageLeft, imageRight, titleBar, captionText, actionText);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        // Failure of the very first lookup, the edit field. No other view has been searched yet.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
    }

    /**
     * Returns the ConstraintLayout type so callers skip a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
