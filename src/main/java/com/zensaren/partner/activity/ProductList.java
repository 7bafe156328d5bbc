package com.zensaren.partner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.ProductAdapter;
import com.zensaren.partner.modal.product.ProductListRes;
import com.zensaren.partner.viewmodel.ProductViewModel;

/**
 * Lists the user's products inside the BackPressActivity frame. An empty-state view appears when
 * the fetch reports a false status or no products.
 */
public class ProductList extends BackPressActivity {

    ProductAdapter productAdapter;
    RecyclerView recycleProductList;
    LinearLayout linearNoDataFound;
    Button btnAddProducts;
    ProductViewModel productViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the frame provided by BackPressActivity, which also supplies
        // header_text.
        getLayoutInflater().inflate(R.layout.activity_product_list, frameLayout);
        header_text.setText("Your Products");

        // The ViewModel is scoped to this activity, so it outlives configuration changes; it
        // receives this activity as its context before any fetch.
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);
        recycleProductList = findViewById(R.id.recyclerProductList);
        linearNoDataFound = findViewById(R.id.linearNoDataFound);
        btnAddProducts = findViewById(R.id.btnAddProducts);
        // The observer is registered once here, while the actual fetch is made in onResume.
        setProductList();
        btnAddProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addProduct = new Intent(ProductList.this, AddProduct.class);
                startActivity(addProduct);
            }
        });
    }

    private void setProductList() {
        // Bound to this activity's lifecycle, so results are delivered only while it is active;
        // each emission redraws either the list or the empty state.
        productViewModel.productListResponse.observe(this, new Observer<ProductListRes>() {
            @Override
            public void onChanged(ProductListRes productListRes) {
                if (productListRes.getStatus()) {
                    if (productListRes.getProductData().size() > 0) {
                        // A fresh adapter and layout manager are set on each emission with data.
                        productAdapter = new ProductAdapter(ProductList.this, productListRes.getProductData());
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        recycleProductList.setLayoutManager(layoutManager);
                        recycleProductList.setAdapter(productAdapter);
                        productAdapter.notifyDataSetChanged();

                        recycleProductList.setVisibility(View.VISIBLE);
                        linearNoDataFound.setVisibility(View.GONE);
                    } else {
                        recycleProductList.setVisibility(View.GONE);
                        linearNoDataFound.setVisibility(View.VISIBLE);
                    }


                } else {
                    recycleProductList.setVisibility(View.GONE);
                    linearNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so a product added in AddProduct shows up after returning.
        productViewModel.getProductList();
    }
}
