package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a purchase lookup with buyer, item and code. The code field has no getter.
 */
public final class PurchaseInfo {

    @SerializedName("buyer")
    @Expose
    private String buyer;
    @SerializedName("item")
    @Expose
    private SiteInfo item;
    @SerializedName("code")
    @Expose
    private String code;

    public final String getBuyer() {
        return buyer;
    }

    public final SiteInfo getItem() {
        return item;
    }

}
