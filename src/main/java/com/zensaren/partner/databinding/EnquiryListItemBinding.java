/*
 * Binds the enquiry_list_item layout to final fields: a CardView root holding an image view, two
 * linear layouts and four text views. inflate loads the layout without attaching, adds it to the
 * parent only on request, and passes the root to bind. bind alone constructs instances, and only
 * after finding all seven children by id. A missing child stops the lookups at that point and
 * becomes a NullPointerException naming its resource id.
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
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class EnquiryListItemBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot with its CardView type, so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgHall;

    /**
     * Both layout fields are required like every other child, so the layout must contain
     * linearIsVerified and main_layout for bind to succeed.
     */
    @NonNull
    public final LinearLayout linearIsVerified;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView txtHallName;

    @NonNull
    public final TextView txtType;

    @NonNull
    public final TextView txtUserMobile;

    @NonNull
    public final TextView txtUserName;

    private EnquiryListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgHall,
            @NonNull LinearLayout linearIsVerified, @NonNull LinearLayout mainLayout,
            @NonNull TextView txtHallName, @NonNull TextView txtType,
            @NonNull TextView txtUserMobile, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.imgHall = imgHall;
        this.linearIsVerified = linearIsVerified;
        this.mainLayout = mainLayout;
        this.txtHallName = txtHallName;
        this.txtType = txtType;
        this.txtUserMobile = txtUserMobile;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied to the root.
     */
    @NonNull
    public static EnquiryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnquiryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that addView below is the only place the root gets attached.
        View root = inflater.inflate(R.layout.enquiry_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are resolved in this order, and the block is left at the first null. With
        // imgHall and linearIsVerified found but main_layout absent, id holds R.id.main_layout and
        // the remaining four are not searched.
        missingId: {
            id = R.id.imgHall;
            ImageView imgHall = rootView.findViewById(id);
            if (imgHall == null) {
                break missingId;
            }

            id = R.id.linearIsVerified;
            LinearLayout linearIsVerified = rootView.findViewById(id);
            if (linearIsVerified == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.txtHallName;
            TextView txtHallName = rootView.findViewById(id);
            if (txtHallName == null) {
                break missingId;
            }

            id = R.id.txtType;
            TextView txtType = rootView.findViewById(id);
            if (txtType == null) {
                break missingId;
            }

            id = R.id.txtUserMobile;
            TextView txtUserMobile = rootView.findViewById(id);
            if (txtUserMobile == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            // The root is cast to CardView; a root of another type gives ClassCastException
            // instead of the missing-id error.
            return new EnquiryListItemBinding((CardView) rootView, imgHall, linearIsVerified,
                    mainLayout, txtHallName, txtType, txtUserMobile, txtUserName);
        }
        // The missing id is mapped to its resource name, so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
