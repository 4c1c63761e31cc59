/*
 * Returns module.getEncodedValueB() for switchId 0 and a new PlayerBindings for any other id,
 * building a new PlayerBindings on each get() call.
 */
package com.alnelix.di.module;

import java.util.Objects;

import com.alnelix.ui.player.bindings.PlayerBindings;

public final class BindingsFactory implements dagger.internal.Factory {
    public final int switchId;
    public final AppModule module;

    public BindingsFactory(AppModule module, int i) {

        this.switchId = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                return module.getEncodedValueB();
            default: {
                Objects.requireNonNull(module);
                return new PlayerBindings();
            }
        }
    }
}
