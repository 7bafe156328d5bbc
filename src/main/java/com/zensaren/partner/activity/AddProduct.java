/*
 * Runs one screen that either creates a product or, when started with a "product_id" extra, loads
 * that product for editing, updating or deleting. Requests go through ProductViewModel, and the
 * LiveData observers registered in setObserver fill the form from the replies. Picking a category
 * asks for its subcategories, which fill a spinner and the attribute list handed to the variant
 * screen along with the current variants. Saving first checks the fields, then that at least one
 * image and one variant exist, then uploads local images with UplaodProductImages, and only in its
 * callback builds a SingleProduct for addProductApiResponse. A successful save or delete reply
 * closes the screen.
 */
package com.zensaren.partner.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.zensaren.partner.R;
import com.zensaren.partner.adapter.SelectedImageAdapter;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.fragment.ProductCategoryBottomSheet;
import com.zensaren.partner.fragment.ServiceCategoryBottomSheet;
import com.zensaren.partner.modal.SimpleOkResponse;
import com.zensaren.partner.modal.addProduct.AddProductRes;
import com.zensaren.partner.modal.categoryService.CatAttributes;
import com.zensaren.partner.modal.categoryService.CategoryService;
import com.zensaren.partner.modal.categoryService.CategoryServiceRes;
import com.zensaren.partner.modal.categoryService.SubCategory;
import com.zensaren.partner.modal.categoryService.SubCategoryRes;
import com.zensaren.partner.modal.product.ProdImageArr;
import com.zensaren.partner.modal.product.ProdReview;
import com.zensaren.partner.modal.product.ProductData;
import com.zensaren.partner.modal.product.ProductDetailsRes;
import com.zensaren.partner.modal.product.ProductVariant;
import com.zensaren.partner.modal.product.SingleProduct;
import com.zensaren.partner.modal.vendorhallmodel.ImageArr;
import com.zensaren.partner.myInterface.OnLinkCreate;
import com.zensaren.partner.utils.OpenCamera;
import com.zensaren.partner.utils.UplaodProductImages;
import com.zensaren.partner.utils.Utils;
import com.zensaren.partner.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddProduct extends BackPressActivity implements View.OnClickListener, OpenCamera.GetCameraPath {
    /**
     * Tells the variant screen's result apart from the image results, which onActivityResult reads
     * under request codes 1 and 100.
     */
    private static final int VARIANT_REQUEST_CODE = 123;
    private EditText etProdName;
    private EditText etProdCategory;
    Spinner spSubCategory;
    private EditText etProdDetails;
    ImageView btnSelectImage;
    Button btnAddProduct;
    Button btnShareProduct;
    TextView txtDeleteProduct;
    private AwesomeValidation awesomeValidation;
    /**
     * Starts empty so openCategorySheet does nothing until the category-list reply replaces it.
     */
    private List<CategoryService> categoryServiceList = new ArrayList<>();
    private SelectedImageAdapter selectedImageAdapter;
    /**
     * Stays empty until a category is picked or loaded from product details; the category-list
     * observer skips its name lookup while it is empty.
     */
    private String categoryId = "";
    RecyclerView recycleImageList;
    TextView txtAddVariant;
    ProductViewModel productViewModel;
    /**
     * Holds every image in the current selection, with server ones marked "Server" and newly
     * picked ones marked "Local"; each pick rebuilds the adapter on this list.
     */
    ArrayList<ImageArr> selectedImgs = new ArrayList<>();
    /**
     * An empty id means a new product: the save button calls addProduct, and the spinner starts at
     * its first entry. Any other value means edit mode and calls updateProduct.
     */
    String prodId = "";
    TextView txtVariantSize;
    TextView txtRatingReview;
    TextView txtReviewCount;
    TextView tvRating;
    ProductData productData;
    /**
     * Kept in step with the spinner's selection, and read in edit mode to preselect the loaded
     * product's subcategory.
     */
    String subCatId = "";
    /**
     * Sent to AddVariants and replaced by its result; saving is refused while it is empty.
     */
    List<ProductVariant> productVariantList;
    /**
     * Holds the attributes of the selected subcategory, passed to AddVariants; cleared when there
     * are no subcategories.
     */
    List<CatAttributes>catAttributesList;
    List<ProdReview>prodReviewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_add_product, frameLayout);
        header_text.setText("Add Product");

        // The view model gets this activity as its context before any request is made.
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);
        // Views must be looked up before listeners and observers that touch them are set, and
        // observers are attached before the first request is sent.
        initalized();
        setClick();
        setObserver();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Edit mode fetches details first; the details observer then asks for the category
            // list, so both flows end with the list loaded.
            prodId = bundle.getString("product_id");
            productViewModel.getProductDetails(prodId);
            header_text.setText("Product Details");
            btnAddProduct.setText("Update Product");
            txtDeleteProduct.setVisibility(View.VISIBLE);
        } else {
            productViewModel.getCategoryList();
            // A product not yet saved has no id, so there is nothing to share.
            btnShareProduct.setVisibility(View.GONE);
        }
        // Validation is attached by view id, so it runs after the layout has been inflated above.
        addValidationToViews();
    }

    /**
     * Looks up every view and hides the variant count and delete link; both are shown again only
     * by a details reply or a variant result.
     */
    private void initalized() {
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        etProdName = findViewById(R.id.etProductName);
        etProdCategory = findViewById(R.id.etProdCatagory);
        spSubCategory = findViewById(R.id.spSubCategory);
        recycleImageList = findViewById(R.id.recycleImageList);
        etProdDetails = findViewById(R.id.etProdDetails);
        btnSelectImage = findViewById(R.id.btnSelect_image);
        btnAddProduct = findViewById(R.id.btnAddProduct);
        btnShareProduct = findViewById(R.id.btnShareProduct);
        txtDeleteProduct = findViewById(R.id.txtDeleteProduct);
        txtAddVariant = findViewById(R.id.txtAddVariant);
        txtVariantSize = findViewById(R.id.txtVariantSize);
        txtRatingReview = findViewById(R.id.txtRatingReview);
        txtReviewCount = findViewById(R.id.txtReviewCount);
        tvRating = findViewById(R.id.tvRating);
        txtVariantSize.setVisibility(View.GONE);
        txtDeleteProduct.setVisibility(View.GONE);
        productVariantList =new ArrayList<>();
        catAttributesList = new ArrayList<>();
        prodReviewList = new ArrayList<>();
    }

    private void setClick() {
        etProdCategory.setOnClickListener(this);
        btnAddProduct.setOnClickListener(this);
        btnSelectImage.setOnClickListener(this);
        txtDeleteProduct.setOnClickListener(this);
        txtAddVariant.setOnClickListener(this);
        txtRatingReview.setOnClickListener(this);
        btnShareProduct.setOnClickListener(this);

    }

    /**
     * The text pattern needs at least one non-whitespace character, so blank input such as "   "
     * fails while " a" passes; the two price fields take digits only.
     */
    private void addValidationToViews() {
        awesomeValidation.addValidation(AddProduct.this, R.id.etProductName, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_prod_name);
        awesomeValidation.addValidation(AddProduct.this, R.id.etProdCatagory, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_prod_catagory);
        awesomeValidation.addValidation(AddProduct.this, R.id.etProdPrice, "[0-9]+", R.string.invalid_prod_price);
        awesomeValidation.addValidation(AddProduct.this, R.id.etDiscountPrice, "[0-9]+", R.string.invalid_prod_dis_price);
        awesomeValidation.addValidation(AddProduct.this, R.id.etProdDetails, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_prod_details);
    }

    private void setObserver() {
        // Both the add and the update request report here, because updateData and uploadImage both
        // call addProductApiResponse.
        productViewModel.addProductResponse.observe(this, new Observer<AddProductRes>() {
            @Override
            public void onChanged(AddProductRes productRes) {
                if (productRes.getStatus()) {
                    Toast.makeText(AddProduct.this, productRes.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(AddProduct.this, productRes.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // When a category id is already known (edit mode), this shows its name and requests its
        // subcategories, which in turn fill the spinner.
        productViewModel.categoryListResponse.observe(this, new Observer<CategoryServiceRes>() {
            @Override
            public void onChanged(CategoryServiceRes categoryServiceRes) {
                if (categoryServiceRes.getStatus()) {
                    categoryServiceList = categoryServiceRes.getService();
                    if (!categoryId.equalsIgnoreCase("")) {
                        // Each entry whose id matches, ignoring case, sets the name and starts a
                        // subcategory request.
                        for (CategoryService categoryService : categoryServiceList) {
                            if (categoryService.getId().equalsIgnoreCase(categoryId)) {
                                etProdCategory.setText(categoryService.getName());
                                   productViewModel.getSubCategory(categoryId);
                            }
                        }
                    }
                }
            }
        });

        productViewModel.productDetailsResponse.observe(this, new Observer<ProductDetailsRes>() {
            @Override
            public void onChanged(ProductDetailsRes detailsRes) {
                // Requested on every details reply, success or not, so category names are
                // available for display.
                productViewModel.getCategoryList();
                if (detailsRes.getStatus()) {
                    try {
                        productData = detailsRes.getProductData();
                        // Category and subcategory are locked while editing; only the name,
                        // details, images and variants can change.
                        etProdCategory.setEnabled(false);
                        spSubCategory.setClickable(false);
                        spSubCategory.setEnabled(false);
                        setEditableGridImage(productData.getImages());
                        etProdName.setText(productData.getProductName());
                        etProdDetails.setText(productData.getDetails());
                        // Counts above one take the plural, so 3 gives "3 Variants" while 1 gives
                        // "1 Variant" and 0 gives "0 Variant".
                        if (productData.getVariant().size() > 1) {
                            txtVariantSize.setText(productData.getVariant().size() + " Variants");
                        } else {
                            txtVariantSize.setText(productData.getVariant().size() + " Variant");
                        }
                        txtVariantSize.setVisibility(View.VISIBLE);
                        // Appended to the existing list; the variant result later clears and
                        // refills it.
                        productVariantList.addAll(productData.getVariant());
                        tvRating.setText(productData.getRating());
                        categoryId = productData.getProductCategory();
                        // Matches against whatever list is held now; if it has not arrived yet,
                        // the category-list observer sets the name once it does.
                        if (!categoryId.equalsIgnoreCase("")) {
                            for (CategoryService categoryService : categoryServiceList) {
                                if (categoryService.getId().equalsIgnoreCase(categoryId)) {
                                    etProdCategory.setText(categoryService.getName());
                                }
                            }
                        }

                        // Stored before the subcategory reply arrives so initaliseSpinner can find
                        // its position.
                        subCatId = productData.getSubcategoryId();

                        // A null or empty review list leaves prodReviewList as it was.
                        if (productData.getReviews() != null && productData.getReviews().size() > 0) {
                            prodReviewList.clear();
                            prodReviewList.addAll(productData.getReviews());
                        }
                        // Same plural rule as the variants: 2 reviews give "(2) Reviews", 1 gives
                        // "(1) Review".
                        if (prodReviewList.size() > 1) {
                            txtReviewCount.setText("(" + prodReviewList.size() + ") Reviews");
                        } else {
                            txtReviewCount.setText("(" + prodReviewList.size() + ") Review");
                        }
                    } catch (Exception e) {
                    }

                } else {
                    Toast.makeText(AddProduct.this, detailsRes.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A successful delete closes the screen; otherwise the server message is shown.
        productViewModel.deleteProductResponse.observe(this, new Observer<SimpleOkResponse>() {
            @Override
            public void onChanged(SimpleOkResponse simpleOkResponse) {
                if (simpleOkResponse.getStatus()) {
                    Toast.makeText(AddProduct.this, simpleOkResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(AddProduct.this, simpleOkResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Every subcategory reply rebuilds the spinner, including replies for a newly picked
        // category.
        productViewModel.subCategoryResponse.observe(this, new Observer<SubCategoryRes>() {
            @Override
            public void onChanged(SubCategoryRes subCategoryRes) {
                initaliseSpinner(subCategoryRes);

            }
        });
    }

    /**
     * Turns the product's server images into ImageArr entries marked "Server", which lets
     * updateImage skip them when uploading. A null list leaves the images untouched.
     */
    private void setEditableGridImage(List<ProdImageArr> imgArr) {
        if (imgArr != null) {
            List<ImageArr> imgApi = new ArrayList<>();

            for (ProdImageArr imgPath : imgArr) {
                imgPath.setPathIs("Server");
                imgApi.add(new ImageArr(imgPath.getImage(), imgPath.getId(), "Server"));
            }

            // selectedImgs is replaced with copies of these entries, so images picked later are
            // appended after the server ones.
            selectedImgs.clear();
            selectedImgs.addAll(imgApi);


            selectedImageAdapter = new SelectedImageAdapter(this, imgApi, "Product");
            LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recycleImageList.setLayoutManager(horizontalLayoutManager);
            recycleImageList.setItemAnimator(new DefaultItemAnimator());
            recycleImageList.setAdapter(selectedImageAdapter);
        }
    }

    /**
     * Routes each registered view's click to its action by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtRatingReview:
                // Opens the review screen only when reviews are loaded; otherwise shows a toast.
                if (prodReviewList.size()>0){
                    Intent intent = new Intent(AddProduct.this,ProductRatingAndReview.class);
                    intent.putParcelableArrayListExtra("product_review", (ArrayList<? extends Parcelable>) prodReviewList);
                    startActivity(intent);

                }else{
                    Toast.makeText(this, "No reviews on product.", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.txtAddVariant:
                Intent intent = new Intent(AddProduct.this, AddVariants.class);
                // Both lists are cast to ArrayList for the Parcelable extras; they are created as
                // ArrayList in initalized.
                intent.putParcelableArrayListExtra("product_variant", (ArrayList<? extends Parcelable>) productVariantList);
                intent.putParcelableArrayListExtra("productAttributes", (ArrayList<? extends Parcelable>)catAttributesList);
                startActivityForResult(intent, VARIANT_REQUEST_CODE);
                break;
            case R.id.btnSelect_image:

                // The activity is passed twice: once as the host and once as the GetCameraPath
                // listener that receives the captured path in getPath.
                new OpenCamera(AddProduct.this, AddProduct.this).showCameraGalaryPopup();
                break;
            case R.id.btnAddProduct:
                // The add-or-update choice depends only on whether a product id came in with the
                // launching intent.
                if (prodId.equalsIgnoreCase("")) {
                    addProduct();
                } else {
                    updateProduct();
                }
                break;
            case R.id.txtDeleteProduct:
                deleteProduct();
                break;
            case R.id.etProdCatagory:
                openCategorySheet();
                break;
            case R.id.btnShareProduct:
                openPopupMenu();
                break;

        }
    }

    /**
     * Asks Utils for a deep link to this product and builds the share menu. The link reaches the
     * handlers through a one-element array the callback writes into, and the menu uses whatever it
     * holds at the moment an item is tapped. Needs productData, so it is only reached in edit
     * mode; the button is hidden otherwise.
     */
    private void openPopupMenu() {

        final  String[] linkedUrl = {""};
        Utils.createDeepLink(this, "product", prodId,productData.getProductName(), new OnLinkCreate() {
            @Override
            public void onLinkCreated(String link) {
                Log.e("TAG", "product link: " + link);
                linkedUrl[0] = link;
            }
        });
        PopupMenu popup = new PopupMenu(this, btnShareProduct);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.share_menu, popup.getMenu());



        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Compares the item title with "Share"; every other item copies the link text to
                // the clipboard instead.
                if (item.getTitle().equals("Share")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);


                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this nice product "+linkedUrl[0]);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                } else {
                    ClipboardManager myClipboard;
                    myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    String text = "Checkout my product "+linkedUrl[0];
                    ClipData myClip;
                    myClip = ClipData.newPlainText("label", text);
                    myClipboard.setPrimaryClip(myClip);

                    Toast.makeText(AddProduct.this, "Link Copied", Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        });

        popup.show(); //showing popup menu

    }

    /**
     * Shows a yes/no dialog; "yes" sends the delete request and closes the dialog, and the
     * deleteProductResponse observer handles the reply.
     */
    private void deleteProduct() {

        final ViewGroup viewGroup = findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.two_option_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        Button buttonYes = dialogView.findViewById(R.id.button_yes);
        Button buttonNo = dialogView.findViewById(R.id.button_no);
        TextView headingText = dialogView.findViewById(R.id.headingtext);
        headingText.setText("Are you sure to delete this product?");
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.cancel();

            }
        });
        TextView orderStatusText = dialogView.findViewById(R.id.order_status_text);

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productViewModel.deleteProduct(prodId);
                alertDialog.cancel();
            }
        });
    }

    /**
     * Same checks as addProduct, but saving goes through updateImage, which uploads only new local
     * images.
     */
    private void updateProduct() {
        // Failed fields show their messages through AwesomeValidation and nothing is sent.
        if (awesomeValidation.validate()) {
            try {
                // The adapter is null until images are shown, so a product with no images ever
                // picked or loaded gets the "select images" toast.
                if (selectedImageAdapter != null && selectedImageAdapter.getImageList().size() > 0) {
                    if (productVariantList.size()>0){
                        updateImage();
                    }else{
                        Toast.makeText(AddProduct.this, "Please add at least 1 variant", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(AddProduct.this, "Please select images", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("TAG", "addProduct:error  " + e.getMessage());
            }
        }
    }

    /**
     * Shows a progress bar, uploads only images marked "Local", and then calls updateData with the
     * uploaded images. Server images are not re-sent in that list.
     */
    private void updateImage() {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(AddProduct.this);
        progressBarHandler.show();
        // The callback runs after the upload completes; updateData must wait for it because it
        // needs the uploaded image records.
        UplaodProductImages uplaodProductImages = new UplaodProductImages(this, new UplaodProductImages.CallBackImageUpload() {
            @Override
            public void onImageUpload(List<SingleProduct.ProdImage> prodImages) {
                Log.e("TAG", "onImageUpload:  in after async task "+prodImages.size() );
                progressBarHandler.hide();

                updateData(prodImages);
            }

            @Override
            public void onErrorOccured(String error) {
                progressBarHandler.hide();
                Toast.makeText(AddProduct.this, error, Toast.LENGTH_SHORT).show();
            }
        });

        // only newly picked local images need uploading
        List<ImageArr> localImgs = new ArrayList<>();
        for (ImageArr imgArr : selectedImageAdapter.getImageList()){
            if (imgArr.getPathIs().equalsIgnoreCase("Local")){
                localImgs.add(imgArr);

            }
        }

        // With no new images the upload step is skipped and updateData is called at once with an
        // empty image list.
        if (localImgs.size()>0){
            uplaodProductImages.execute(localImgs);

        }else{
            List<SingleProduct.ProdImage>imgDummy = new ArrayList<>();
            updateData(imgDummy);
        }

    }

    /**
     * Builds the update request from the current form, the locked category ids and the variant
     * list. Setting the product id is the only difference from the request built by uploadImage.
     */
    private void updateData(List<SingleProduct.ProdImage> prodImages) {

        SingleProduct singleProduct = new SingleProduct();
        singleProduct.setProductId(productData.getId());
        singleProduct.setProductName(etProdName.getText().toString());
        singleProduct.setProductCategory(categoryId);
        singleProduct.setSubcategoryId(subCatId);
        singleProduct.setDetails(etProdDetails.getText().toString());
        singleProduct.setImages(prodImages);
        singleProduct.setVariants(productVariantList);
        productViewModel.addProductApiResponse(singleProduct);

    }

    /**
     * Validates the form, then requires at least one image and at least one variant before
     * uploading; each missing part gets its own toast.
     */
    private void addProduct() {
        if (awesomeValidation.validate()) {
            try {
                if (selectedImageAdapter != null && selectedImageAdapter.getImageList().size() > 0) {
                    if (productVariantList.size()>0){
                        uploadImage();
                    }else{
                        Toast.makeText(AddProduct.this, "Please add at least 1 variant", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(AddProduct.this, "Please select images", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("TAG", "addProduct:error  " + e.getMessage());
            }
        }
    }

    /**
     * Uploads every image in the adapter, which are all local for a new product, then builds a
     * SingleProduct without an id and sends it.
     */
    private void uploadImage() {

        ProgressBarHandler progressBarHandler = new ProgressBarHandler(AddProduct.this);
        progressBarHandler.show();
        UplaodProductImages uplaodProductImages = new UplaodProductImages(this, new UplaodProductImages.CallBackImageUpload() {
            @Override
            public void onImageUpload(List<SingleProduct.ProdImage> prodImages) {
                Log.e("TAG", "onImageUpload:  in after async task "+prodImages.size() );
                progressBarHandler.hide();
                SingleProduct singleProduct = new SingleProduct();
                singleProduct.setProductName(etProdName.getText().toString());
                singleProduct.setProductCategory(categoryId);
                singleProduct.setSubcategoryId(subCatId);
                singleProduct.setDetails(etProdDetails.getText().toString());
                singleProduct.setImages(prodImages);
                singleProduct.setVariants(productVariantList);
                productViewModel.addProductApiResponse(singleProduct);
            }

            @Override
            public void onErrorOccured(String error) {
                progressBarHandler.hide();
                Toast.makeText(AddProduct.this, error, Toast.LENGTH_SHORT).show();
            }
        });
        // The SingleProduct is built only inside onImageUpload, so nothing is sent if the upload
        // reports an error.
        uplaodProductImages.execute(selectedImageAdapter.getImageList());
    }

    /**
     * Does nothing until the category list has loaded. A pick shows the name, clears the field's
     * validation error, stores the id and fetches its subcategories.
     */
    private void openCategorySheet() {
        if (categoryServiceList.size() > 0) {
            ProductCategoryBottomSheet categoryBottomSheet = new ProductCategoryBottomSheet(this, categoryServiceList, new ServiceCategoryBottomSheet.GetSelected() {
                @Override
                public void selectedPos(int pos) {
                    etProdCategory.setText(categoryServiceList.get(pos).getName());
                    etProdCategory.setError(null);
                    categoryId = categoryServiceList.get(pos).getId();
                    productViewModel.getSubCategory(categoryId);
                }
            });
            categoryBottomSheet.show(getSupportFragmentManager(), "TAG");

        }
    }

    /**
     * Lists subcategory names in reply order, so spinner position pos maps straight to
     * getService().get(pos). The entry whose id matches subCatId is preselected, or entry 0 if
     * none does. A failed or empty reply hides the spinner and clears the attributes.
     */
    private void initaliseSpinner(SubCategoryRes subCategory) {
        List<String>unitName = new ArrayList<>();
        int selectedPos = 0;
        if (subCategory.getStatus()){
            for( SubCategory unit: subCategory.getService()){
                unitName.add(unit.getName());
                if (unit.getId().equalsIgnoreCase(subCatId)){
                    // indexOf finds this same object, so selectedPos becomes the loop's current
                    // position; for example, a match on the third entry gives 2.
                    selectedPos = subCategory.getService().indexOf(unit);
                }
            }
        }


        if (unitName.size()>0){
            spSubCategory.setVisibility(View.VISIBLE);
            ArrayAdapter aa = new ArrayAdapter(this, R.layout.spinner_item,unitName);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSubCategory.setAdapter(aa);
            int finalSelectedPos = selectedPos;
            spSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // Each selection replaces the stored subcategory id and copies that
                    // subcategory's attributes for the variant screen.
                    subCatId = subCategory.getService().get(pos).getId();
                    catAttributesList.clear();
                    catAttributesList.addAll(subCategory.getService().get(pos).getAttributes());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // New products start at the first entry; edit mode jumps to the loaded product's
            // subcategory.
            if (prodId.equalsIgnoreCase("")){
                spSubCategory.setSelection(0,false);
            }else{
                spSubCategory.setSelection(finalSelectedPos);
            }
        }else{
           spSubCategory.setVisibility(View.GONE);
           catAttributesList.clear();
        }



    }

    /**
     * Handles three request codes: 1 brings an "ImageArray" list of paths, 100 means the camera
     * has returned, and VARIANT_REQUEST_CODE brings the edited variant list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                List<String> imgPath = new ArrayList<>();
                imgPath = data.getStringArrayListExtra("ImageArray");
                // Every returned path is appended as a "Local" image, so it is uploaded on the
                // next save.
                for (String path : imgPath) {
                    selectedImgs.add(new ImageArr(path,"", "Local"));
                }


                // The adapter is rebuilt on selectedImgs, so the shown list holds both server and
                // newly picked images.
                selectedImageAdapter = new SelectedImageAdapter(this, selectedImgs,"Product");
                LinearLayoutManager horizontalLayoutManager
                        = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recycleImageList.setLayoutManager(horizontalLayoutManager);
                recycleImageList.setItemAnimator(new DefaultItemAnimator());
                recycleImageList.setAdapter(selectedImageAdapter);
                selectedImageAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // realPath was set earlier by the OpenCamera callback in getPath; a null path adds
                // nothing.
                if (realPath != null) {
                    selectedImgs.add(new ImageArr(realPath, "", "Local"));
                    selectedImageAdapter = new SelectedImageAdapter(this, selectedImgs,"Product");
                    LinearLayoutManager horizontalLayoutManager
                            = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    recycleImageList.setLayoutManager(horizontalLayoutManager);
                    recycleImageList.setItemAnimator(new DefaultItemAnimator());
                    recycleImageList.setAdapter(selectedImageAdapter);
                    selectedImageAdapter.notifyDataSetChanged();
                }
            }
        }else if (requestCode == VARIANT_REQUEST_CODE) {
            Log.d("TAG", "onActivityResult: from variant");
            if (null != data) {
                try{
                    List<ProductVariant> productVariants = data.getParcelableArrayListExtra("product_variant");
                    // A non-empty result replaces the variant list and updates the count label, so
                    // 3 variants show "3 Variants". A null or empty result only hides the label
                    // and keeps the list as it was.
                    if (productVariants != null && productVariants.size()>0){
                        if (productVariants.size()>1){
                            txtVariantSize.setText(productVariants.size()+" Variants");
                        }else{
                            txtVariantSize.setText(productVariants.size()+" Variant");
                        }
                        txtVariantSize.setVisibility(View.VISIBLE);
                        productVariantList.clear();

                        productVariantList.addAll(productVariants);
                    }else{
                        txtVariantSize.setVisibility(View.GONE);
                    }


                }catch (Exception e){
                    Log.e("TAG", "onActivityResult: "+e.getMessage() );
                }
            }
        }
    }

    private String realPath;

    @Override
    public void getPath(String path) {
        // Stored for the request-code-100 branch of onActivityResult, which turns it into a local
        // image.
        realPath = path;
    }
    private void openUnitSheet(){
        
    }
}
