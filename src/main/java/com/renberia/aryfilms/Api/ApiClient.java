/*
 * Builds a Retrofit client with a Gson converter for each of two base URLs. The URLs are read from
 * system properties on every call, so a test that sets them before starting the app redirects
 * every later request.
 */
package com.renberia.aryfilms.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The two Retrofit clients behind ApiInterface. Their base URLs are settings: the system properties
 * "api.url" and "main.url", each defaulting to the stub server on this machine.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return build(System.getProperty("api.url", "http://localhost:8080/api/"));
    }

    public static Retrofit getMainClient() {
        return build(System.getProperty("main.url", "http://localhost:8080/wp/"));
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
