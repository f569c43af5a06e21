/*
 * Implements LocalDatabase, which asks for no methods, with an empty class.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDatabase;

public class LocalDatabaseImpl implements LocalDatabase {
}
