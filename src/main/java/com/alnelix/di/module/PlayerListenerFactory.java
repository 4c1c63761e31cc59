/*
 * Wraps the PlayerStateMachine from applicationProvider in a listener: id 0 gives a
 * PlayerStateListener, and any other id gives a PlayerListenerAdapter. The machine is fetched on
 * each get call, so each listener is bound to whatever instance the provider returns at that
 * moment.
 */
package com.alnelix.di.module;

import com.alnelix.ui.player.fsm.listener.PlayerStateListener;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

import javax.inject.Provider;

public final class PlayerListenerFactory implements dagger.internal.Factory {
    public final int providerId;
    public final AppModule module;
    /**
     * Despite its name, this provider yields the state machine, not an Application.
     */
    public final Provider<PlayerStateMachine> applicationProvider;

    public PlayerListenerFactory(AppModule module, Provider<PlayerStateMachine> applicationProvider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        PlayerStateMachine playerStateMachine;
        switch (providerId) {
            case 0:
                playerStateMachine = this.applicationProvider.get();
                return new PlayerStateListener(playerStateMachine);
            default:
                playerStateMachine = this.applicationProvider.get();
                return new PlayerListenerAdapter(playerStateMachine);
        }
    }
}
