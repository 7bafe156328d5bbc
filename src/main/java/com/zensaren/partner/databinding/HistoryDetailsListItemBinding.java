/*
 * Binds the history_details_list_item layout to typed fields: a CardView root with a
 * CircleImageView, an image view, two linear layouts, a RecyclerView and six text views. Callers
 * get an instance from inflate, which loads the layout detached, attaches it only when asked and
 * then calls bind, or by passing an existing root to bind directly. bind finds the eleven children
 * by id in field order and builds the binding only once every one is present. The first missing id
 * ends the search and is reported by resource name in a NullPointerException. Since every field is
 * final and non-null, holders of a binding can use each view without null checks.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HistoryDetailsListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as CircleImageView from the imported circleimageview library, so the view with id
     * imgColor must be of that class for the assignment in bind to work.
     */
    @NonNull
    public final CircleImageView imgColor;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llFullAttr;

    /**
     * A nested list inside the item; this binding only finds the RecyclerView and gives it no
     * adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerAttributeList;

    @NonNull
    public final TextView tvProductFinalPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductQuantity;

    @NonNull
    public final TextView tvProductVariant;

    @NonNull
    public final TextView tvProductinitialPrice;

    @NonNull
    public final TextView txtAttName;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private HistoryDetailsListItemBinding(@NonNull CardView rootView,
            @NonNull CircleImageView imgColor, @NonNull ImageView imgProduct,
            @NonNull LinearLayout llColor, @NonNull LinearLayout llFullAttr,
            @NonNull RecyclerView recyclerAttributeList, @NonNull TextView tvProductFinalPrice,
            @NonNull TextView tvProductName, @NonNull TextView tvProductQuantity,
            @NonNull TextView tvProductVariant, @NonNull TextView tvProductinitialPrice,
            @NonNull TextView txtAttName) {
        this.rootView = rootView;
        this.imgColor = imgColor;
        this.imgProduct = imgProduct;
        this.llColor = llColor;
        this.llFullAttr = llFullAttr;
        this.recyclerAttributeList = recyclerAttributeList;
        this.tvProductFinalPrice = tvProductFinalPrice;
        this.tvProductName = tvProductName;
        this.tvProductQuantity = tvProductQuantity;
        this.tvProductVariant = tvProductVariant;
        this.tvProductinitialPrice = tvProductinitialPrice;
        this.txtAttName = txtAttName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static HistoryDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching through addView below lets a caller get parent layout
        // parameters without attaching. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.history_details_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryDetailsListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and because id is set before each one, a break leaves it on
        // the failing id. With the first five views found and tvProductFinalPrice absent, the
        // error names tvProductFinalPrice and the five later ids are never searched.
        missingId: {
            id = R.id.imgColor;
            // findViewById infers its return type from the target, so the result is cast to
            // CircleImageView here. A view of another class under this id throws
            // ClassCastException rather than the missing-view error.
            CircleImageView imgColor = rootView.findViewById(id);
            if (imgColor == null) {
                break missingId;
            }

            id = R.id.imgProduct;
            ImageView imgProduct = rootView.findViewById(id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.llColor;
            LinearLayout llColor = rootView.findViewById(id);
            if (llColor == null) {
                break missingId;
            }

            id = R.id.llFullAttr;
            LinearLayout llFullAttr = rootView.findViewById(id);
            if (llFullAttr == null) {
                break missingId;
            }

            id = R.id.recyclerAttributeList;
            RecyclerView recyclerAttributeList = rootView.findViewById(id);
            if (recyclerAttributeList == null) {
                break missingId;
            }

            id = R.id.tvProductFinalPrice;
            TextView tvProductFinalPrice = rootView.findViewById(id);
            if (tvProductFinalPrice == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductQuantity;
            TextView tvProductQuantity = rootView.findViewById(id);
            if (tvProductQuantity == null) {
                break missingId;
            }

            id = R.id.tvProductVariant;
            TextView tvProductVariant = rootView.findViewById(id);
            if (tvProductVariant == null) {
                break missingId;
            }

            id = R.id.tvProductinitialPrice;
            TextView tvProductinitialPrice = rootView.findViewById(id);
            if (tvProductinitialPrice == null) {
                break missingId;
            }

            id = R.id.txtAttName;
            TextView txtAttName = rootView.findViewById(id);
            if (txtAttName == null) {
                break missingId;
            }

            // The root cast to CardView throws ClassCastException when bind is given a root of
            // another type.
            return new HistoryDetailsListItemBinding((CardView) rootView, imgColor, imgProduct,
                    llColor, llFullAttr, recyclerAttributeList, tvProductFinalPrice, tvProductName,
                    tvProductQuantity, tvProductVariant, tvProductinitialPrice, txtAttName);
        }
        // Resolves the failing id to its resource name for the message; bind either returns a
        // complete binding or throws, and never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
