/*
 * Gson model for a JSON reply carrying url and file fields, of which only url is read back.
 */
package com.ixvaria.easyplexsupportedhosts.Core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LinkResponse {

  @SerializedName("url")
  @Expose
  private String url;

  @SerializedName("file")
  @Expose
  private String file;

  public String getUrl() {
    return url;
  }
}
