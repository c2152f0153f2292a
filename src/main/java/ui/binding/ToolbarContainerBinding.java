/*
 * Binds a layout with a toolbar above a frame for content. Its LinearLayout root is exposed both
 * as the root and as the container field. inflate builds the tree and calls bind. bind finds the
 * frame, casts the root, then finds the toolbar. It throws a NullPointerException naming whichever
 * of the two children is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with a toolbar and a content frame.
 */
public final class ToolbarContainerBinding implements ViewBinding {
    /**
     * Set to the same object as container, so getRoot() and container are interchangeable.
     */
    private final LinearLayout rootView;

    public final FrameLayout contentFrame;
    /**
     * Not looked up by id. bind assigns it the root cast to LinearLayout.
     */
    public final LinearLayout container;
    public final Toolbar toolbar;

    private ToolbarContainerBinding(LinearLayout rootView, FrameLayout contentFrame, LinearLayout container, Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ToolbarContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach. Attaching is done with addView when requested, so a null
     * parent with attachToParent true fails there.
     */
    public static ToolbarContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558436, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The content frame is looked up before the root is cast. A missing frame therefore throws
     * NullPointerException before any ClassCastException from a wrong root type could occur.
     */
    public static ToolbarContainerBinding bind(View rootView) {
        int id1 = 2131361973;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id1);
        if (contentFrame != null) {
            // The root view itself is also exposed as the container.
            LinearLayout container = (LinearLayout) rootView;
            int id2 = 2131362584;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id2);
            if (toolbar != null) {
                // The same LinearLayout goes in as both rootView and container, matching the first
                // and third constructor parameters.
                return new ToolbarContainerBinding(container, contentFrame, container, toolbar);
            }
            // Reached when the frame was found but the toolbar was not.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
