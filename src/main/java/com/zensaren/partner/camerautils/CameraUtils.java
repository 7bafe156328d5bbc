/*
 * Builds file URIs for new photos and videos in a Fynoo folder under the app's external Pictures
 * directory, and decodes an image file into a Bitmap. Both URI methods follow the same steps:
 * create the folder if absent, stamp the name with the current local time to the second, and wrap
 * the path with Uri.fromFile. Neither method creates the media file itself.
 */
package com.zensaren.partner.camerautils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {

    public static Uri getOutputMediaFileUri(Context context) {
        File mediaStorageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Fynoo");
        if (!mediaStorageDir.exists()) {
            // mkdir creates only this last folder level; the Pictures parent comes from
            // getExternalFilesDir.
            if (mediaStorageDir.mkdir()) {
                Log.e("Create Directory", "Main Directory Created : " + mediaStorageDir);
            }
        }
        // The pattern has one-second resolution, giving names shaped like IMG_<8 digits>_<6
        // digits>.jpg, so two calls within the same second produce the same path.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        return Uri.fromFile(mediaFile);
    }

    /**
     * Same steps as getOutputMediaFileUri, but with a Video_ prefix and .mp4 extension, still
     * under the Pictures directory.
     */
    public static Uri getOutputMediaVideo(Context context) {
        File mediaStorageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Fynoo");
        if (!mediaStorageDir.exists()) {
            if (mediaStorageDir.mkdir()) {
                Log.e("Create Directory", "Main Directory Created : " + mediaStorageDir);
            }
        }
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "Video_" + timeStamp + ".mp4");

        return Uri.fromFile(mediaFile);
    }

    /**
     * When isCamera is true the path must decode, because createScaledBitmap needs a non-null
     * source. The result is exactly 500 by 500 pixels whatever the source shape, so a 4000x3000
     * photo is squashed into a square.
     */
    public static Bitmap convertImagePathToBitmap(String ImagePath, boolean isCamera) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(ImagePath, options);
        if(isCamera)
            bitmap = Bitmap.createScaledBitmap(bitmap, 500, 500, true);
        return bitmap;
    }
}
