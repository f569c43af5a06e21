/*
 * SQL fragments for reading feed items joined with their per-student links: URIs, a
 * table-qualified projection, newest-first ordering, and selections for unread items and for a
 * single student.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

public class FeedContract extends BaseContract {
    public static final Uri contentUri = Uri.parse("content://br.com.eem.rspedu.feedprovider");
    public static final Uri feedUri = Uri.withAppendedPath(contentUri, "feed");
    public static final Uri feedIdUri = Uri.withAppendedPath(contentUri, "feed_id");

    public static String defaultSortOrder = "DATETIME(data) DESC";
    public static String[] projection = {
        "feed._id",
        "feed.isUnread",
        "feed.unread",
        "feed.idAluno",
        "feed.sumario",
        "feed.corpoMensagem",
        "feed.data",
        "feed.tipo",
        "feed.remetente",
        "feed.possiveisRespostas",
        "feed.temAnexo",
        "feed.idEvento",
        "feed.openImagemUrl",
        "feed.dataAlteracao",
        "feed.todosUsuarios",
    };
    public static String unreadSelection = String.format(" ( %s > 0 ) ", "isUnread");
    public static String studentSelection =
        String.format(" (%s = ? OR %s = 1) ", "FEED_ID_STUDENT", "todosUsuarios");

    public static String joinTables =
        String.format(" %s LEFT JOIN %s ON (%s.%s = %s.%s) ",
            "feed",
            "feedStudent",
            "feed",
            "_id",
            "feedStudent",
            "FEED_ID");
}
