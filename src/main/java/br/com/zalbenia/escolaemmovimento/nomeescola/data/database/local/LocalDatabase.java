/*
 * Declares an interface with no methods, so any class may implement it.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local;

public interface LocalDatabase {
}
