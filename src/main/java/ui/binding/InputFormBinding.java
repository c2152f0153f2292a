/*
 * Collects the five named children of a form layout after one lookup pass: a button, two edit
 * fields, a title bar and a text input container. inflate creates the tree and delegates to bind.
 * bind checks the children in order and either returns a fully populated holder or throws a
 * NullPointerException naming the first missing id. Because of this, no public field is ever null
 * once construction succeeds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privovio.base.widget.TitleBar;

/**
 * View binding for a form layout with a title bar, input fields and a button.
 */
public final class InputFormBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with any other top element throws
     * ClassCastException once all five children are found.
     */
    private final LinearLayout rootView;

    public final Button submitButton;
    public final EditText editText;
    public final TextInputEditText inputField;
    public final TitleBar titleBar;
    public final TextInputLayout inputLayout;

    private InputFormBinding(
        LinearLayout rootView,
        Button submitButton,
        EditText editText,
        TextInputEditText inputField,
        TitleBar titleBar,
        TextInputLayout inputLayout
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.editText = editText;
        this.inputField = inputField;
        this.titleBar = titleBar;
        this.inputLayout = inputLayout;
    }

    /**
     * With no parent the view is created detached. The caller must add getRoot() to a hierarchy
     * itself.
     */
    public static InputFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done here with addView rather than by the inflater. Because of this, bind
     * always receives the layout's own root, never the parent. A null parent with attachToParent
     * true fails at addView.
     */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558434, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go button, plain edit field, text input field, title bar, input layout. A later
     * lookup never runs when an earlier one returned null.
     */
    public static InputFormBinding bind(View rootView) {
        int id1 = 2131361914;
        Button submitButton = ViewBindings.findChildViewById(rootView, id1);
        if (submitButton != null) {
            int id2 = 2131362054;
            EditText editText = ViewBindings.findChildViewById(rootView, id2);
            if (editText != null) {
                int id3 = 2131362055;
                TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id3);
                if (inputField != null) {
                    int id4 = 2131362572;
                    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id4);
                    if (titleBar != null) {
                        int id5 = 2131362625;
                        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id5);
                        if (inputLayout != null) {
                            // Because TextInputEditText is an EditText, the editText slot would
                            // accept the wrong field without a compile error. The argument order
                            // must match the constructor exactly.
                            return new InputFormBinding((LinearLayout) rootView, submitButton, editText, inputField, titleBar, inputLayout);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        // Only the button lookup failing reaches this throw. getResourceName turns the id into its
        // resource name so the message identifies the view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
