/*
 * Collects one or more product variants (price, discount price and category attribute values) and
 * returns them to the caller as an activity result. Existing variants and the category attributes
 * arrive as parcelable lists in the intent extras. A blank row is always appended so the user can
 * start typing. A row can be added only when the last row passes validation. Save returns
 * RESULT_OK with the whole list only when every row passes validation.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.ProductVariantAdapter;
import com.zensaren.partner.modal.categoryService.CatAttributes;
import com.zensaren.partner.modal.product.ProductVariant;

import java.util.ArrayList;
import java.util.List;

public class AddVariants extends BackPressActivity implements View.OnClickListener {
    TextView txtAddSize;
    Button btnSaveVariant;
    RecyclerView recyclerVariant;
    List<ProductVariant> productVariantList;
    ProductVariantAdapter productVariantAdapter;
    List<CatAttributes> catAttributesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_add_variants, frameLayout);
        header_text.setText("Add Variants");
        // Fallback list, used when the intent carries no variant list.
        productVariantList = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // The extra is read once to test for null and again to assign it, so a missing key
                // keeps the fallback empty list.
                if (bundle.getParcelableArrayList("product_variant") != null) {
                    productVariantList = bundle.getParcelableArrayList("product_variant");
                }
                // This may stay null when the extra is missing; a null attribute list is tolerated
                // later in isValid.
                catAttributesList = bundle.getParcelableArrayList("productAttributes");
            } catch (Exception e) {
                Log.e("TAG", "onCreate: " + e.getMessage());
            }
        }
        initialise();
        setClickListner();
    }


    private void initialise() {
        txtAddSize = findViewById(R.id.txtAddSize);
        recyclerVariant = findViewById(R.id.recyclerVariant);
        btnSaveVariant = findViewById(R.id.btnSaveVariant);

        // Every entry, whether loaded or new, gets one trailing blank row whose price fields are
        // empty and whose last argument is "0".
        ProductVariant addProduct = new ProductVariant(catAttributesList, "", "", "", "", "0");
        productVariantList.add(addProduct);
        productVariantAdapter = new ProductVariantAdapter(AddVariants.this, productVariantList);
        LinearLayoutManager linearSize = new LinearLayoutManager(getApplicationContext());
        recyclerVariant.setLayoutManager(linearSize);
        recyclerVariant.setAdapter(productVariantAdapter);
        productVariantAdapter.notifyDataSetChanged();
    }

    private void setClickListner() {
        txtAddSize.setOnClickListener(this);
        btnSaveVariant.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSaveVariant:
                saveVariant();
                break;
            case R.id.txtAddSize:
                addMoreVariants();
                break;
        }
    }

    /**
     * Returns at the first row that fails, after isValid has shown its toast, so nothing is sent
     * back. isValid turns true only when at least one row was checked and all passed, so an empty
     * list never finishes the screen.
     */
    private void saveVariant() {
        boolean isValid = false;
        List<ProductVariant> productVariantList = productVariantAdapter.getVariantList();
        for (ProductVariant productVariant : productVariantList) {
            if (isValid(productVariant)) {
                isValid = true;
            } else {
                return;
            }
        }

        if (isValid) {
            Intent intent = new Intent();
            // The cast needs the list's runtime type to be ArrayList; putParcelableArrayListExtra
            // accepts only that type.
            intent.putParcelableArrayListExtra("product_variant", (ArrayList<? extends Parcelable>) productVariantList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void addMoreVariants() {
        // Only the last row is checked, so the list must not be empty; get(size - 1) throws on an
        // empty list.
        List<ProductVariant> productVariantList = productVariantAdapter.getVariantList();
        boolean valid = isValid(productVariantList.get(productVariantList.size() - 1));
        if (valid) {
            ProductVariant addProduct = new ProductVariant(catAttributesList, "", "", "","","0");
            // The row goes into the activity's own list, which was handed to the adapter at
            // construction. The insert is then announced at the new last index, and the view
            // scrolls there.
            this.productVariantList.add(addProduct);
            int lastIndex = this.productVariantList.size() - 1;
            productVariantAdapter.notifyItemInserted(lastIndex);
            recyclerVariant.scrollToPosition(lastIndex);
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, showing one toast: empty
     * price, empty discount, discount above price, then the first attribute with an empty value.
     * For example, price "100" with discount "120" stops at the third check with "Enter discount
     * price lesser than price".
     */
    private boolean isValid(ProductVariant productVariant) {
        if (productVariant.getPrice().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter price", Toast.LENGTH_SHORT).show();
            return false;
        } else if (productVariant.getDisPrice().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter discount price", Toast.LENGTH_SHORT).show();
            return false;
        } else if (checkForGreaterPrice(productVariant)) {
            Toast.makeText(this, "Enter discount price lesser than price", Toast.LENGTH_SHORT).show();
            return false;
        } else if (productVariant.getDisPrice().equalsIgnoreCase("")) {
            Toast.makeText(this, "Enter discount price", Toast.LENGTH_SHORT).show();
            return false;
        } else if (productVariant.getCatAttributesList() != null && productVariant.getCatAttributesList().size() > 0) {
            for (CatAttributes catAttributes : productVariant.getCatAttributesList()) {
                if (catAttributes.getValue().equalsIgnoreCase("")) {
                    Toast.makeText(this, "Enter " + catAttributes.getName(), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true, meaning reject, when the discount is larger than the price or when either
     * string is not a plain integer. So "100"/"100" passes, "100"/"150" is rejected, and "99.5"
     * fails parseInt and is rejected as well.
     */
    private boolean checkForGreaterPrice(ProductVariant productVariant) {
        try {
            int dis = Integer.parseInt(productVariant.getDisPrice());
            int price = Integer.parseInt(productVariant.getPrice());
            if (dis > price) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
