/*
 * One line of an order: id, image, quantity and variant name, plus two nested holders,
 * ProductDetail for the product name and OrderVariant for the price, discounted price, color and
 * CatAttributes of the variant bought. All values are strings read through getters, and no field
 * is given a default, so each nested object stays null until something assigns it.
 */
package com.zensaren.partner.modal.order;

import com.zensaren.partner.modal.categoryService.CatAttributes;

import java.util.List;

public class ItemsList {

    private String id;
    private String image;
    private String quantity;
    private String varientName;
    private ProductDetail productDetail;
    private OrderVariant productVariant;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getVarientName() {
        return varientName;
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    public OrderVariant getProductVariant() {
        return productVariant;
    }

    /**
     * Holds only the product name of the ordered item.
     */
    public static class ProductDetail {

        private String productName;

        public String getProductName() {
            return productName;
        }
    }

    /**
     * Price data of the variant that was ordered; price and discountPrice are strings, so any
     * arithmetic needs parsing first.
     */
    public static class OrderVariant {

        private String price;
        private String discountPrice;
        private String color;
        private List<CatAttributes> attributesList;

        public String getPrice() {
            return price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getColor() {
            return color;
        }

        public List<CatAttributes> getAttributesList() {
            return attributesList;
        }
    }
}
