/*
 * Loads the vendor profile into the form, first from the copy stored in Preferences and then from
 * the server, and sends edits back as a multipart update. A photo is picked through OpenCamera.
 * The camera path arrives in getPath before the camera starts and counts only when
 * onActivityResult reports RESULT_OK, while the gallery returns paths in the "ImageArray" extra.
 * selectedPhotoPath is the shared switch: it chooses the update endpoint with or without a photo
 * part, and it stops later profile loads from replacing the picked image. A successful update
 * saves the server's answer back to Preferences and closes the screen.
 */
package com.zensaren.partner.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.databinding.ActivityProfileBinding;
import com.zensaren.partner.modal.profile.ProfileData;
import com.zensaren.partner.modal.profile.ProfileRespData;
import com.zensaren.partner.utils.OpenCamera;
import com.zensaren.partner.utils.Preferences;
import com.zensaren.partner.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the vendor's profile and updates the names, email and photo. The mobile number is the
 * login identity, so it is shown read-only.
 */
public class ProfileActivity extends AppCompatActivity implements OpenCamera.GetCameraPath {

    /**
     * Request codes OpenCamera starts the camera and CustomGalleryActivity with.
     */
    private static final int CAMERA_REQUEST = 100;
    private static final int GALLERY_REQUEST = 1;

    private ActivityProfileBinding binding;
    /**
     * Path OpenCamera reports before starting the camera. It becomes the new photo only once the
     * camera returns RESULT_OK.
     */
    private String realPath;
    /**
     * Path of the newly picked photo, or null while the photo is unchanged.
     */
    private String selectedPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topHeading.setText("Profile");
        // The field is disabled, yet its text is still sent with every update.
        binding.etMobile.setEnabled(false);
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OpenCamera gets this activity twice: as the host, and as the GetCameraPath
                // listener that receives the camera file path.
                OpenCamera camera = new OpenCamera(ProfileActivity.this, ProfileActivity.this);
                camera.showCameraGalaryPopup();
            }
        });
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    updateProfile();
                }
            }
        });

        // The stored copy shows at once; the server copy replaces it when it arrives.
        try {
            // A failed read only logs the exception and leaves the form empty until the server
            // copy arrives.
            setProfileData(Preferences.readProfile(this, "profileData"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Runs after the stored copy is shown, so the server's answer overwrites it.
        getProfileData();
    }

    /**
     * Called twice on a normal start, once with the stored copy and once with the server copy, and
     * each call overwrites any text the user has already typed.
     */
    private void setProfileData(ProfileData profileData) {
        binding.etFirstName.setText(profileData.getFirstName());
        binding.etLastName.setText(profileData.getLastName());
        binding.etEmail.setText(profileData.getEmailId());
        binding.etMobile.setText(profileData.getMobileNumber());
        // A photo picked here is not replaced by the server's.
        if (selectedPhotoPath == null) {
            // The image is centre-cropped, and a load failure, such as a missing or broken URL,
            // shows the default profile drawable.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.profile);
            Glide.with(this)
                    .load(profileData.getPhotoUrl())
                    .apply(options)
                    .into(binding.imgProfile);
        }
    }

    private void getProfileData() {
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        apiInterface.getUserProfile().enqueue(new Callback<ProfileRespData>() {
            @Override
            public void onResponse(Call<ProfileRespData> call, Response<ProfileRespData> response) {
                progressBarHandler.hide();
                // A false status or an HTTP error is ignored without a message, which leaves the
                // stored copy on screen.
                if (response.isSuccessful() && response.body().getStatus()) {
                    ProfileData profileData = response.body().getData();
                    // Names go through Utils.getFirstLetterCaps here just as after an update, so
                    // the form looks the same on both paths.
                    profileData.setFirstName(Utils.getFirstLetterCaps(profileData.getFirstName()));
                    profileData.setLastName(Utils.getFirstLetterCaps(profileData.getLastName()));
                    setProfileData(profileData);
                }
            }

            @Override
            public void onFailure(Call<ProfileRespData> call, Throwable t) {
                // A network failure gives no message; only the progress dialog is dismissed.
                progressBarHandler.hide();
            }
        });
    }

    /**
     * Checks run in form order and stop at the first failure, so only one toast shows at a time.
     * The email must match Android's EMAIL_ADDRESS pattern after trimming, so an empty email
     * fails.
     */
    private boolean isValid() {
        if (binding.etFirstName.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.invalid_name_first, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.etLastName.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.invalid_name_last, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
            Toast.makeText(this, R.string.invalid_email, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void updateProfile() {
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();

        // Each field is sent as a separate text/plain part, trimmed in the same way isValid
        // checked it.
        RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"), binding.etFirstName.getText().toString().trim());
        RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"), binding.etLastName.getText().toString().trim());
        RequestBody mobileNumber = RequestBody.create(MediaType.parse("text/plain"), binding.etMobile.getText().toString().trim());
        RequestBody emailId = RequestBody.create(MediaType.parse("text/plain"), binding.etEmail.getText().toString().trim());

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<ProfileRespData> call;
        if (selectedPhotoPath == null) {
            call = apiInterface.postUpdateProfile(firstName, lastName, mobileNumber, emailId);
        } else {
            // The upload uses a shrunk copy in the cache, which leaves the picked file untouched.
            File file = getUploadFile(new File(selectedPhotoPath));
            MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            call = apiInterface.postUpdateProfileWithPic(firstName, lastName, mobileNumber, emailId, photo);
        }
        call.enqueue(new Callback<ProfileRespData>() {
            @Override
            public void onResponse(Call<ProfileRespData> call, Response<ProfileRespData> response) {
                progressBarHandler.hide();
                if (response.isSuccessful() && response.body().getStatus()) {
                    ProfileData profileData = response.body().getData();
                    try {
                        profileData.setFirstName(Utils.getFirstLetterCaps(profileData.getFirstName()));
                        profileData.setLastName(Utils.getFirstLetterCaps(profileData.getLastName()));
                        // The refreshed profile is stored so the next opening shows it before the
                        // server answers. A failed write is only logged, and the screen still
                        // closes.
                        Preferences.writeProfile(ProfileActivity.this, "profileData", profileData);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // ProfileRespData carries no message, so the text is fixed.
                    Toast.makeText(ProfileActivity.this, "Profile updated", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // On a false status or an HTTP error the screen stays open, so the user can
                    // try again.
                    Toast.makeText(ProfileActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileRespData> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(ProfileActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns a shrunk copy of the picked photo in the app's cache, so the picked file itself is
     * not overwritten by AddNewHall.saveBitmapToFile. Falls back to the picked file if copying or
     * shrinking fails.
     */
    private File getUploadFile(File picked) {
        // Each upload gets a new name stamped with the current milliseconds, so copies made one
        // after another do not overwrite each other.
        File copy = new File(getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = new FileInputStream(picked);
            OutputStream out = new FileOutputStream(copy);
            // Copies in 8 KB chunks. read returns -1 at the end of the file, and each write sends
            // only the bytes that were read.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // If copying fails, the picked file is uploaded as it is.
            return picked;
        }
        // saveBitmapToFile works on the copy, and a null return falls back to the picked file
        // without shrinking.
        File shrunk = AddNewHall.saveBitmapToFile(copy);
        return shrunk != null ? shrunk : picked;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result leaves the current photo and selectedPhotoPath as
        // they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GALLERY_REQUEST:
                if (data != null) {
                    // The gallery allows several images; the first one is the photo.
                    ArrayList<String> imagePaths = data.getStringArrayListExtra("ImageArray");
                    if (imagePaths != null && imagePaths.size() > 0) {
                        showSelectedPhoto(imagePaths.get(0));
                    }
                }
                break;
            case CAMERA_REQUEST:
                // realPath was set by getPath before the camera started; null means no path was
                // reported.
                if (realPath != null) {
                    showSelectedPhoto(realPath);
                }
                break;
        }
    }

    private void showSelectedPhoto(String path) {
        // From here on updateProfile sends the photo part, and setProfileData stops loading the
        // server photo.
        selectedPhotoPath = path;
        Glide.with(this)
                .load(new File(path))
                .apply(new RequestOptions().centerCrop().error(R.drawable.profile))
                .into(binding.imgProfile);
    }

    @Override
    public void getPath(String cameraFilePath) {
        // Only stored here; it is used if the camera later returns RESULT_OK.
        realPath = cameraFilePath;
    }
}
