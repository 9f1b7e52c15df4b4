/*
 * Builds and caches one Retrofit instance for the app's API. It uses an OkHttp client with a
 * header interceptor, full body logging, 100-second timeouts and Gson with a fixed date format.
 * Before handing out a newly built instance, it scans the device's network interfaces for
 * tunnel-like names; if one is found, it shows a toast and returns null instead.
 */
package com.solrelia.ovalution.tracker.services

import android.app.Activity
import android.util.Base64
import android.widget.Toast

import com.google.gson.GsonBuilder
import com.solrelia.ovalution.tracker.util.Fun

import interceptor.HeaderInterceptor

import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Shared by every caller. It is null until a build passes the interface scan, and it is reset
     * to null when a tunnel interface is found.
     */
    var retrofit: Retrofit? = null
    /**
     * This is not cleared when a tunnel is detected, and it is replaced on the next build.
     */
    var httpClient: OkHttpClient? = null

    @JvmStatic
    fun getRetrofit(activity: Activity): Retrofit? {
        val logging = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)

        // The client is cached before the interface scan. A VPN found by the scan drops it again,
        // so the next call scans anew; after a clean scan, later calls return it without scanning.
        if (retrofit == null) {
            val builder = OkHttpClient.Builder()

            builder.addInterceptor(HeaderInterceptor())
            builder.addInterceptor(logging)

            builder.readTimeout(100, TimeUnit.SECONDS)
            builder.writeTimeout(100, TimeUnit.SECONDS)
            builder.connectTimeout(100, TimeUnit.SECONDS)

            httpClient = builder.build()

            // The trailing Z makes dates carry a numeric offset such as +0000.
            val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
            retrofit = Retrofit.Builder()
                    .baseUrl(Fun.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient!!)
                    .build()

            var detected = false

            try {
                loop@ for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    // Interfaces that are down keep the empty name, which matches no substring, so
                    // only active interfaces can trigger detection.
                    var name = ""
                    if (intf.isUp) {
                        name = intf.getName()
                    }
                    // These are substring checks, so names such as tun0 or ppp0 match.
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        // VPN is On!
                        detected = true
                        break@loop
                    }

                }
            } catch (ex: SocketException) {
                // A SocketException leaves detected false, so the client is still returned.
                ex.printStackTrace()
            }

            if (detected) {
                Toast.makeText(activity,
                        String(Base64.decode("RG8gbm90IFVzZSBWUE4=".toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)),
                        Toast.LENGTH_SHORT).show()
                retrofit = null
                // This call gives its caller no client at all.
                return null
            }

            return retrofit
        } else {
            return retrofit
        }
    }
}
