/*
 * Exposes the backend base URL as a constant, copied from Fun.baseUrl.
 */
package com.solrelia.ovalution.tracker.services;

import com.solrelia.ovalution.tracker.util.Fun;

public interface WebApi {

    interface Api {
        /**
         * Not a compile-time constant, so it takes Fun.baseUrl's value when Api is first
         * initialised.
         */
        String apiUrl = Fun.baseUrl;
    }
}
