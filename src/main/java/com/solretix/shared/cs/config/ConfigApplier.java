package com.solretix.shared.cs.config;

import io.reactivex.rxjava3.core.l;

import java.util.Objects;

public final class ConfigApplier implements Runnable {
    public final ConfigStore owner;

    public ConfigApplier(ConfigStore owner) {
        this.owner = owner;
    }

    /**
     * Hands the owner's fields to l.p in this fixed order; the null calls each follow a non-null
     * check of owner.
     */
    @Override
    public final void run() {
        l.p(owner.settings);
        Objects.requireNonNull(this.owner);
        l.p(null);
        l.p(owner.parameters);
        Objects.requireNonNull(this.owner);
        l.p(null);
        l.p(owner.options);
        l.p(owner.properties);
        l.p(owner.attributes);
    }
}
