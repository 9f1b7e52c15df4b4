/*
 * Declares an empty model class with no fields, methods or JSON keys.
 */
package com.solrelia.ovalution.tracker.modal;

public class StatusResp {
}
