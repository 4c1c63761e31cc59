/*
 * Declares an empty class: it carries no data and defines no methods.
 */
package com.alnelix.data.model;

public class MediaResponse {
}
