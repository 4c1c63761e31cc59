/*
 * Declares an empty final type with no fields or behavior, which cannot be subclassed.
 */
package com.alnelix.data.model.ads;

public final class AdsConfig {
}
