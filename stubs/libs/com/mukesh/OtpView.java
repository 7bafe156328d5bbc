// Stand-in for android-otpview-pinview (com.mukesh.OtpView), which the registry does not serve:
// a plain EditText; digit count and input type come from the layout (android:maxLength,
// android:inputType).
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Draws no digit boxes and ignores attributes such as itemCount, unlike the library.
 */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
