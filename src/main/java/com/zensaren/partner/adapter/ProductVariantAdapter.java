/*
 * Binds each product variant of a caller-owned list to an editable row: price, discount price,
 * name, stock count, an optional color swatch and a nested list of the variant's attributes. Edits
 * are not held for a save step: text watchers, the color picker and the quantity dialog write
 * straight into the list, which getVariantList hands back. Row buttons read the row's place at
 * click time, since rows can move after deletions. A variant with an empty id is removed from the
 * list at once. One with an id is removed only after the server's delete call answers with a true
 * status.
 */
package com.zensaren.partner.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.SimpleResponse;
import com.zensaren.partner.modal.product.ProductVariant;
import com.github.dhaval2404.colorpicker.ColorPickerDialog;
import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the list it is given rather than a copy, so every edit made in a row also lands in the
 * caller's list.
 */
public class ProductVariantAdapter extends RecyclerView.Adapter<ProductVariantAdapter.VendorHallHolder> {
    Activity context;
    List<ProductVariant> productDataList;
    /**
     * Replaced on each bind of a row that has attributes, so it refers to the last such row bound;
     * each row keeps its own adapter through its RecyclerView.
     */
    AttributeAdapter attributeAdapter;

    public ProductVariantAdapter(Activity context, List<ProductVariant> productDataList) {
        this.context = context;
        this.productDataList = productDataList;
    }

    @Override
    public ProductVariantAdapter.VendorHallHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the item layout's params are read.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_variant_list_item, viewGroup, false);
        return new ProductVariantAdapter.VendorHallHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductVariantAdapter.VendorHallHolder holder, final int position) {
        ProductVariant item = productDataList.get(position);
        holder.etProdPrice.setText(item.getPrice());
        holder.etDiscountPrice.setText(item.getDisPrice());
        holder.etProdName.setText(item.getVariantName());
        // Stock is kept as text. The quantity dialog later parses this shown value, so it must
        // hold digits or be empty.
        holder.txtQtyAvailable.setText(item.getVariantStock());
        try {
            // A null or empty color hides the swatch row, so a recycled row does not show another
            // variant's color.
            if ((item.getColor() != null && !item.getColor().equalsIgnoreCase(""))) {
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on others; the catch below then leaves the swatch row
                // as it was.
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(item.getColor()));
                holder.imgColor.setImageDrawable(colorDrawable);
                holder.linearColorName.setVisibility(View.VISIBLE);
            } else {
                holder.linearColorName.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        holder.txtDeleteVariant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is refused while only one variant is left, so this button never empties
                // the list. The row's place is read now: rows above it may have been deleted
                // since it was bound.
                if (productDataList.size() > 1)
                    deleteVariant(holder.getAdapterPosition());
                else
                    Toast.makeText(context, "Cannot delete", Toast.LENGTH_SHORT).show();

            }
        });

        holder.txtAddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swatch and its row are passed in so the picked color shows at once without a
                // rebind.
                showColorDialog(holder.imgColor, holder.getAdapterPosition(), holder.linearColorName);
            }
        });
        holder.imgDeleteColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteColor(holder.getAdapterPosition());
            }
        });

        holder.txtAddMoreQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown stock view is passed so the dialog adds to what the row displays and
                // updates it directly.
                showQtyDialog(holder.txtQtyAvailable, holder.getAdapterPosition());
            }
        });


        // The attribute list is only set up when the variant has at least one attribute; else a
        // recycled row's list of another variant's attributes is cleared.
        if (item.getCatAttributesList() != null && item.getCatAttributesList().size() > 0) {
            attributeAdapter = new AttributeAdapter(context, item.getCatAttributesList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.recyclerAttributes.setAdapter(attributeAdapter);
            holder.recyclerAttributes.setLayoutManager(layoutManager);
        } else {
            holder.recyclerAttributes.setAdapter(null);
        }

        try {

        // Called after the fields are filled above, so the new watchers do not fire for this
        // bind's own setText calls.
        editDataFields(holder, position);

        } catch (Exception e) {
            // A failure here is logged, not rethrown, so binding of other rows goes on.
            Log.e("TAG", "onBindViewHolder: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return productDataList.size();
    }

    /**
     * Opens the picker for the variant at pos, the place read when the button was tapped. On a
     * pick, the hex string is stored on the variant, and the swatch and its row are updated
     * directly with no notify call, so the list and the view agree without a rebind.
     */
    private void showColorDialog(final ImageView imgColor, final int pos, final LinearLayout linearColorName) {
        new ColorPickerDialog
                .Builder(context)        				// Pass Activity Instance
                .setTitle("Pick Theme")
                .setColorShape(ColorShape.SQAURE)
                .setColorListener(new ColorListener() {        // Set Color Selection Listener
                    @Override
                    public void onColorSelected(int color, String colorHex) {
                        // colorHex comes from the picker and is parsed back to a color for the
                        // drawable; the same stored string is what onBindViewHolder parses on
                        // later binds.
                        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(colorHex));
                        imgColor.setImageDrawable(colorDrawable);
                        productDataList.get(pos).setColor(colorHex);
                        linearColorName.setVisibility(View.VISIBLE);
                    }
                })
                .show();
    }

    /**
     * Shows a dialog whose entry is added to the stock shown in txtQtyAvailable; the sum goes both
     * to that view and to the variant at position.
     */
    private void showQtyDialog(final TextView txtQtyAvailable, final int position) {
        //This is to create the alert dialog box to add quantity on clicking add quantity button
        ViewGroup viewGroup = context.findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(context).inflate(R.layout.add_qty_dialog, viewGroup, false);
        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);
        //finally creating the alert dialog and displaying it
        final AlertDialog alertDialog = builder.create();
        // show() runs before the buttons are looked up, but those views already exist in
        // dialogView from the inflate, so the listeners set below still take effect.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        Button btnCancel, btnAdd;
        final EditText etQuantity;
        //Initialize the UI variable for the dialog box
        btnAdd = dialogView.findViewById(R.id.btnAdd);
        btnCancel = dialogView.findViewById(R.id.btnCancel);
        etQuantity = dialogView.findViewById(R.id.etQuantity);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry just closes the dialog. An empty or unset stock counts as 0; the
                // entry is digits only. Example: "5" shown plus "3" entered shows and stores "8".
                if (etQuantity.getText().toString().length() > 0) {
                    String stock = txtQtyAvailable.getText().toString();
                    int value1 = stock.isEmpty() ? 0 : Integer.parseInt(stock);
                    int value2 = Integer.parseInt(etQuantity.getText().toString());
                    int final_value = value1 + value2;
                    txtQtyAvailable.setText("" + final_value);
                    productDataList.get(position).setVariantStock("" + final_value);
                }
                // Runs for both an empty and a filled entry, so a tap on Add closes the dialog
                // whether or not anything was entered.
                alertDialog.cancel();
            }
        });
    }

    /**
     * Clears the color to "" rather than null; notifyItemChanged rebinds the row, and the empty
     * check in onBindViewHolder then hides the swatch row.
     */
    private void deleteColor(int position) {
        productDataList.get(position).setColor("");
        notifyItemChanged(position);
    }

    /**
     * An empty id is removed from the list at once with no server call. Otherwise a delete is sent
     * by id, and the row stays until a successful response with a true status comes back; an HTTP
     * error, a false status or a failure leaves it in the list.
     */
    private void deleteVariant(final int position) {
        if (productDataList.get(position).getVariantId().equalsIgnoreCase("")) {
            productDataList.remove(position);
            notifyItemRemoved(position);
        } else {
            // The variant object is kept so its place can be found again when the response
            // arrives.
            final ProductVariant variant = productDataList.get(position);
            final ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
            ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
            apiInterface.deleteVariantById(productDataList.get(position).getVariantId()).enqueue(new Callback<SimpleResponse>() {
                @Override
                public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                    progressBarHandler.hide();
                    if (response.isSuccessful()) {
                        // A successful HTTP reply can still carry a false status; then the generic
                        // error text shows and the variant stays.
                        if (response.body().getStatus()) {
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Looked up now, as other rows may have been deleted meanwhile.
                            int at = productDataList.indexOf(variant);
                            productDataList.remove(at);
                            notifyItemRemoved(at);
                        } else
                            Toast.makeText(context, context.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SimpleResponse> call, Throwable t) {
                    // A network failure only hides the progress; no message is shown and the
                    // variant stays.
                    progressBarHandler.hide();

                }
            });
        }
    }


    /**
     * Caches the row's views and the three watchers from its latest bind, which editDataFields
     * detaches before adding new ones.
     */
    public class VendorHallHolder extends RecyclerView.ViewHolder {
        TextView txtColorName, txtAddColor, txtDeleteVariant, txtQtyAvailable, txtAddMoreQty;
        EditText etProdPrice, etDiscountPrice, etProdName;
        CircleImageView imgColor;
        LinearLayout linearColorName;
        ImageView imgDeleteColor;
        RecyclerView recyclerAttributes;
        /**
         * Null until the row's first bind through editDataFields.
         */
        TextWatcher priceWatcher, discountWatcher, nameWatcher;

        public VendorHallHolder(View itemView) {
            super(itemView);
            etProdPrice = itemView.findViewById(R.id.etProdPrice);
            etDiscountPrice = itemView.findViewById(R.id.etDiscountPrice);
            etProdName = itemView.findViewById(R.id.etProdName);
            txtAddColor = itemView.findViewById(R.id.txtAddColor);
            txtColorName = itemView.findViewById(R.id.txtColorName);
            txtAddColor = itemView.findViewById(R.id.txtAddColor);
            txtDeleteVariant = itemView.findViewById(R.id.txtDeleteVariant);
            txtQtyAvailable = itemView.findViewById(R.id.txtQtyAvailable);
            txtAddMoreQty = itemView.findViewById(R.id.txtAddMoreQty);
            imgColor = itemView.findViewById(R.id.imgColor);
            linearColorName = itemView.findViewById(R.id.linearColorName);
            imgDeleteColor = itemView.findViewById(R.id.imgDeleteColor);
            recyclerAttributes = itemView.findViewById(R.id.recyclerAttributes);
        }
    }

    /**
     * Returns the same list the adapter edits in place, with every change from the rows already
     * applied.
     */
    public List<ProductVariant> getVariantList() {
        return productDataList;
    }



    /**
     * Each watcher copies its field's text into the variant at the row's current place on every
     * change, so the list stays current without a save step. A cleared field stores "". The row's
     * watchers of an earlier bind are removed, so a recycled row keeps one of each.
     */
    private void editDataFields(final ProductVariantAdapter.VendorHallHolder holder, final int position){

        holder.etProdPrice.removeTextChangedListener(holder.priceWatcher);
        holder.etDiscountPrice.removeTextChangedListener(holder.discountWatcher);
        holder.etProdName.removeTextChangedListener(holder.nameWatcher);
        holder.etProdPrice.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the row's place at the moment of the edit, not the position passed at bind
                // time, since rows above may have been removed since.
                productDataList.get(holder.getAdapterPosition()).setPrice(s.toString());
            }
        });

        holder.etDiscountPrice.addTextChangedListener(holder.discountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                productDataList.get(holder.getAdapterPosition()).setDisPrice(s.toString());
            }
        });

        holder.etProdName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                productDataList.get(holder.getAdapterPosition()).setVariantName(s.toString());
            }
        });


    }


}
