/*
 * Empty marker interface with no members; it adds no behavior or state.
 */
package com.alnelix.ui.player.adapters;

public interface AdMarker {
}
