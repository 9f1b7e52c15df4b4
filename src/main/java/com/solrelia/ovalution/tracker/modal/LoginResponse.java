/*
 * Represents a login reply that Gson maps from JSON: a code, a message, a numeric response field
 * and a nested User with profile details, balance and referral id. Callers read the outcome
 * through getCode and getMessage and the account through getUser, which returns null when the
 * reply has no "user" object.
 */
package com.solrelia.ovalution.tracker.modal;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("response")
    private int response;

    @SerializedName("user")
    private User user;

    @SerializedName("WkdWMmFXTmxYMmxr")
    private String encodedValue;

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }



    public final User getUser() {
        return this.user;
    }

    public class User {

        /**
         * Declared as Object so any JSON type is accepted; Gson then yields a String, Double,
         * Boolean, List or Map depending on what arrives.
         */
        @SerializedName("reason")
        private Object reason;

        @SerializedName("username")
        private String username;

        @SerializedName("balance")
        private int balance;

        /**
         * The JSON key keeps the spelling refferal_id.
         */
        @SerializedName("refferal_id")
        private String referralId;

        @SerializedName("device_id")
        private String deviceId;

        @SerializedName("profile")
        private String profile;

        @SerializedName("user_agent")
        private String userAgent;

        @SerializedName("email")
        private String email;

        @SerializedName("login_time")
        private String loginTime;

        @SerializedName("status")
        private int status;

        @SerializedName("phone")
        private String phone;

        public final String getEmail() {
            return this.email;
        }


        public final String getPhone() {
            return this.phone;
        }

        public final String getProfile() {
            return this.profile;
        }

        public final int getBalance() {
            return this.balance;
        }

        public final String getReferralId() {
            return this.referralId;
        }

        public final String getUsername() {
            return this.username;
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

    }
}
