/*
 * Binds the verify_input layout, which has twenty-one required children: an AppCompatEditText, a
 * FrameLayout, five VerifyInfoItem rows, two images, three LinearLayouts, a CardView, a Mapbox
 * MapView and seven TextViews. inflate builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order, storing the id first so the first missing one can be named in the
 * NullPointerException it throws. When every lookup succeeds, the constructor copies the found
 * views into public final fields, so the binding's references never change after construction.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.ui.uid.authenticator.R;
import com.ui.uid.authenticator.ui.view.VerifyInfoItem;

public final class VerifyInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView verifyCancel;

    @NonNull
    public final TextView verifyBtn;

    @NonNull
    public final AppCompatEditText etInput;

    /**
     * Bound to R.id.fl_input rather than to an id of the same name.
     */
    @NonNull
    public final FrameLayout inputLayout;

    @NonNull
    public final VerifyInfoItem vAddress;

    @NonNull
    public final VerifyInfoItem vIdProve;

    @NonNull
    public final VerifyInfoItem vEmail;

    @NonNull
    public final VerifyInfoItem vName;

    @NonNull
    public final VerifyInfoItem vPhone;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgAtFloating;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final LinearLayout llThird;

    /**
     * Bound to R.id.mapViewContainer; VerifyResultBinding keeps the view with this same id under
     * the field name mapViewContainer.
     */
    @NonNull
    public final CardView cardViewContainer;

    /**
     * The binding only holds the MapView and makes no lifecycle calls on it itself.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView verifyHeader;

    @NonNull
    public final TextView tvTitle;

    private VerifyInputBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView verifyCancel,
        @NonNull TextView verifyBtn,
        @NonNull AppCompatEditText etInput,
        @NonNull FrameLayout inputLayout,
        @NonNull VerifyInfoItem vAddress,
        @NonNull VerifyInfoItem vIdProve,
        @NonNull VerifyInfoItem vEmail,
        @NonNull VerifyInfoItem vName,
        @NonNull VerifyInfoItem vPhone,
        @NonNull ImageView img,
        @NonNull ImageView imgAtFloating,
        @NonNull LinearLayout llFirst,
        @NonNull LinearLayout llSecond,
        @NonNull LinearLayout llThird,
        @NonNull CardView cardViewContainer,
        @NonNull MapView mapView,
        @NonNull TextView tvEmail,
        @NonNull TextView tvHint,
        @NonNull TextView tvPhone,
        @NonNull TextView verifyHeader,
        @NonNull TextView tvTitle
    ) {
        // Stores references only; no view is configured or modified here.
        this.rootView = rootView;
        this.verifyCancel = verifyCancel;
        this.verifyBtn = verifyBtn;
        this.etInput = etInput;
        this.inputLayout = inputLayout;
        this.vAddress = vAddress;
        this.vIdProve = vIdProve;
        this.vEmail = vEmail;
        this.vName = vName;
        this.vPhone = vPhone;
        this.img = img;
        this.imgAtFloating = imgAtFloating;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.cardViewContainer = cardViewContainer;
        this.mapView = mapView;
        this.tvEmail = tvEmail;
        this.tvHint = tvHint;
        this.tvPhone = tvPhone;
        this.verifyHeader = verifyHeader;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Pass null and false to get a detached root, as the one-argument overloads of other bindings
     * do.
     */
    @NonNull
    public static VerifyInputBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent supplies layout params only. With attachToParent true, addView is called on it,
        // so it must then be non-null.
        View root = inflater.inflate(R.layout.verify_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order matches constructor order, and id is stored before each find so a break
            // leaves it naming the view that failed.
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

            id = R.id.etInput;
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            // The local name inputLayout differs from the id fl_input, so the resource named in
            // the error message is fl_input, not inputLayout.
            id = R.id.fl_input;
            FrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // The five VerifyInfoItem lookups share one type, so the compiler cannot catch two ids
            // swapped between them.
            id = R.id.vAddress;
            VerifyInfoItem vAddress = ViewBindings.findChildViewById(rootView, id);
            if (vAddress == null) {
                break missingId;
            }

            id = R.id.vIdProve;
            VerifyInfoItem vIdProve = ViewBindings.findChildViewById(rootView, id);
            if (vIdProve == null) {
                break missingId;
            }

            id = R.id.vEmail;
            VerifyInfoItem vEmail = ViewBindings.findChildViewById(rootView, id);
            if (vEmail == null) {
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

            // img here comes from R.id.img, while the img field of PasswordInputBinding comes from
            // R.id.imgIcon.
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

            id = R.id.ll_first;
            LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.ll_second;
            LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.ll_third;
            LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
            if (llThird == null) {
                break missingId;
            }

            id = R.id.mapViewContainer;
            CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardViewContainer == null) {
                break missingId;
            }

            // Because the checks stop at the first miss, a layout lacking both mapViewContainer
            // and mapView reports only mapViewContainer.
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.verifyHeader;
            TextView verifyHeader = ViewBindings.findChildViewById(rootView, id);
            if (verifyHeader == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor means all twenty-one children were
            // found.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Twenty-two arguments, including the cast root, with seven TextViews spread across
            // the list. Adding or reordering a field needs the constructor signature, the field
            // assignments and this call kept in step, since same-typed swaps compile silently.
            return new VerifyInputBinding((ConstraintLayout) rootView, verifyCancel, verifyBtn, etInput,
                    inputLayout, vAddress, vIdProve, vEmail, vName, vPhone, img, imgAtFloating, llFirst, llSecond,
                    llThird, cardViewContainer, mapView, tvEmail, tvHint, tvPhone, verifyHeader, tvTitle);
        }
        // Example: a layout missing only R.id.tvHint passes seventeen checks and leaves id at
        // R.id.tvHint. The message then reads "Missing required view with ID:" followed by
        // <package>:id/tvHint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
