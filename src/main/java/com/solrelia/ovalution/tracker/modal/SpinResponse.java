/*
 * Carries a spin reply mapped by Gson: status, message, a data string, balance, the min and max
 * values, limit, total and the spinclick flag, each exposed through a getter that returns the
 * parsed value unchanged.
 */
package com.solrelia.ovalution.tracker.modal;

import com.google.gson.annotations.SerializedName;

public class SpinResponse {
    @SerializedName("balance")
    private int balance;

    @SerializedName("data")
    private String data;

    @SerializedName("limit")
    private int limit;

    @SerializedName("max")
    private int max;

    @SerializedName("message")
    private String message;

    @SerializedName("min")
    private int min;

    @SerializedName("status")
    private int status;

    @SerializedName("total")
    private int total;

    /**
     * The getter reads false when the key is missing, since Gson leaves the Java default.
     */
    @SerializedName("spinclick")
    private boolean spinClick;

    public final int getBalance() {
        return this.balance;
    }

    public final String getData() {
        return this.data;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getMax() {
        return this.max;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getMin() {
        return this.min;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getTotal() {
        return this.total;
    }
    public final boolean isSpinClick() {
        return spinClick;
    }
}
