/*
 * Tests how AppModule's interceptors route requests before and after sign-in, and how the GPS
 * tracker service reaches its own server, with no real network. Each test reads requests in the
 * order the final interceptor caught them. Robolectric gives each test a fresh application, so
 * tests run signed out unless they write the session keys themselves.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import br.com.eem.rspedu.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkRepository;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * Joins AppModule's providers as the component does, with a last interceptor of the test's own
 * that records each request and answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppModuleTest {
    private final AppModule module = new AppModule();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled in call order by the final interceptor; if it stays empty, nothing reached the
     * network.
     */
    private final List<Request> sent = new ArrayList<>();
    private NetworkRepository repository;
    private Retrofit retrofit;

    @Before
    public void joinProviders() {
        repository = module.provideNetworkRepository(app, module.provideDatabase());
        // The recorder is added through newBuilder after the module's interceptors, so it sees
        // their final request. It never calls proceed, so no socket is opened. Every call gets 200
        // with body [3], which lets gpsTrackerAsksItsOwnServer read back a known value.
        OkHttpClient client = module.provideOkHttpClient(module.provideApiInterceptor(repository),
            module.provideLoginInterceptor(repository, app), module.provideRequestInterceptor(app))
            .newBuilder().addInterceptor(chain -> {
                sent.add(chain.request());
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "[3]")).build();
            }).build();
        retrofit = module.provideRetrofit(module.provideGson(), client);
    }

    private Request sendApiRequest() throws IOException {
        Request request = new Request.Builder().url(retrofit.baseUrl().resolve("alunos?id=7")).build();
        // close frees the reply body. Only the first caught request is returned, so call this once
        // per test.
        retrofit.callFactory().newCall(request).execute().close();
        return sent.get(0);
    }

    private GpsTrackerService gpsTracker() {
        // Built on each call, after joinProviders, so it copies the retrofit that holds the
        // recording client.
        return module.provideGpsTrackerService(module.provideConnectivityChecker(app), retrofit, repository,
            app.getResources());
    }

    @Test
    public void beforeSignInRequestsGoToThePreLoginApiAskingForJson() throws IOException {
        Request request = sendApiRequest();
        // Signed out, so LoginInterceptor swaps the prefix and ApiInterceptor adds no token.
        assertEquals(app.getString(R.string.base_api_pre_login) + "alunos?id=7", request.url().toString());
        assertEquals("application/json", request.header("Accept"));
        assertNull(request.header("Authorization"));
    }

    @Test
    public void signedInRequestsGoToTheUsersApiWithTheToken() throws IOException {
        // commit writes synchronously, so the next request already sees the session.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(NetworkRepository.BASE_API_KEY, "http://localhost:9000/escola/")
            .putString(NetworkRepository.TOKEN_KEY, "token-1").commit();
        Request request = sendApiRequest();
        // ApiInterceptor rewrote the URL first, so LoginInterceptor passed it on unchanged.
        assertEquals("http://localhost:9000/escola/alunos?id=7", request.url().toString());
        assertEquals("token-1", request.header("Authorization"));
    }

    @Test
    public void gpsTrackerAsksItsOwnServer() throws IOException {
        assertEquals(3, gpsTracker().getPositions().getAsJsonArray().get(0).getAsInt());
        // The path is appended to the api_gps_tracker string and is not touched by the session
        // rewrite.
        assertEquals(app.getString(R.string.api_gps_tracker) + "positions", sent.get(0).url().toString());
    }

    @Test
    public void gpsTrackerRefusesOfflineWithoutSending() {
        // A null active network makes ConnectivityChecker report offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertThrows(IOException.class, () -> gpsTracker().getPositions());
        // An empty list shows the connectivity check runs before any call is made.
        assertTrue(sent.isEmpty());
    }
}
