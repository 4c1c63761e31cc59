/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.alnelix.data.model.substitles;

public class ExternalIdsResponse {
}
