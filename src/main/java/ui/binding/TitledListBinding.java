/*
 * Binds a settings-style page layout: a title bar, a title text, a Compose host view, a top panel,
 * seven row containers and eleven labels. bind walks all twenty-two lookups in a fixed order and
 * builds the holder only when every view exists. Unlike the other bindings here, all failures
 * share a single throw at the end. That throw relies on one reused id variable to report which
 * lookup failed. inflate creates the tree and passes its root to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.base.widget.TitleBar;

/**
 * View binding for a layout with a title bar, a compose view, rows and labels.
 */
public final class TitledListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so the layout must use one as its
     * top element.
     */
    private final LinearLayout rootView;

    public final TextView titleText;
    public final ComposeView composeView;
    /**
     * The top panel and the seven rows are all ConstraintLayouts, so only the lookup order keeps
     * them apart when the constructor is called.
     */
    public final ConstraintLayout topPanel;
    public final ConstraintLayout row1;
    public final ConstraintLayout row2;
    public final ConstraintLayout row3;
    public final ConstraintLayout row4;
    public final ConstraintLayout row5;
    public final ConstraintLayout row6;
    public final ConstraintLayout row7;

    /**
     * The title bar is looked up after the seven rows and before the labels.
     */
    public final TitleBar titleBar;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;

    /** The cloud-sync row's "enable" link and its "on" status, as AboutActivity names them. */
    public TextView getTvCloudEnable() { return label2; }

    /**
     * Returns the same object as label3. A change through either name affects one view.
     */
    public TextView getTvCloudStatus() { return label3; }

    /**
     * Twenty-three parameters, most of them repeated types: eight ConstraintLayouts and twelve
     * TextViews. The call in bind must list them in exactly this order, or views land in the wrong
     * fields without a compile error.
     */
    private TitledListBinding(
        LinearLayout rootView,
        TextView titleText,
        ComposeView composeView,
        ConstraintLayout topPanel,
        ConstraintLayout row1,
        ConstraintLayout row2,
        ConstraintLayout row3,
        ConstraintLayout row4,
        ConstraintLayout row5,
        ConstraintLayout row6,
        ConstraintLayout row7,
        TitleBar titleBar,
        TextView label1,
        TextView label2,
        TextView label3,
        TextView label4,
        TextView label5,
        TextView label6,
        TextView label7,
        TextView label8,
        TextView label9,
        TextView label10,
        TextView label11
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.composeView = composeView;
        this.topPanel = topPanel;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.titleBar = titleBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
    }

    /**
     * This form creates the view without a parent. The caller must attach getRoot() itself.
     */
    public static TitledListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. Adding happens through addView when attachToParent is true,
     * which needs a non-null parent.
     */
    public static TitledListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558429, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step reassigns id just before its lookup, and a null result skips the rest of the
     * nested chain. Because of this, id always holds the failing lookup's value when control falls
     * out to the final throw. For example, if row3 is missing, id was last set to row3's id, and
     * row4 onward never run.
     */
    public static TitledListBinding bind(View rootView) {
        // The first lookup. If titleText is absent, id still holds this initial value at the
        // throw.
        int id = 2131361796;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            // From here on the same variable is overwritten rather than a new one declared. This
            // overwrite is what lets the single throw below report the right id.
            id = 2131361965;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = 2131362227;
                ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
                if (topPanel != null) {
                    id = 2131362230;
                    ConstraintLayout row1 = ViewBindings.findChildViewById(rootView, id);
                    if (row1 != null) {
                        id = 2131362233;
                        ConstraintLayout row2 = ViewBindings.findChildViewById(rootView, id);
                        if (row2 != null) {
                            id = 2131362235;
                            ConstraintLayout row3 = ViewBindings.findChildViewById(rootView, id);
                            if (row3 != null) {
                                id = 2131362236;
                                ConstraintLayout row4 = ViewBindings.findChildViewById(rootView, id);
                                if (row4 != null) {
                                    id = 2131362238;
                                    ConstraintLayout row5 = ViewBindings.findChildViewById(rootView, id);
                                    if (row5 != null) {
                                        id = 2131362247;
                                        ConstraintLayout row6 = ViewBindings.findChildViewById(rootView, id);
                                        if (row6 != null) {
                                            id = 2131362252;
                                            ConstraintLayout row7 = ViewBindings.findChildViewById(rootView, id);
                                            if (row7 != null) {
                                                // The title bar uses the same id constant as the
                                                // title bar lookups in the other bindings here.
                                                id = 2131362572;
                                                TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                if (titleBar != null) {
                                                    id = 2131362602;
                                                    TextView label1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (label1 != null) {
                                                        id = 2131362606;
                                                        TextView label2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (label2 != null) {
                                                            id = 2131362612;
                                                            TextView label3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (label3 != null) {
                                                                id = 2131362613;
                                                                TextView label4 = ViewBindings.findChildViewById(rootView, id);
                                                                if (label4 != null) {
                                                                    id = 2131362614;
                                                                    TextView label5 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (label5 != null) {
                                                                        id = 2131362631;
                                                                        TextView label6 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (label6 != null) {
                                                                            id = 2131362633;
                                                                            TextView label7 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (label7 != null) {
                                                                                id = 2131362640;
                                                                                TextView label8 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (label8 != null) {
                                                                                    id = 2131362657;
                                                                                    TextView label9 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (label9 != null) {
                                                                                        id = 2131362691;
                                                                                        TextView label10 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (label10 != null) {
                                                                                            id = 2131362693;
                                                                                            TextView label11 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (label11 != null) {
                                                                                                // Reached only after all twenty-two lookups
                                                                                                // succeeded, so no field of the new holder is null.
                                                                                                return new TitledListBinding(
                                                                                                    (LinearLayout) rootView,
                                                                                                    titleText,
                                                                                                    composeView,
                                                                                                    topPanel,
                                                                                                    row1,
                                                                                                    row2,
                                                                                                    row3,
                                                                                                    row4,
                                                                                                    row5,
                                                                                                    row6,
                                                                                                    row7,
                                                                                                    titleBar,
                                                                                                    label1,
                                                                                                    label2,
                                                                                                    label3,
                                                                                                    label4,
                                                                                                    label5,
                                                                                                    label6,
                                                                                                    label7,
                                                                                                    label8,
                                                                                                    label9,
                                                                                                    label10,
                                                                                                    label11
                                                                                                );
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The single failure exit for every lookup. The id it names is whichever value was
        // assigned last before a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the LinearLayout type so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
