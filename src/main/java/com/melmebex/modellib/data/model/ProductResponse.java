/*
 * Gson fills products from the "products" key; it stays null when that key is absent.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The shop list of pay/shop.php.
 */
public class ProductResponse implements Serializable {
    @SerializedName("products")
    public List<Product> products;
}
