/*
 * Gson model for one comment, with author name and image, ids and creation time. The Java field
 * names are crossed with their JSON keys: field comment holds the numeric "id", and field id holds
 * the "comment" text. The getters cross them back, so getId returns the number and getComment
 * returns the text.
 */
package com.alnelix.data.model.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Comment {

    @Expose
    @SerializedName("id")
    private Integer comment;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("user_image")
    private String userImage;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("comment")
    private String id;

    public String getComment() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return comment;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }
}
