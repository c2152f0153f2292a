/*
 * Binds the verify_result layout: a ConstraintLayout root and thirteen required children, among
 * them four VerifyInfoItem rows, two ImageViews, a CardView and a Mapbox MapView. inflate builds
 * the tree and passes it to bind, which looks up each id in order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it returns a binding holding
 * every view. Many ids repeat those of verify_input, but the fields differ in name and number, so
 * code cannot use the two bindings interchangeably.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.ui.uid.authenticator.R;
import com.ui.uid.authenticator.ui.view.VerifyInfoItem;

public final class VerifyResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView verifyCancel;

    @NonNull
    public final TextView verifyBtn;

    @NonNull
    public final FrameLayout inputLayout;

    /**
     * Filled from R.id.vAddress; the field name and the id are spelled differently, while
     * VerifyInputBinding names the field vAddress.
     */
    @NonNull
    public final VerifyInfoItem vAdress;

    @NonNull
    public final VerifyInfoItem vIdProve;

    @NonNull
    public final VerifyInfoItem vName;

    @NonNull
    public final VerifyInfoItem vPhone;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgAtFloating;

    /**
     * Filled from R.id.ll_first; this binding has one LinearLayout field, where VerifyInputBinding
     * has three.
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * The same id, R.id.mapViewContainer, that VerifyInputBinding stores as cardViewContainer.
     */
    @NonNull
    public final CardView mapViewContainer;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvTitle;

    private VerifyResultBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView verifyCancel,
        @NonNull TextView verifyBtn,
        @NonNull FrameLayout inputLayout,
        @NonNull VerifyInfoItem vAdress,
        @NonNull VerifyInfoItem vIdProve,
        @NonNull VerifyInfoItem vName,
        @NonNull VerifyInfoItem vPhone,
        @NonNull ImageView img,
        @NonNull ImageView imgAtFloating,
        @NonNull LinearLayout ll,
        @NonNull CardView mapViewContainer,
        @NonNull MapView mapView,
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.verifyCancel = verifyCancel;
        this.verifyBtn = verifyBtn;
        this.inputLayout = inputLayout;
        this.vAdress = vAdress;
        this.vIdProve = vIdProve;
        this.vName = vName;
        this.vPhone = vPhone;
        this.img = img;
        this.imgAtFloating = imgAtFloating;
        this.ll = ll;
        this.mapViewContainer = mapViewContainer;
        this.mapView = mapView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VerifyResultBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached; addView below attaches it when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.verify_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyResultBinding bind(@NonNull View rootView) {
        int id;
        // Labels and local variables live in separate namespaces, so the String missingId after
        // the block does not clash with this label.
        missingId: {
            id = R.id.verifyCancel;
            TextView verifyCancel = ViewBindings.findChildViewById(rootView, id);
            if (verifyCancel == null) {
                break missingId;
            }

            id = R.id.verifyBtn;
            TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (verifyBtn == null) {
                break missingId;
            }

            // The field inputLayout is found by R.id.fl_input, so an error for it names fl_input.
            id = R.id.fl_input;
            FrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // The four VerifyInfoItem lookups share one type, so an id swapped between them would
            // compile and bind the wrong row.
            id = R.id.vAddress;
            VerifyInfoItem vAdress = ViewBindings.findChildViewById(rootView, id);
            if (vAdress == null) {
                break missingId;
            }

            id = R.id.vIdProve;
            VerifyInfoItem vIdProve = ViewBindings.findChildViewById(rootView, id);
            if (vIdProve == null) {
                break missingId;
            }

            id = R.id.vName;
            VerifyInfoItem vName = ViewBindings.findChildViewById(rootView, id);
            if (vName == null) {
                break missingId;
            }

            id = R.id.vPhone;
            VerifyInfoItem vPhone = ViewBindings.findChildViewById(rootView, id);
            if (vPhone == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_at_floating;
            ImageView imgAtFloating = ViewBindings.findChildViewById(rootView, id);
            if (imgAtFloating == null) {
                break missingId;
            }

            // ll_first is also the first LinearLayout id in verify_input; this binding does not
            // check for ll_second or ll_third.
            id = R.id.ll_first;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.mapViewContainer;
            CardView mapViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapViewContainer == null) {
                break missingId;
            }

            // The MapView is only looked up and stored; the binding makes no lifecycle call on it.
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs only after all thirteen lookups succeed. A wrong root type with
            // all children present therefore fails with ClassCastException rather than the
            // NullPointerException below.
            return new VerifyResultBinding((ConstraintLayout) rootView, verifyCancel, verifyBtn, inputLayout,
                    vAdress, vIdProve, vName, vPhone, img, imgAtFloating, ll, mapViewContainer, mapView, tvTitle);
        }
        // Example: with only img_at_floating absent, eight checks pass and id holds
        // R.id.img_at_floating, so the message names <package>:id/img_at_floating.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
