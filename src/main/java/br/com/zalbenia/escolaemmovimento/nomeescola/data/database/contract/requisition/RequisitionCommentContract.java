/*
 * Query constants for requisition comments read through their own content provider: URIs, the
 * columns read, and a sort order by creation time, oldest first.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

public class RequisitionCommentContract extends BaseContract {
    public static final Uri contentUri =
        Uri.parse("content://br.com.eem.rspedu.requisitioncommentsprovider");
    public static final Uri commentsUri = Uri.withAppendedPath(contentUri, "comentarios");

    public static String defaultSortOrder = "DATETIME(dataCriacao) ASC";

    /**
     * idRequisition links each comment to its requisition row.
     */
    public static String[] projection = {
        "_id",
        "texto",
        "tipo",
        "usuarioCriouComentario",
        "idRequisition",
        "dataCriacao",
        "idUser",
        "urlAnexo",
        "nome",
        "openFotoUsuario",
    };
}
