/*
 * Fetches positions from the GPS tracker server synchronously, on the calling thread. It copies
 * the shared Retrofit with its own base URL, so the same OkHttp client and interceptors carry the
 * request. The session rewrite leaves these requests alone, because their URLs do not start with
 * BASE_URL, so they get no token.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ConnectivityChecker;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkRepository;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import com.google.gson.JsonElement;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * Asks the GPS tracker's own server, through the app's shared HTTP client.
 */
public class GpsTrackerServiceImpl implements GpsTrackerService {
    /**
     * Retrofit interface, resolved relative to the tracker's base URL, so positions is appended to
     * it.
     */
    interface Api {
        @GET("positions")
        Call<JsonElement> getPositions();
    }

    private final ConnectivityChecker connectivityChecker;
    private final Api api;

    public GpsTrackerServiceImpl(ConnectivityChecker connectivityChecker, NetworkRepository networkRepository,
        Retrofit retrofit, String gpsTrackerBaseApi) {
        this.connectivityChecker = connectivityChecker;
        // newBuilder keeps the client and converter. The proxy is built once here, and
        // gpsTrackerBaseApi must end in a slash for positions to be appended after it.
        this.api = retrofit.newBuilder().baseUrl(gpsTrackerBaseApi).build().create(Api.class);
    }

    @Override
    public JsonElement getPositions() throws IOException {
        // Checked before the call is built, so nothing is sent while offline, as
        // gpsTrackerRefusesOfflineWithoutSending asserts.
        if (!connectivityChecker.isConnected()) {
            throw new IOException("No network connection");
        }
        // execute blocks until the reply arrives.
        Response<JsonElement> response = api.getPositions().execute();
        if (!response.isSuccessful()) {
            throw new IOException("GPS tracker answered " + response.code());
        }
        // Retrofit gives a null body for 204 and 205 replies, so callers can get null here.
        return response.body();
    }
}
