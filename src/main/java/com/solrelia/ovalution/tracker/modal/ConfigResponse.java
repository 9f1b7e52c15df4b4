/*
 * Models the app configuration reply that Gson fills from JSON: a status and a list of DataItem
 * entries carrying ad unit ids, ad network keys, feature flags and links. Each field reads the
 * JSON key named in its SerializedName, so the Java names can change freely while the annotation
 * strings must match the server's keys exactly, misspellings included. Keys absent from the reply
 * leave Java defaults: null, 0 or false.
 */
package com.solrelia.ovalution.tracker.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse {
    @SerializedName("data")
    private List<DataItem> items;
    @SerializedName("status")
    private int status;

    public final List<DataItem> getItems() {
        return this.items;
    }

    public final int getStatus() {
        return this.status;
    }



    /**
     * Pairs a color string with a title; it has no getters.
     */
    public class SpinItem {
        @SerializedName("color")
        private String color;

        @SerializedName("title")
        private String title;

    }


    /**
     * One configuration entry; only part of its fields have getters, and the rest are set by Gson
     * but read by nothing in this class.
     */
    public class DataItem {
        @SerializedName("adType")
        private String adType;
        @SerializedName("admost_appid")
        private String admostAppId;
        @SerializedName("privacy_policy")
        private String privacyPolicy;

        @SerializedName("telegram")
        private String telegram;
        /**
         * The banner_* and sc_* flags are separate booleans for each screen; a false or missing
         * value leaves that flag off.
         */
        @SerializedName("banner_captcha")
        private boolean bannerCaptcha;

        @SerializedName("banner_game")
        private boolean bannerGame;

        @SerializedName("banner_history")
        private boolean bannerHistory;

        @SerializedName("banner_redeem")
        private boolean bannerRedeem;
        @SerializedName("bannerid")
        private String bannerId;
        @SerializedName("cpa")
        private String cpa;
        @SerializedName("demomode")
        private boolean demoMode;
        @SerializedName("earning_opt")
        private boolean earningOption;
        @SerializedName("howto")
        private String howTo;
        @SerializedName("id")
        private int configId;
        /**
         * The spelling interstital_ID and interstital_type stays because it must equal the JSON
         * key.
         */
        @SerializedName("interstital_ID")
        private String interstitialId;
        @SerializedName("interstital_type")
        private String interstitialType;
        @SerializedName("ironsource_key")
        private String ironSourceKey;
        @SerializedName("login")
        private boolean loginEnabled;
        @SerializedName("nativeID")
        private String nativeId;
        @SerializedName("offerwall")
        private boolean offerwall;
        /**
         * Parsed as an int, so a fractional or non-numeric JSON value makes Gson fail the whole
         * parse.
         */
        @SerializedName("quiz_time")
        private int quizTime;
        @SerializedName("sc_Bhome")
        private boolean showBannerHome;

        @SerializedName("sc_Bredeem")
        private boolean showBannerRedeem;
        @SerializedName("sc_Ihome")
        private boolean showInterstitialHome;
        @SerializedName("sc_Iredeem")
        private boolean showInterstitialRedeem;
        @SerializedName("tapkey")
        private String tapKey;
        @SerializedName("contactLink")
        private String contactLink;


        public final String getAdType() {
            return this.adType;
        }

        public final String getBannerId() {
            return this.bannerId;
        }

        public final String getInterstitialId() {
            return this.interstitialId;
        }

        public final String getIronSourceKey() {
            return this.ironSourceKey;
        }

        public final int getQuizTime() {
            return this.quizTime;
        }

        public final String getTelegram() {
            return this.telegram;
        }



        public final boolean isBannerCaptcha() {
            return this.bannerCaptcha;
        }

        public final boolean isBannerGame() {
            return this.bannerGame;
        }

        public final boolean isBannerHistory() {
            return this.bannerHistory;
        }

        public final boolean isBannerRedeem() {
            return this.bannerRedeem;
        }

        public final boolean isShowBannerRedeem() {
            return this.showBannerRedeem;
        }

        public final boolean isShowInterstitialRedeem() {
            return this.showInterstitialRedeem;
        }




    }
}
