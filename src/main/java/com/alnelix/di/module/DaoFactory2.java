package com.alnelix.di.module;

import com.alnelix.data.local.IxvaRiaDatabase;
import com.alnelix.data.local.dao.CategoryDao;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

import java.util.Objects;

public final class DaoFactory2 implements dagger.internal.Factory {
    public final int switchId;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public DaoFactory2(AppModule module, javax.inject.Provider provider, int i) {

        this.switchId = i;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                AppModule appModule = module;
                // For 0 the provider must supply an FsmFactory, and for other ids an
                // IxvaRiaDatabase. Because one provider field serves both, each instance is valid
                // for only one id.
                FsmFactory fsmFactory = (FsmFactory) this.provider.get();
                Objects.requireNonNull(appModule);
                // A new PlayerStateMachine is made on each call, wrapping whatever FsmFactory the provider
                // returned.
                return new IdleState(fsmFactory);
            }
            default: {
                AppModule appModule = module;
                IxvaRiaDatabase database = (IxvaRiaDatabase) this.provider.get();
                Objects.requireNonNull(appModule);
                CategoryDao categoryDao = database.categoryDao();
                Objects.requireNonNull(categoryDao, "Cannot return null from a non-@Nullable @Provides method");
                return categoryDao;
            }
        }
    }
}
