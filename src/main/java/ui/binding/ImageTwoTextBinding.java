/*
 * Wraps an inflated layout holding one image and two text views, so callers reach those children
 * through fields instead of repeated lookups. The inflate overloads build the view tree and pass
 * it to bind. bind can also be called on its own for a tree inflated elsewhere. It finds the three
 * children in a fixed order and returns a holder whose fields never change, or throws a
 * NullPointerException for the first child it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with an icon and two texts.
 */
public final class ImageTwoTextBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, so the layout's top
     * element must be one or binding fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView imageIcon;
    public final TextView titleText;
    public final TextView valueText;

    /** The identity check's description and its "tap to verify" text, as CheckIdentityActivity names them. */
    public TextView getTvDesc() { return titleText; }

    /**
     * Returns the same object as valueText, so text set through either reference lands on one
     * view.
     */
    public TextView getTvCheck() { return valueText; }

    private ImageTwoTextBinding(ConstraintLayout rootView, ImageView imageIcon, TextView titleText, TextView valueText) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static ImageTwoTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs inflation (attach is false there) and is added to by hand
     * afterwards. Passing attachToParent true with a null parent fails at addView.
     */
    public static ImageTwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the icon is checked first, then
     * the title, then the value view.
     */
    public static ImageTwoTextBinding bind(View rootView) {
        int id1 = 2131362182;
        ImageView imageIcon = ViewBindings.findChildViewById(rootView, id1);
        if (imageIcon != null) {
            int id2 = 2131362609;
            TextView titleText = ViewBindings.findChildViewById(rootView, id2);
            if (titleText != null) {
                int id3 = 2131362620;
                TextView valueText = ViewBindings.findChildViewById(rootView, id3);
                if (valueText != null) {
                    return new ImageTwoTextBinding((ConstraintLayout) rootView, imageIcon, titleText, valueText);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
