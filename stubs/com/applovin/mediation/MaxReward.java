// Stand-in for AppLovin MAX (MaxReward): an earned reward.
package com.applovin.mediation;

public interface MaxReward {
}
