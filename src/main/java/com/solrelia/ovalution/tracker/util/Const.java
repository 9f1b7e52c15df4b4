/*
 * Holds mutable static flags and a config item shared across the app; they start null, 0 or false
 * until assigned.
 */
package com.solrelia.ovalution.tracker.util;

import com.solrelia.ovalution.tracker.modal.ConfigResponse;

public class Const {
    public static ConfigResponse.DataItem configItem;
    public static int counter = 0;
    public static boolean isFirstLaunch;
    public static boolean isAdEnabled;
    public static boolean isRedeemEnabled;
}
