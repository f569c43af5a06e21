/*
 * Reads the session's base API and token from the app's default SharedPreferences on every call. A
 * value written there takes effect on the next request, without rebuilding anything.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDatabase;

/**
 * The signed-in session from the default preferences: the user's API address and token, null
 * before sign-in.
 */
public class NetworkRepository {
    /**
     * Whoever writes the session must use these exact keys; AppModuleTest writes them directly.
     */
    public static final String BASE_API_KEY = "baseApi";
    public static final String TOKEN_KEY = "token";

    private final SharedPreferences preferences;

    public NetworkRepository(Context context, LocalDatabase db) {
        // The database argument is not kept; only the preferences are.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getBaseApi() {
        return preferences.getString(BASE_API_KEY, null);
    }

    public String getToken() {
        return preferences.getString(TOKEN_KEY, null);
    }
}
