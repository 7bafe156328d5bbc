/*
 * Image picker. On create it sets up the Universal Image Loader, reads the file paths of all
 * external images from MediaStore, newest taken first, and shows them in a grid through
 * GridView_Adapter. The select button shows how many images are checked. Tapping it returns their
 * paths to the calling activity under "ImageArray" with RESULT_OK.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.GridView_Adapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class CustomGalleryActivity extends AppCompatActivity implements View.OnClickListener {

    private GridView_Adapter imagesAdapter;
    private GridView galleryImagesGridView;
    private Button selectImages;
    private ArrayList<String> galleryImageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_custom_gallery_);
        // The loader singleton gets a default configuration before the grid adapter is built.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(CustomGalleryActivity.this));

        initViews();
        setListeners();

        fetchGalleryImages();
        setUpGridView();
    }


    private void initViews() {
        selectImages = findViewById(R.id.selectImagesBtn);
        galleryImagesGridView = findViewById(R.id.galleryImagesGridView);
    }

    private void fetchGalleryImages() {
        // Only the file path (DATA) and the row id are requested, and only the path is kept.
        final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        final String orderBy = MediaStore.Images.Media.DATE_TAKEN; //Order data in descending order
        Cursor imagecursor = managedQuery(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns,
                null,
                null,
                orderBy + " DESC"
        );

        galleryImageUrls = new ArrayList<String>();

        // Paths are added in cursor order, so list index i matches cursor position i.
        for (int i = 0; i < imagecursor.getCount(); i++) {
            imagecursor.moveToPosition(i);
            int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA); //get column index
            galleryImageUrls.add(imagecursor.getString(dataColumnIndex));

            System.out.println("Array path" + galleryImageUrls.get(i));
        }
    }

    private void setUpGridView() {
        imagesAdapter = new GridView_Adapter(this, galleryImageUrls, true);
        galleryImagesGridView.setAdapter(imagesAdapter);
    }


    private void setListeners() {
        selectImages.setOnClickListener(this);
    }

    /**
     * Updates the button from the adapter's current checks. For example, three checked images read
     * "3 - Images Selected", and none hides the button. At exactly five checked, the adapter is
     * asked to disable further checkboxes.
     */
    public void showSelectButton() {
        ArrayList<String> selectedItems = imagesAdapter.getCheckedItems();
        if (selectedItems.size() > 0) {
            selectImages.setText(selectedItems.size() + " - Images Selected");
            selectImages.setVisibility(View.VISIBLE);
        } else {
            selectImages.setVisibility(View.GONE);
        }
        if (selectedItems.size() == 5) {
            imagesAdapter.setCheckBoxDisabled();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.selectImagesBtn) {
            // Return the checked image paths to the caller
            ArrayList<String> selectedItems = imagesAdapter.getCheckedItems();
            Intent intent = new Intent();
            intent.putStringArrayListExtra("ImageArray", selectedItems);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
