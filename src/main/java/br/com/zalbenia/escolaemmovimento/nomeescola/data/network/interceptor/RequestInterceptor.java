/*
 * Sets Accept: application/json on every request that reaches it, replacing any Accept value
 * already there. As the last interceptor added, it sees the URL the others chose.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks every request for JSON.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
