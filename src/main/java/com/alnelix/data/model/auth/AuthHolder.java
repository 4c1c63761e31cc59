/*
 * Declares an empty final type with no fields or behavior, which cannot be subclassed.
 */
package com.alnelix.data.model.auth;

public final class AuthHolder {
}
