/*
 * Bundles a target, a payload, an extra value and an integer kind into a Runnable so that one call
 * can be made later. run() casts the three objects to the types its kind expects and makes that
 * single call. Kind 0 adds a download through the holder's service, kinds 1 and 2 pass the objects
 * to static helpers, and any other kind sends a crash report.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.content.Context;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acra.ReportField;
import org.acra.data.StringFormat;
import org.acra.scheduler.SenderSchedulerFactory;
import org.json.JSONException;

// Runs one of several small tasks, selected by kind
public final class DeferredTask implements Runnable {
  /**
   * Values 0, 1 and 2 have their own cases; every other value, negatives included, falls to the
   * crash-report branch.
   */
  public final int kind;
  public final Object target;
  public final Object payload;
  public final Object extra;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        AddDownloadHolder holder = (AddDownloadHolder)this.target;
        DownloadInfo downloadInfo = (DownloadInfo)this.payload;
        ArrayList requestHeaders = (ArrayList)this.extra;
        // The preference defaults to true when unset, so duplicates are replaced unless the user
        // turned the setting off.
        if (holder.settings.getPreferences().getBoolean(holder.settings.getContext().getString(R.string.pref_key_replace_duplicate_downloads), true)) {
          holder.owner.service.get().addDownloadWithReplace(downloadInfo, requestHeaders);
        } else {
          holder.owner.service.get().addDownload(downloadInfo, requestHeaders);
        }
        return;
      case 1:
        DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher)this.target, (DrmSessionEventListener)this.payload, (Exception)this.extra);
        return;
      case 2:
        com.my.tracker.obfuscated.m.o((com.my.tracker.obfuscated.m)this.target, (com.my.tracker.obfuscated.m.b)this.payload, (List)this.extra);
        return;
      default:
        org.acra.dialog.CrashReportDialogHelper helper = (org.acra.dialog.CrashReportDialogHelper)this.target;
        String comment = (String)this.payload;
        String email = (String)this.extra;

        // The comment and email go into the stored report, which is then approved and handed to
        // the report sender.
        helper.sendCrash(comment, email);
        return;
    }
  }

  /**
   * Kind comes last here, although it is the first field; the objects must match the kind's casts
   * or run() throws ClassCastException.
   */
  public DeferredTask(Object target, Object payload, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
  }
}
