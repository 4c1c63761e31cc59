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
  public final int kind;
  public final Object target;
  public final Object payload;
  public final Object extra;

  @Override
  public final void run() {
    // Each kind fixes the types of target, payload and extra, so a mismatched combination throws
    // ClassCastException; every kind other than 0, 1 and 2 takes the default branch.
    switch (this.kind) {
      case 0:
        AddDownloadHolder holder = (AddDownloadHolder)this.target;
        DownloadInfo downloadInfo = (DownloadInfo)this.payload;
        ArrayList requestHeaders = (ArrayList)this.extra;
        // The replace-duplicates preference counts as true when it was never set, so replacing is
        // used unless the user turned it off.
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
        org.acra.dialog.b helper = (org.acra.dialog.b)this.target;
        String comment = (String)this.payload;
        String email = (String)this.extra;

        try {
          org.acra.data.a report = (org.acra.data.a)helper.d.getValue();
          // A null comment or email is stored as an empty string, so both fields are always
          // present in the report.
          report.e(ReportField.USER_COMMENT, comment == null ? "" : comment);
          report.e(ReportField.USER_EMAIL, email == null ? "" : email);
          File file = helper.b_3;
          String json;
          try {
            json = StringFormat.JSON.toFormattedString(report, kotlin.collections.w.a, "", "", false);
          } catch (JSONException e) {
            throw e;
          } catch (Exception e) {
            throw new JSONException(e.getMessage());
          }
          androidx.appcompat.b.Z0(file, json);
        } catch (JSONException e) {
          org.acra.a.a.c("User comment not added: ", e);
        } catch (Exception e) {
          // Writing the file may throw an IOException that is not declared
          if (!(e instanceof IOException)) {
            throw e;
          }
          org.acra.a.a.c("User comment not added: ", e);
        }

        Context context = helper.a_4;
        org.acra.config.e config = helper.c;
        List list = config.x.f(config, SenderSchedulerFactory.class);
        org.acra.scheduler.b scheduler;
        // With no factory the default scheduler is used; with several, only the first is used.
        if (list.isEmpty()) {
          scheduler = new org.acra.scheduler.a(context, config);
        } else {
          scheduler = ((SenderSchedulerFactory)list.get(0)).create(context, config);
          if (list.size() > 1) {
            org.acra.a.a.b(com.bumptech.glide.manager.f.t("More than one SenderScheduler found. Will use only ", scheduler.getClass().getSimpleName()));
          }
        }

        File reportFile = helper.b_3;
        if (reportFile != null) {
          File dir = context.getDir("ACRA-approved", 0);
          String name = reportFile.getName();
          File approvedFile = new File(dir, name);
          // A failed rename is only logged and the scheduler still runs.
          if (!reportFile.renameTo(approvedFile)) {
            org.acra.a.a.b("Could not rename approved report from " + reportFile + " to " + approvedFile);
          }
        }
        scheduler.a();
        return;
    }
  }

  public DeferredTask(Object target, Object payload, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
  }
}
