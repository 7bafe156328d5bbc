/*
 * Carries one image string through an Android Parcel: writeToParcel writes it, and CREATOR
 * rebuilds an instance through the protected constructor, which reads it back.
 */
package com.zensaren.partner.modal.halldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class Hallimage implements Parcelable {

    private String image;

    /**
     * Reads the single string writeToParcel wrote; any field added later must be read here in the
     * same order it is written.
     */
    protected Hallimage(Parcel in) {
        image = in.readString();
    }

    public static final Creator<Hallimage> CREATOR = new Creator<Hallimage>() {
        @Override
        public Hallimage createFromParcel(Parcel in) {
            return new Hallimage(in);
        }

        @Override
        public Hallimage[] newArray(int size) {
            return new Hallimage[size];
        }
    };

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }
}
