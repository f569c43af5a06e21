/*
 * Builds the shared OkHttp client with three application interceptors that route, authorize and
 * tag every request.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.ApiInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.LoginInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.RequestInterceptor;

import okhttp3.OkHttpClient;

public class HttpClientFactory {
    public static OkHttpClient create(ApiInterceptor apiInterceptor, LoginInterceptor loginInterceptor,
        RequestInterceptor requestInterceptor) {
        // Interceptors run in the order they are added: ApiInterceptor, then LoginInterceptor,
        // then RequestInterceptor. So the first two settle the URL before the Accept header is
        // set.
        return new OkHttpClient.Builder()
            .addInterceptor(apiInterceptor)
            .addInterceptor(loginInterceptor)
            .addInterceptor(requestInterceptor)
            .build();
    }
}
