package com.alnelix.ui.player.fsm.listener;

import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

/**
 * Mid-roll timing of the state machine: PlayerBindings.updateProgress checks each second whether
 * the position is in an ad-call or ad-show range and fires the machine's events. The latches
 * canMakeAdCall and canShowAds keep one range from firing twice.
 */
public class AdStateListener {

    /**
     * Width of a range starting at each ad time, in ms: five ticks of one second.
     */
    public static final long RANGE_MS = 5000L;

    public final PlayerStateMachine stateMachine;
    public long[] adCallTimes = new long[0];
    public long[] adShowTimes = new long[0];
    public int adIndex = -1;
    public boolean canMakeAdCall = true;
    public boolean canShowAds = true;

    public AdStateListener(PlayerStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    /**
     * True when position lies in [time, time + RANGE_MS) for one of the times; the index of that
     * time becomes adIndex.
     */
    public final boolean isInRange(long[] times, long position) {
        if (times == null) {
            return false;
        }
        for (int i = 0; i < times.length; i++) {
            if (position >= times[i] && position < times[i] + RANGE_MS) {
                adIndex = i;
                return true;
            }
        }
        return false;
    }

    /**
     * An ad event reached the listener: both latches are armed again.
     */
    public void onEvent() {
        canMakeAdCall = true;
        canShowAds = true;
    }
}
