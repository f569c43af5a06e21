/*
 * Declares an empty contract base class with no members.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

public class BaseContract {
}
