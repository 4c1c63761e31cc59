/*
 * Gson model holding a site id and name from JSON; only the id has a getter.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SiteInfo {

  @SerializedName("id")
  @Expose
  private Integer id;

  @SerializedName("name")
  @Expose
  private String name;

  public Integer getId() {
    return id;
  }
}
