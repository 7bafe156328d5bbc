/*
 * Shows a dialog with camera, gallery and cancel choices over a host Activity and starts the
 * chosen screen for a result. The host receives that result in its own onActivityResult. Both
 * choices first pass RuntimePermission.checkRunTimePermission. The camera branch creates the
 * output file from CameraUtils, reports its absolute path through GetCameraPath, then starts the
 * capture intent with a FileProvider content URI. The host must keep that path, since it is the
 * only link between the later camera result and the file.
 */
package com.zensaren.partner.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.zensaren.partner.activity.CustomGalleryActivity;
import com.zensaren.partner.camerautils.CameraUtils;
import com.zensaren.partner.databinding.DialogCameraLayoutBinding;

import java.io.File;

/**
 * Asks whether to take a photo or pick from the gallery, and starts that screen for a result on
 * the host: request code 100 for the camera (the photo's path is given to GetCameraPath first), 1
 * for CustomGalleryActivity (paths come back under "ImageArray").
 */
public class OpenCamera {

    /**
     * The host tells results apart by these codes, so they must not clash with request codes it
     * uses elsewhere.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    private static final int GALLERY_REQUEST_CODE = 1;

    /**
     * The dialog, the permission checks and every launched screen all go through this Activity.
     */
    private Activity host;
    private GetCameraPath getCameraPath;

    /**
     * Receives the absolute path of the file the camera will write, before the camera starts.
     */
    public interface GetCameraPath {
        void getPath(String path);
    }

    public OpenCamera(Activity host, GetCameraPath getCameraPath) {
        this.host = host;
        this.getCameraPath = getCameraPath;
    }

    public void showCameraGalaryPopup() {
        // The content root is only the parent used to size the inflated layout; attachToRoot is
        // false, so the view is not added to it.
        ViewGroup viewGroup = host.findViewById(android.R.id.content);
        DialogCameraLayoutBinding binding = DialogCameraLayoutBinding.inflate(LayoutInflater.from(host), viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setView(binding.getRoot());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Tapping outside or pressing Back closes the dialog without starting anything or asking
        // for permissions.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        binding.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the permissions this only asks for them; the user taps again once granted.
                if (!RuntimePermission.checkRunTimePermission(host)) {
                    return;
                }
                openCamera();
                // Dismissed only after the launch, so a failed permission check leaves the dialog
                // open.
                alertDialog.dismiss();
            }
        });
        binding.tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!RuntimePermission.checkRunTimePermission(host)) {
                    return;
                }
                // Unlike the camera branch, no path is recorded before launching.
                host.startActivityForResult(new Intent(host, CustomGalleryActivity.class), GALLERY_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    private void openCamera() {
        // The Uri's path becomes a File, and its folder is created first so the camera has
        // somewhere to write.
        File file = new File(CameraUtils.getOutputMediaFileUri(host).getPath());
        file.getParentFile().mkdirs();
        // The host keeps the path now, because the camera's result intent does not carry it.
        getCameraPath.getPath(file.getAbsolutePath());

        // A file:// URI cannot be handed to another app (targetSdk 29), so the camera gets a
        // content URI from the app's FileProvider with write permission.
        Uri photoUri = FileProvider.getUriForFile(host, host.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full-size picture into that file instead of
        // returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Started from the host, so the result goes to the host's onActivityResult, not to this
        // class.
        host.startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }
}
