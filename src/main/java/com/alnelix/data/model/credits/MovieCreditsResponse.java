/*
 * Declares an empty class with no fields and no methods of its own.
 */
package com.alnelix.data.model.credits;

public class MovieCreditsResponse {
}
