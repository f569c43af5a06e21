/*
 * Runs the SQL strings and clauses of the message, feed, conversation and requisition contracts
 * against a fresh SQLite database and checks ordering, filtering, outer joins and sums. The
 * helpers build tables, insert rows through bound arguments and read one column back as strings,
 * so the assertions compare ids as text.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed.FeedContract;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed.FeedStudentContract;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition.RequisitionContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contracts' SQL on an in-memory database. Tables without SQL of their own are created here
 * with just the columns the contracts name.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    /**
     * create(null) gives an in-memory database. JUnit builds a new test instance for each method,
     * so every test starts empty.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    /** Any "table." prefix is taken off; NUMERIC lets string args match numbers. */
    private void createTable(String table, String... columns) {
        // Example: createTable("feed", "feed._id", "data") runs CREATE TABLE feed (_id NUMERIC,
        // data NUMERIC). The join puts the type between names, and the replace strips the table's
        // own prefix wherever it appears.
        db.execSQL("CREATE TABLE " + table + " (" + String.join(" NUMERIC, ", columns).replace(table + ".", "")
            + " NUMERIC)");
    }

    private void insert(String table, String columns, Object... values) {
        // One placeholder per value, so three values give "?, ?, ?". With no values, repeat(-1)
        // throws IllegalArgumentException.
        db.execSQL("INSERT INTO " + table + " (" + columns + ") VALUES (" + "?, ".repeat(values.length - 1)
            + "?)", values);
    }

    private Cursor query(String tables, String[] projection, String selection, String sortOrder, String... args) {
        // No GROUP BY or HAVING clause; a null sortOrder leaves the row order to SQLite.
        return db.query(tables, projection, selection, args, null, null, sortOrder);
    }

    /**
     * Reads every row of one column as text and then closes the cursor. A name that is not in the
     * projection makes getColumnIndexOrThrow throw.
     */
    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        cursor.close();
        return values;
    }

    @Test
    public void messagesComeOldestFirstAndTheTableDrops() {
        db.execSQL(MessageContract.createTableSql);
        insert("mensagens", "_id, corpo, data", 1, "oi", "2024-03-02 10:00:00");
        insert("mensagens", "_id, corpo, data", 2, "bom dia", "2024-03-01 09:00:00");
        // Row 1 is dated a day after row 2, so oldest-first order gives 2, then 1.
        assertEquals(List.of("2", "1"),
            column(query("mensagens", MessageContract.projection, null, MessageContract.defaultSortOrder), "_id"));
        db.execSQL(MessageContract.dropTableSql);
        // No sqlite_master entry named mensagens means dropTableSql removed the table.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name = ?", new String[] {"mensagens"}));
    }

    @Test
    public void feedGivesTheStudentsAndEveryonesRowsNewestFirst() {
        db.execSQL(FeedStudentContract.createTableSql);
        // Running the statement twice checks that it tolerates an existing table; otherwise
        // execSQL would throw here.
        db.execSQL(FeedStudentContract.createTableSql);
        createTable("feed", FeedContract.projection);
        insert("feed", "_id, data, todosUsuarios, tipo, isUnread", 1, "2024-01-01", 0, 1, 0);
        insert("feed", "_id, data, todosUsuarios, tipo, isUnread", 2, "2024-02-01", 1, 0, 1);
        insert("feed", "_id, data, todosUsuarios, tipo, isUnread", 3, "2024-03-01", 0, 1, 1);
        insert("feedStudent", "FEED_ID, FEED_ID_STUDENT", 1, 7);
        insert("feedStudent", "FEED_ID, FEED_ID_STUDENT", 3, 8);
        assertEquals(List.of("2", "1"), column(query(FeedContract.joinTables, FeedContract.projection,
            FeedContract.studentSelection, FeedContract.defaultSortOrder, "7"), "_id"));
        // Of student 7's rows, only 2 has isUnread 1.
        assertEquals(List.of("2"), column(query(FeedContract.joinTables, FeedContract.projection,
            FeedContract.studentSelection + " AND " + FeedContract.unreadSelection, null, "7"), "_id"));
    }

    @Test
    public void conversationsPutSelectedFirstAndSumUnread() {
        createTable("conversas", ConversationContract.projection);
        String columns = "_id, isSelected, dataUltimaAtividade, totalMensagensNaoLidas";
        insert("conversas", columns, 1, 0, "2024-05-01", 2);
        insert("conversas", columns, 2, 1, "2024-01-01", 3);
        insert("conversas", columns, 3, 0, "2024-06-01", 4);
        // Row 2 is selected, so it comes first despite its January date. Then come 3 (June) and 1
        // (May), newest first.
        assertEquals(List.of("2", "3", "1"), column(query("conversas", ConversationContract.projection, null,
            ConversationContract.groupedSortOrder), "_id"));
        // Unselected rows 1 and 3 give 2 + 4 = 6.
        Cursor sum = query("conversas", ConversationContract.unreadSumProjection, "isSelected = ?", null, "0");
        assertTrue(sum.moveToFirst());
        assertEquals(6, sum.getInt(0));
        // With no matching row, the query still returns one row, and its SUM is null rather than
        // 0.
        sum = query("conversas", ConversationContract.unreadSumProjection, "_id = ?", null, "9");
        assertTrue(sum.moveToFirst());
        assertTrue(sum.isNull(0));
    }

    private void createRequisitions() {
        // The first 19 projection entries plus teamId form the solicitacoes columns. The joined
        // tables get only the columns listed below, and the contract's queries run over these.
        List<String> columns = new ArrayList<>(Arrays.asList(RequisitionContract.projection).subList(0, 19));
        columns.add("teamId");
        createTable("solicitacoes", columns.toArray(new String[0]));
        createTable("canais", "_id", "nome", "descricao", "openImagemRepresentativa", "tipo");
        createTable("solicitante", "_id", "nome", "openFotoUsuario");
        createTable("atendente", "_id", "nome", "openFotoUsuario");
        createTable("clientes", "_id", "nome", "openUrlFoto");
        createTable("turma", "_id", "nome", "unidade", "turno");
        insert("canais", "_id, nome, descricao", 1, "Secretaria", "Documentos");
        insert("solicitante", "_id, nome", 1, "Maria");
        // Requisition 2 points at channel 99 and requester 2, and neither has a row. The statuses
        // differ only in case, ABERTA against aberta.
        String requisition = "_id, idChannel, requesterId, descricao, dataUltimaAlteracao, status, arquivado, "
            + "naoVisualizado";
        insert("solicitacoes", requisition, 1, 1, 1, "Boletim", "2024-01-01", "ABERTA", 0, 1);
        insert("solicitacoes", requisition, 2, 99, 2, "Transporte", "2024-02-01", "aberta", 0, 2);
        insert("solicitacoes", requisition, 3, 1, 2, "Matrícula", "2024-03-01", "fechada", 1, 4);
    }

    private Cursor requisitions(String selection, String... args) {
        return query(RequisitionContract.joinTables, RequisitionContract.projection, selection,
            RequisitionContract.defaultSortOrder, args);
    }

    @Test
    public void requisitionSearchMatchesRequesterDescriptionOrChannelAndKeepsMissingChannels() {
        createRequisitions();
        String search = RequisitionContract.searchSelection;
        // The search takes one argument each for requester name, description and channel. Mari%
        // matches only Maria, who made requisition 1.
        assertEquals(List.of("Maria"), column(requisitions(search, "Mari%", "Mari%", "Mari%"), "requesterName"));
        assertEquals(List.of("Documentos"), column(requisitions(search, "Bol%", "Bol%", "Bol%"), "channelDescription"));
        // Sec% matches channel Secretaria, shared by 3 and 1, with the latest change first.
        assertEquals(List.of("3", "1"), column(requisitions(search, "Sec%", "Sec%", "Sec%"), "_id"));
        // T% matches only Transporte on requisition 2. Its missing channel still yields a row with
        // a null name, so the channel join keeps unmatched rows.
        assertEquals(Arrays.asList((String) null), column(requisitions(search, "T%", "T%", "T%"), "channelName"));
    }

    @Test
    public void requisitionSelectionsAndUnreadSum() {
        createRequisitions();
        assertEquals(List.of("2"), column(requisitions(RequisitionContract.idSelection, "2"), "_id"));
        // Status aberta matches 2 and also 1's ABERTA, so this selection ignores case. Requisition
        // 3 is fechada and archived.
        assertEquals(List.of("2", "1"), column(requisitions(RequisitionContract.statusSelection + " AND "
            + RequisitionContract.archivedSelection, "aberta", "0"), "_id"));
        Cursor sum = query("solicitacoes", RequisitionContract.unreadSumProjection,
            RequisitionContract.archivedSelection, null, "0");
        assertTrue(sum.moveToFirst());
        // Unarchived rows 1 and 2 have naoVisualizado 1 + 2 = 3.
        assertEquals(3, sum.getInt(0));
    }
}
