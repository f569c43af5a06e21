/*
 * SQL pieces for listing requisitions together with rows from canais, solicitante, atendente,
 * clientes and turma. They include a projection of aliased columns from those tables, the join
 * itself, ordering by last change, and placeholder selections for search, id, archived state and
 * status. A caller uses joinTables as the table expression with this projection, and supplies
 * arguments in the order of the placeholders.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

public class RequisitionContract extends BaseContract {
    public static final Uri contentUri = Uri.parse("content://br.com.eem.rspedu.requisitionprovider");
    public static final Uri requisitionsUri = Uri.withAppendedPath(contentUri, "solicitacoes");

    /**
     * Adds up naoVisualizado over the matching rows into one value.
     */
    public static String[] unreadSumProjection = {
        " SUM (naoVisualizado)  "
    };

    public static String defaultSortOrder = "DATETIME(dataUltimaAlteracao) DESC";
    /**
     * Takes three arguments, one per LIKE, for example %abc% three times to match text anywhere.
     * requesterName and channelName are aliases from projection, so this selection fits only a
     * query built on that projection and joinTables.
     */
    public static String searchSelection =
        "( requesterName LIKE ?  OR solicitacoes.descricao LIKE ? OR channelName LIKE ? )";
    /**
     * Qualified because each joined table has its own _id, so a bare _id would be ambiguous.
     */
    public static String idSelection =
        "solicitacoes._id =  ?";

    public static String archivedSelection =
        "arquivado = ? ";


    public static String statusSelection =
        "status LIKE ?";

    public static String[] projection = {
        "solicitacoes._id",
        "solicitacoes.idChannel",
        "solicitacoes.descricao",
        "solicitacoes.dataCriacao",
        "solicitacoes.dataUltimaAlteracao",
        "solicitacoes.status",
        "solicitacoes.usuarioSolicitante",
        "solicitacoes.usuarioPodeAtender",
        "solicitacoes.podeSerCanceladaPeloSolicitante",
        "solicitacoes.permiteComentariosPeloSolicitante",
        "solicitacoes.existemRespostasPadroes",
        "solicitacoes.usarSomenteRespostasPadroes",
        "solicitacoes.requesterId",
        "solicitacoes.attendantId",
        "solicitacoes.clientId",
        "solicitacoes.arquivado",
        "solicitacoes.naoVisualizado",
        "solicitacoes.souAtendente",
        "solicitacoes.urlAnexo",
        "solicitante.nome AS requesterName",
        "solicitante.openFotoUsuario AS requesterAvatar",
        "atendente.nome AS attendantName",
        "atendente.openFotoUsuario AS attendantAvatar",
        "clientes.nome AS clientName",
        "clientes.openUrlFoto AS clientAvatar",
        "canais.nome AS channelName",
        "canais.descricao AS channelDescription",
        "canais.openImagemRepresentativa AS channelUrl",
        "canais.tipo AS channelType",
        "turma.nome AS teamName",
        "turma.unidade AS teamUnit",
        "turma.turno AS teamShift",
    };

    /**
     * LEFT joins keep a requisition whose channel, requester, attendant, client or class row is
     * absent, and the aliased columns then come back NULL.
     */
    public static String joinTables =
        "solicitacoes" +
            " LEFT JOIN canais ON solicitacoes.idChannel =  canais._id " +
            " LEFT JOIN solicitante ON solicitacoes.requesterId = solicitante._id " +
            " LEFT JOIN atendente ON solicitacoes.attendantId = atendente._id " +
            " LEFT JOIN clientes ON solicitacoes.clientId = clientes._id " +
            " LEFT JOIN turma ON solicitacoes.teamId = turma._id ";
}
