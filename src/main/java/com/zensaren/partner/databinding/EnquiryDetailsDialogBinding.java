/*
 * Binds the enquiry_details_dialog layout to typed fields: a LinearLayout root with a button, an
 * image view and six text views. A caller gets an instance either from inflate, which loads the
 * layout detached, optionally attaches it and then calls bind, or by calling bind on an existing
 * root. bind checks the eight children one by one in field order and stops at the first missing
 * id, so an instance exists only when every child was found. The fields are final, so a binding
 * keeps referring to the same views for its lifetime.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class EnquiryDetailsDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; every child field refers to a view found under this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final ImageView imgHallImage;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtHallName;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtType;

    @NonNull
    public final TextView txtUserName;

    private EnquiryDetailsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
            @NonNull ImageView imgHallImage, @NonNull TextView txtEmail,
            @NonNull TextView txtHallName, @NonNull TextView txtMessage,
            @NonNull TextView txtMobile, @NonNull TextView txtType, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.btnYes = btnYes;
        this.imgHallImage = imgHallImage;
        this.txtEmail = txtEmail;
        this.txtHallName = txtHallName;
        this.txtMessage = txtMessage;
        this.txtMobile = txtMobile;
        this.txtType = txtType;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnquiryDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters; whether the root joins the
     * parent depends on attachToParent alone.
     */
    @NonNull
    public static EnquiryDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enquiry_details_dialog, parent, false);
        // A null parent here throws NullPointerException, so attachToParent true needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryDetailsDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup and read only after a break. If the first six views
        // are found and txtType is absent, the block exits with id equal to R.id.txtType, and
        // txtUserName is never searched.
        missingId: {
            id = R.id.btnYes;
            Button btnYes = rootView.findViewById(id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.imgHallImage;
            ImageView imgHallImage = rootView.findViewById(id);
            if (imgHallImage == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = rootView.findViewById(id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtHallName;
            TextView txtHallName = rootView.findViewById(id);
            if (txtHallName == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = rootView.findViewById(id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            TextView txtMobile = rootView.findViewById(id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txtType;
            TextView txtType = rootView.findViewById(id);
            if (txtType == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast to LinearLayout throws
            // ClassCastException if bind was given a root of another type.
            return new EnquiryDetailsDialogBinding((LinearLayout) rootView, btnYes, imgHallImage,
                    txtEmail, txtHallName, txtMessage, txtMobile, txtType, txtUserName);
        }
        // Turns the numeric id into its resource name for the message; because of the throw, bind
        // never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
