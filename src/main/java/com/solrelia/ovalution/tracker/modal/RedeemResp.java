/*
 * Maps one redeemable offer from JSON with Gson: numeric amount and coin values, plus a string id,
 * title, description, hint, image and type.
 */
package com.solrelia.ovalution.tracker.modal;

import com.google.gson.annotations.SerializedName;

public class RedeemResp {

    /**
     * amount and coin are ints, so JSON numbers with fractions fail to parse, unlike the string
     * amount in RedeemHistoryResp.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("coin")
    private int coin;

    @SerializedName("description")
    private String description;

    @SerializedName("hint")
    private String hint;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }



}
