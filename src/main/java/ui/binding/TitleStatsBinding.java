/*
 * Binds a layout made of a title bar and four text views under a LinearLayout root. inflate
 * creates the tree and calls bind. bind fetches the five children one after another and returns
 * the holder, or throws a NullPointerException for the first one missing. bind also works on a
 * tree inflated elsewhere if its ids match.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.base.widget.TitleBar;

/**
 * View binding for a layout with a title bar and four texts.
 */
public final class TitleStatsBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the root to LinearLayout, so another root type throws
     * ClassCastException once all children are found.
     */
    private final LinearLayout rootView;

    public final TitleBar titleBar;
    /**
     * The four texts are filled in lookup order: first, second, third, fourth. Each is a separate
     * final field.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    private TitleStatsBinding(
        LinearLayout rootView,
        TitleBar titleBar,
        TextView firstText,
        TextView secondText,
        TextView thirdText,
        TextView fourthText
    ) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * With no parent the inflated view is detached. The caller must place getRoot() into a
     * hierarchy.
     */
    public static TitleStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is never delegated to the inflater. This keeps bind's argument the layout's own root.
     * A null parent with attachToParent true fails at addView.
     */
    public static TitleStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558437, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The title bar is checked first, and each text lookup runs only after the previous one
     * succeeded.
     */
    public static TitleStatsBinding bind(View rootView) {
        int id1 = 2131362572;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id1);
        if (titleBar != null) {
            int id2 = 2131362654;
            TextView firstText = ViewBindings.findChildViewById(rootView, id2);
            if (firstText != null) {
                int id3 = 2131362656;
                TextView secondText = ViewBindings.findChildViewById(rootView, id3);
                if (secondText != null) {
                    int id4 = 2131362677;
                    TextView thirdText = ViewBindings.findChildViewById(rootView, id4);
                    if (thirdText != null) {
                        int id5 = 2131362681;
                        TextView fourthText = ViewBindings.findChildViewById(rootView, id5);
                        if (fourthText != null) {
                            // All four arguments after the title bar are TextViews, so their order
                            // must follow the constructor to keep each field on its intended view.
                            return new TitleStatsBinding((LinearLayout) rootView, titleBar, firstText, secondText, thirdText, fourthText);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        // Thrown when the title bar lookup fails. No text view has been searched at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
    }

    /**
     * Narrows the return type to LinearLayout for callers.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
