/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.alnelix.data.model.suggestions;

public class Suggest {
}
