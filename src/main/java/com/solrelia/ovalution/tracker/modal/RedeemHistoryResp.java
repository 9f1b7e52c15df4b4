/*
 * Maps one past redemption from JSON with Gson, keeping amount, date, status and type as strings
 * exactly as sent; only amount, date and detail have getters.
 */
package com.solrelia.ovalution.tracker.modal;

import com.google.gson.annotations.SerializedName;

public class RedeemHistoryResp {
    @SerializedName("amount")
    private String amount;

    @SerializedName("date")
    private String date;

    @SerializedName("detail")
    private String detail;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;

    public final String getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDetail() {
        return this.detail;
    }



}
