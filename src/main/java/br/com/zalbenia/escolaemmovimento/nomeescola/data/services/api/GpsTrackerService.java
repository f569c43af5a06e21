/*
 * Fetches GPS positions as raw JSON, failing with IOException.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api;

import com.google.gson.JsonElement;

import java.io.IOException;

public interface GpsTrackerService {
    JsonElement getPositions() throws IOException;
}
