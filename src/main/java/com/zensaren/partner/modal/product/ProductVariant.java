/*
 * One product variant that can cross a Parcel and be edited in place. The Parcel constructor and
 * writeToParcel move all seven fields in one fixed order, with the attributes as a typed list
 * rebuilt by CatAttributes.CREATOR. Setters cover price, discount price, name, stock and color,
 * but not variantId or the attributes, so those keep the values they were built with, though the
 * attribute list itself can still be changed through its getter.
 */
package com.zensaren.partner.modal.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensaren.partner.modal.categoryService.CatAttributes;

import java.util.ArrayList;
import java.util.List;

/**
 * One variant of a product. Parsed from the product details, edited on the variants screen and
 * sent back inside SingleProduct.variants.
 */
public class ProductVariant implements Parcelable {

    private String variantId;
    private String price;
    private String disPrice;
    private String variantName;
    private String variantStock;
    private String color;
    private List<CatAttributes> catAttributesList;

    /**
     * Leaves every field null; catAttributesList has no setter, so only reflection or the other
     * constructors give it a value.
     */
    public ProductVariant() {
    }

    /**
     * The attributes are copied, so rows built from the same list do not share CatAttributes
     * objects.
     */
    public ProductVariant(List<CatAttributes> catAttributesList, String variantId, String price,
                          String disPrice, String variantName, String variantStock) {
        // A null source leaves catAttributesList null, while an empty one gives a new empty
        // ArrayList. Only name and value are passed on, so two variants built from one two-item
        // list hold four distinct CatAttributes.
        if (catAttributesList != null) {
            this.catAttributesList = new ArrayList<>();
            for (CatAttributes attr : catAttributesList) {
                this.catAttributesList.add(new CatAttributes(attr.getName(), attr.getValue()));
            }
        }
        // color is not a parameter, so it stays null here until setColor is called.
        this.variantId = variantId;
        this.price = price;
        this.disPrice = disPrice;
        this.variantName = variantName;
        this.variantStock = variantStock;
    }

    /**
     * Reads in the order writeToParcel writes: variantId, price, disPrice, variantName,
     * variantStock, color, then the attribute list.
     */
    protected ProductVariant(Parcel in) {
        variantId = in.readString();
        price = in.readString();
        disPrice = in.readString();
        variantName = in.readString();
        variantStock = in.readString();
        color = in.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        catAttributesList = in.createTypedArrayList(CatAttributes.CREATOR);
    }

    public static final Creator<ProductVariant> CREATOR = new Creator<ProductVariant>() {
        @Override
        public ProductVariant createFromParcel(Parcel in) {
            return new ProductVariant(in);
        }

        @Override
        public ProductVariant[] newArray(int size) {
            return new ProductVariant[size];
        }
    };

    public String getVariantId() {
        return variantId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public String getVariantStock() {
        return variantStock;
    }

    public void setVariantStock(String variantStock) {
        this.variantStock = variantStock;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<CatAttributes> getCatAttributesList() {
        return catAttributesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(variantId);
        dest.writeString(price);
        dest.writeString(disPrice);
        dest.writeString(variantName);
        dest.writeString(variantStock);
        dest.writeString(color);
        // Must stay last to match the read order in the Parcel constructor.
        dest.writeTypedList(catAttributesList);
    }
}
