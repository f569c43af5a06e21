/*
 * Routes the app's API requests before sign-in and holds the URL rewrite that both interceptors
 * share. It runs after ApiInterceptor in the client. Once a base API is stored, the request
 * arrives here already rewritten and is passed on unchanged.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkRepository;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RetrofitFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Until sign-in gives a base API, sends the app's API requests to the pre-login address.
 */
public class LoginInterceptor implements Interceptor {
    private final NetworkRepository networkRepository;
    /**
     * AppModuleTest expects this to equal the base_api_pre_login string. It must end in a slash,
     * because the path is appended to it directly.
     */
    private final String baseApiPreLogin;

    public LoginInterceptor(NetworkRepository networkRepository, String baseApiPreLogin) {
        this.networkRepository = networkRepository;
        this.baseApiPreLogin = baseApiPreLogin;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The preference is read on each request, so signing in changes routing from the next call
        // onward.
        return chain.proceed(networkRepository.getBaseApi() == null ? redirect(request, baseApiPreLogin) : request);
    }

    /**
     * The request sent on to baseApi with its path and query when it is aimed at
     * RetrofitFactory.BASE_URL; else the request itself.
     */
    static Request redirect(Request request, String baseApi) {
        String url = request.url().toString();
        return url.startsWith(RetrofitFactory.BASE_URL)
            ? request.newBuilder().url(baseApi + url.substring(RetrofitFactory.BASE_URL.length())).build()
            : request;
    }
}
