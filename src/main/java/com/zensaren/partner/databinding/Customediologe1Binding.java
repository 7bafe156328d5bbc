/*
 * Wraps the customediologe1 layout, whose root is a CardView, and exposes its three buttons as
 * fields. Callers either inflate the layout with one of the inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which finds every button before the private
 * constructor runs, so a returned binding never holds a null button.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class Customediologe1Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final Button buttonOk1;

    private Customediologe1Binding(@NonNull CardView rootView, @NonNull Button buttonCancel,
            @NonNull Button buttonOk, @NonNull Button buttonOk1) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.buttonOk1 = buttonOk1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static Customediologe1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static Customediologe1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout parameters;
        // attaching, if requested, happens separately below.
        View root = inflater.inflate(R.layout.customediologe1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Customediologe1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so after a break, id names the first absent
        // view. For example, if button_cancel and button_ok are found but button_ok1 is not, the
        // exception names button_ok1.
        missingId: {
            id = R.id.button_cancel;
            Button buttonCancel = rootView.findViewById(id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_ok;
            Button buttonOk = rootView.findViewById(id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.button_ok1;
            Button buttonOk1 = rootView.findViewById(id);
            if (buttonOk1 == null) {
                break missingId;
            }

            // The root is cast to CardView, so a root of another type fails here with
            // ClassCastException.
            return new Customediologe1Binding((CardView) rootView, buttonCancel, buttonOk,
                    buttonOk1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
