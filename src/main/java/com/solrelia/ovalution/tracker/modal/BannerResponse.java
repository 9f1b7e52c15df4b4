/*
 * Describes the banner list reply as Gson-mapped fields: a status code plus a list of banner
 * entries under "data", each with its image, link, click action, type, creation time, id and
 * status.
 */
package com.solrelia.ovalution.tracker.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse {


    public class DataItem {

        @SerializedName("onclick")
        private String onClickAction;

        @SerializedName("link")
        private String link;

        @SerializedName("bannertype")
        private String bannerType;

        @SerializedName("banner")
        private String bannerImage;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("id")
        private int bannerId;

        @SerializedName("status")
        private int status;

    }

    @SerializedName("data")
    private List<DataItem> banners;

    @SerializedName("status")
    private int status;
}
