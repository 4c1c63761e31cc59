package com.alnelix.ui.player.adapters;

/**
 * The player screen as the episode adapter of its panel sees it (IxvaRiaMainPlayer).
 */
public interface PlayerController {
}
