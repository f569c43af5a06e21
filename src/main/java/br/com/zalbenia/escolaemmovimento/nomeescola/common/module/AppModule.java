/*
 * Dagger module that supplies the data and network layer: a local database, a NetworkRepository
 * over it, three OkHttp interceptors, the OkHttpClient that holds them, Gson, Retrofit and the GPS
 * tracker service. Dependencies flow from LocalDatabase into NetworkRepository, which both
 * ApiInterceptor and LoginInterceptor take. They then pass through the client and Gson into
 * Retrofit, which GpsTrackerServiceImpl uses along with the connectivity checker. No method
 * carries a scope annotation, so Dagger calls the method again for each injection and builds a new
 * object every time.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.content.Context;
import android.content.res.Resources;

import br.com.eem.rspedu.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDatabase;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl.LocalDatabaseImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ConnectivityChecker;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.GsonFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.HttpClientFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkRepository;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RetrofitFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.ApiInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.LoginInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.RequestInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Module
public class AppModule {
    /**
     * Unscoped, so each NetworkRepository built here gets its own LocalDatabaseImpl instance.
     */
    @Provides
    LocalDatabase provideDatabase() {
        return new LocalDatabaseImpl();
    }

    @Provides
    ApiInterceptor provideApiInterceptor(NetworkRepository networkRepository) {
        return new ApiInterceptor(networkRepository);
    }

    @Provides
    LoginInterceptor provideLoginInterceptor(NetworkRepository networkRepository, Context context) {
        // The pre-login base address is read from string resources when the interceptor is built,
        // so changing it needs only the resource.
        String baseApiPreLogin = context.getResources().getString(R.string.base_api_pre_login);
        return new LoginInterceptor(networkRepository, baseApiPreLogin);
    }

    @Provides
    NetworkRepository provideNetworkRepository(Context context, LocalDatabase db) {
        return new NetworkRepository(context, db);
    }

    @Provides
    ConnectivityChecker provideConnectivityChecker(Context context) {
        return new ConnectivityChecker(context);
    }

    @Provides
    GpsTrackerService provideGpsTrackerService(ConnectivityChecker connectivityChecker, Retrofit retrofit,
        NetworkRepository networkRepository, Resources resources) {
        // The tracker base address comes from its own resource string and is passed alongside the
        // shared Retrofit instance.
        String gpsTrackerBaseApi = resources.getString(R.string.api_gps_tracker);
        return new GpsTrackerServiceImpl(connectivityChecker, networkRepository, retrofit,
            gpsTrackerBaseApi);
    }

    /**
     * The HTTP client that carries all three interceptors.
     */
    @Provides
    OkHttpClient provideOkHttpClient(ApiInterceptor apiInterceptor, LoginInterceptor loginInterceptor,
        RequestInterceptor requestInterceptor) {
        return HttpClientFactory.create(apiInterceptor, loginInterceptor, requestInterceptor);
    }

    /**
     * Retrofit is built from the Gson returned by provideGson and the client returned by
     * provideOkHttpClient.
     */
    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return RetrofitFactory.create(gson, okHttpClient);
    }

    @Provides
    RequestInterceptor provideRequestInterceptor(Context context) {
        return new RequestInterceptor();
    }

    @Provides
    Gson provideGson() {
        // Serialization settings live in GsonFactory and reach Retrofit through provideRetrofit.
        return GsonFactory.create();
    }
}
