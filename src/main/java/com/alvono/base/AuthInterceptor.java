/*
 * Adds a bearer Authorization header to each outgoing OkHttp request when a token is stored, then
 * proceeds down the chain.
 */
package com.alvono.base;

import java.io.IOException;

import app.preferences.PreferenceManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private final PreferenceManager tokenProvider;

    AuthInterceptor(PreferenceManager tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // With an empty token, the request goes out unchanged, with no Authorization header.
        if (!tokenProvider.getToken().isEmpty())
            builder.header("Authorization", "Bearer " + tokenProvider.getToken());

        return chain.proceed(builder.build());
    }
}
