/*
 * Constants for the messages table: provider URIs, the read projection, oldest-first ordering, and
 * the SQL that creates and drops the table.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

public class MessageContract extends BaseContract {
    public static final Uri contentUri = Uri.parse("content://br.com.eem.rspedu.talkprovider");
    public static final Uri messagesUri = Uri.withAppendedPath(contentUri, "mensagens");

    /**
     * Ascending, so the oldest message comes first.
     */
    public static String defaultSortOrder = "datetime(data) ASC";

    public static String[] projection = {
        "_id",
        "corpo",
        "data",
        "dataEnvio",
        "enviadaPeloUsuarioAutenticado",
        "idConversa",
        "idUsuarioRemetente",
        "nomeRemetente",
        "openUrlFoto",
        "status",
        "statusMensagemString",
        "mensagemSistema",
        "naoLidas"
    };


    /**
     * The table also holds email_user and mensagens, which the projection does not read, and
     * idConversa references _id of the conversas table.
     */
    public static String createTableSql = "CREATE TABLE mensagens ( _id integer PRIMARY KEY, email_user text, "
        + "mensagens text, corpo text, data text, dataEnvio text, enviadaPeloUsuarioAutenticado integer, "
        + "idConversa integer, idUsuarioRemetente integer, nomeRemetente text, openUrlFoto text, status integer, "
        + "statusMensagemString text, mensagemSistema integer, naoLidas integer,  "
        + "FOREIGN KEY( idConversa ) REFERENCES conversas( _id )  ); ";
    /**
     * IF EXISTS lets this run without error when the table was never created.
     */
    public static String dropTableSql = "DROP TABLE IF EXISTS mensagens";
}
