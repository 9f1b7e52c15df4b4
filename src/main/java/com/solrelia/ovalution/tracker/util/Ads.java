/*
 * Declares an empty class with no fields or methods.
 */
package com.solrelia.ovalution.tracker.util;

public class Ads {
}
