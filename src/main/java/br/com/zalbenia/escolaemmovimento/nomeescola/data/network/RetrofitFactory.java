/*
 * Builds the app's Retrofit over the given OkHttp client and parses bodies with the given Gson.
 * Every relative call resolves against BASE_URL, and the interceptors then rewrite that prefix.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * Marks the app's own API requests; the interceptors send them on to the real address.
     */
    public static final String BASE_URL = "http://app.api.invalid/";

    /**
     * Retrofit requires a base URL ending in a slash, which BASE_URL has, so a path such as
     * alunos?id=7 is appended after it.
     */
    public static Retrofit create(Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build();
    }
}
