/*
 * Holds a bonus reply mapped by Gson: a status, a string under "data", a balance and an info
 * message.
 */
package com.solrelia.ovalution.tracker.modal;

import com.google.gson.annotations.SerializedName;

public class BonusResponse {


    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private String bonusData;

    @SerializedName("balance")
    private int balance;

    @SerializedName("info")
    private String info;

}
