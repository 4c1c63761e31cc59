package com.alnelix.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user agent that downloads may send; the default one is the system's.
 */
@Entity
public class UserAgent {
    @PrimaryKey
    @NonNull
    public String userAgent;
    public boolean isDefault;

    public UserAgent(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }
}
