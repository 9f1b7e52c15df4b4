/*
 * Declares an empty model class that maps no JSON keys and has no members.
 */
package com.solrelia.ovalution.tracker.modal;

public class Wallpaper {
}
