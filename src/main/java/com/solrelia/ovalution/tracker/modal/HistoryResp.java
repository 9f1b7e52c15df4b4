/*
 * Carries one transaction history entry as Gson fills it from the keys title, amount and date. All
 * three stay strings and come back unparsed, as sent. A key absent from the JSON leaves its getter
 * returning null.
 */
package com.solrelia.ovalution.tracker.modal;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one transaction_history entry: what was earned, how much and when.
 */
public class HistoryResp {
    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("date")
    private String date;

    public final String getTitle() {
        return this.title;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }
}
