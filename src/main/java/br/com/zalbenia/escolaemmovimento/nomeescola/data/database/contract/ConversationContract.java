/*
 * Query constants for conversations exposed through a content provider: the provider and table
 * URIs, the column projection, two sort orders and a projection that totals unread messages.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

public class ConversationContract extends BaseContract {
    public static final Uri contentUri =
        Uri.parse("content://br.com.eem.rspedu.conversationprovider");
    public static final Uri conversationsUri = Uri.withAppendedPath(contentUri, "conversas");

    public static String defaultSortOrder =
        "DATETIME(dataUltimaAtividade) DESC";

    /**
     * isSelected DESC puts selected conversations (1) before the rest (0), and within each group
     * the latest activity comes first.
     */
    public static String groupedSortOrder =
        "isSelected DESC, DATETIME(dataUltimaAtividade) DESC";


    /**
     * Yields a single row; over no matching rows, SQLite's SUM gives NULL rather than 0.
     */
    public static String[] unreadSumProjection = {
        " SUM (totalMensagensNaoLidas)"
    };

    public static String[] projection = {
        "_id",
        "nome",
        "nome_complementar",
        "criador",
        "idCriador",
        "ativo",
        "usuarioPodeInativar",
        "usuarioPodeAprovarMensagens",
        "openFotoRepresentativa",
        "identificador",
        "tipoConversa",
        "totalMensagensNaoLidas",
        "totalMensagensAguardandoAprovacao",
        "dataUltimaAtividade",
        "lastMessage",
        "isSelected",
        "dadosComplementares",
        "nameMembers"
    };
}
