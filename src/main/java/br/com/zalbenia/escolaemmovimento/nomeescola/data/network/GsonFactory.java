/*
 * Builds a Gson with default settings for the Retrofit converter.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

public class GsonFactory {
    public static Gson create() {
        return new Gson();
    }
}
