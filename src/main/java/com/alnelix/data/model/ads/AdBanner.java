/*
 * Holds one ad banner parsed by Gson from the keys link, id and clickThroughUrl. The link and
 * click-through URL can be read and replaced, and each stays null until parsed or set.
 */
package com.alnelix.data.model.ads;

import com.google.gson.annotations.SerializedName;

public final class AdBanner {

    @SerializedName("link")
    private String link;

    @SerializedName("id")
    private int id;
    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
