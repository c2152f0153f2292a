/*
 * Binds a layout with two image views and two text views, found in a fixed order. inflate creates
 * the tree and calls bind. bind returns a filled holder or throws a NullPointerException naming
 * the first child that is missing, so every field is set once construction succeeds.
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
 * View binding for a layout with two images and two texts.
 */
public final class MediaItemBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout. bind casts it only after all four children are found,
     * so a wrong root type shows up as ClassCastException at that point.
     */
    private final ConstraintLayout rootView;

    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView titleText;
    public final TextView subtitleText;

    private MediaItemBinding(ConstraintLayout rootView, ImageView imageLeft, ImageView imageRight, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Only this three-argument form exists. A null parent with attachToParent true fails at
     * addView, since the inflater itself never attaches.
     */
    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558428, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Left image, right image, title, subtitle: each lookup runs only when the previous one
     * succeeded.
     */
    public static MediaItemBinding bind(View rootView) {
        int id1 = 2131362130;
        ImageView imageLeft = ViewBindings.findChildViewById(rootView, id1);
        if (imageLeft != null) {
            int id2 = 2131362177;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id2);
            if (imageRight != null) {
                int id3 = 2131362620;
                TextView titleText = ViewBindings.findChildViewById(rootView, id3);
                if (titleText != null) {
                    int id4 = 2131362686;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id4);
                    if (subtitleText != null) {
                        // The two ImageViews and the two TextViews each share a type, so the
                        // argument order must match the constructor or the views would be silently
                        // swapped.
                        return new MediaItemBinding((ConstraintLayout) rootView, imageLeft, imageRight, titleText, subtitleText);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        // Thrown when the very first lookup, the left image, finds nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
