package com.alnelix.ui.downloadmanager.ui.details;

import androidx.databinding.BaseObservable;

/**
 * The details form's own observable state; DownloadDetailsBindingImpl listens to it as a whole and
 * reads no field of it.
 */
public class DownloadDetailsObservable extends BaseObservable {
}
