/*
 * Request listener used where a reply needs no parsing: the HostPickerItem is contacted only
 * through onError, never onResult.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class EmptyCallback implements StringRequestListener {

  /**
   * Receiver of the error notification, set once in the constructor.
   */
  public final HostPickerItem listener;

  @Override
  public void onResponse(String response) {
    // Successful responses are ignored; only failures are reported.
  }

  @Override
  public void onError(ANError anError) {
    listener.onError();
  }

  public EmptyCallback(HostPickerItem listener) {
    this.listener = listener;
  }
}
