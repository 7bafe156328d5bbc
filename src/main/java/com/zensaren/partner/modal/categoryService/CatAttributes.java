/*
 * Carries one attribute's name and value between screens as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order: name, then value.
 */
package com.zensaren.partner.modal.categoryService;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attribute of a product variant (for example size). value starts as "" so an untouched
 * attribute reads as empty, not null.
 */
public class CatAttributes implements Parcelable {

    private String name;
    private String value = "";

    public CatAttributes() {
    }

    /**
     * This constructor does not apply the "" default, so a null passed here stays null;
     * setValue(null) likewise stores null.
     */
    public CatAttributes(String name, String value) {
        this.name = name;
        this.value = value;
    }

    protected CatAttributes(Parcel in) {
        name = in.readString();
        String v = in.readString();
        // A null value read from the parcel becomes "", so the empty-not-null rule holds across
        // parcelling.
        value = v == null ? "" : v;
    }

    public static final Creator<CatAttributes> CREATOR = new Creator<CatAttributes>() {
        @Override
        public CatAttributes createFromParcel(Parcel in) {
            return new CatAttributes(in);
        }

        @Override
        public CatAttributes[] newArray(int size) {
            return new CatAttributes[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
