package com.alnelix.ui.player.adapters;

/**
 * The player screen as the media adapters of its panels see it (IxvaRiaMainPlayer).
 */
public interface MovieRankLongClickListener {
}
