/*
 * Declares an empty model type that holds no data and has no behavior.
 */
package com.alnelix.data.model.report;

public class Report {
}
