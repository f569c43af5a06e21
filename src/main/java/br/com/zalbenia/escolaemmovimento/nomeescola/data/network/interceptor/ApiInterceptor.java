/*
 * Reads the session anew on each request and reuses LoginInterceptor.redirect for the rewrite.
 * Before sign-in it passes requests on untouched, so the next interceptor can route them to the
 * pre-login address.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Once signed in, sends the app's API requests to the user's base API with the token.
 */
public class ApiInterceptor implements Interceptor {
    private final NetworkRepository networkRepository;

    public ApiInterceptor(NetworkRepository networkRepository) {
        this.networkRepository = networkRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String baseApi = networkRepository.getBaseApi();
        String token = networkRepository.getToken();
        Request request = chain.request();
        // When no base API is stored, the request goes on unchanged and LoginInterceptor handles
        // it.
        Request redirected = baseApi == null ? request : LoginInterceptor.redirect(request, baseApi);
        // Identity check: redirect returns the same object when the URL does not start with
        // BASE_URL. So other hosts, such as the GPS tracker, never get the token, and a token
        // stored without a base API is never sent.
        if (redirected != request && token != null) {
            // header replaces any Authorization value already set, and the token goes out as
            // stored, with no scheme prefix.
            redirected = redirected.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(redirected);
    }
}
