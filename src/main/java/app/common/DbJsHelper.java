package app.common;

import android.database.Cursor;

import app.ads.AdLog;
import app.ads.JsEvaluator;
import app.builders.BuildingList;
import app.callbacks.Action;
import app.checks.NullChecks;
import app.collections.AbstractSizedList;
import app.collections.ArrayConversions;
import app.collections.IterableConversions;
import app.framework.FrameworkSqlDatabase;
import app.helpers.ArrayHelpers;
import app.schema.TableSchema;
import app.sqlite.SqlDatabase;
import app.util.ViewFinder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONObject;

public final class DbJsHelper implements Action {
    /**
     * Reads the id, seq, from and to columns of every row and leaves the cursor open for the
     * caller to close; from and to must be non-null.
     */
    public static final List readForeignKeys(Cursor cursor) {
        List<TableSchema.ForeignKeyColumn> list;
        int id = cursor.getColumnIndex("id");
        int seq = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        BuildingList list2 = new BuildingList<>();
        while (cursor.moveToNext()) {
            int intValue = cursor.getInt(id);
            int intValue2 = cursor.getInt(seq);
            String string = cursor.getString(from);
            NullChecks.checkNotNullValue(string, "cursor.getString(fromColumnIndex)");
            String string2 = cursor.getString(to);
            NullChecks.checkNotNullValue(string2, "cursor.getString(toColumnIndex)");
            list2.add(new TableSchema.ForeignKeyColumn(intValue, intValue2, string, string2));
        }
        List built = ArrayHelpers.build(list2);
        // Lists with zero or one entry are copied unchanged; larger ones are sorted by the
        // entries' natural ordering, so ForeignKeyColumn must be Comparable or the sort throws
        // ClassCastException.
        if (((AbstractSizedList) built).getSize() <= 1) {
            list = IterableConversions.toList(built);
        } else {
            Object[] result = ((BuildingList) built).toArray(new Comparable[0]);
            NullChecks.checkNotNullParameter(result, "<this>");
            if (result.length > 1) {
                Arrays.sort(result);
            }
            list = ArrayConversions.asList(result);
        }
        return list;
    }

    public static final TableSchema.IndexInfo readIndexInfo(SqlDatabase db, String str, boolean z) {
        String query = StringConcat.concat("PRAGMA index_xinfo(`", str, "`)");
        Cursor cursor = ((FrameworkSqlDatabase) db).query(query);
        TableSchema.IndexInfo indexInfo;
        try {
            int seqnoColumnIndex = cursor.getColumnIndex("seqno");
            int cidColumnIndex = cursor.getColumnIndex("cid");
            int nameColumnIndex = cursor.getColumnIndex("name");
            int descColumnIndex = cursor.getColumnIndex("desc");
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                indexInfo = null;
            } else {
                TreeMap treeMap = new TreeMap();
                TreeMap treeMap2 = new TreeMap();
                while (cursor.moveToNext()) {
                    // Rows with a negative cid, which index_xinfo uses for the rowid and
                    // expression entries, are skipped.
                    if (cursor.getInt(cidColumnIndex) >= 0) {
                        int i3 = cursor.getInt(seqnoColumnIndex);
                        String string = cursor.getString(nameColumnIndex);
                        String order = cursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
                        Integer valueOf = Integer.valueOf(i3);
                        NullChecks.checkNotNullValue(string, "columnName");
                        // Both maps are keyed by seqno, so names and orders come out in index
                        // position whatever the row order: rows (seqno 1, b, desc 1) then (0, a,
                        // desc 0) give columns [a, b] and orders [ASC, DESC].
                        treeMap.put(valueOf, string);
                        treeMap2.put(Integer.valueOf(i3), order);
                    }
                }
                indexInfo = new TableSchema.IndexInfo(str, z, IterableConversions.toList(treeMap.values()), IterableConversions.toList(treeMap2.values()));
            }
        } catch (Throwable th) {
            ViewFinder.closeFinally(cursor, th);
            throw th;
        }
        ViewFinder.closeFinally(cursor, null);
        return indexInfo;
    }

    /**
     * The separator goes only between elements: ["a", 1] with ", " appends "a, 1"; an empty
     * iterable leaves the builder untouched and a null element throws NullPointerException.
     */
    public static final StringBuilder joinInto(StringBuilder builder, Iterable<?> iterable, String separator) {
        Iterator<?> iterator = iterable.iterator();
        if (iterator.hasNext()) {
            Object obj = iterator.next();
            Objects.requireNonNull(obj);
            if (!(obj instanceof CharSequence)) {
                builder.append(obj.toString());
            } else {
                builder.append((CharSequence)obj);
            }
            while (iterator.hasNext()) {
                builder.append(separator);
                obj = iterator.next();
                Objects.requireNonNull(obj);
                if (!(obj instanceof CharSequence)) {
                    builder.append(obj.toString());
                } else {
                    builder.append((CharSequence)obj);
                }
            }
        }
        return builder;
    }

    public static void dispatchAfmaEvent(JsEvaluator evaluator, String str, JSONObject jSONObject) {
        // The literal pieces put the event name in single quotes and the JSON text as the second
        // argument of window.AFMA_ReceiveMessage, with an empty function standing in when the page
        // defines no receiver.
        StringBuilder script = androidx.activity.result.c_2.b("(window.AFMA_ReceiveMessage || function() {})('", str,
                "',", jSONObject.toString(), ");");
        AdLog.debug("Dispatching AFMA event: ".concat(script.toString()));
        evaluator.evaluate(script.toString());
    }

    public static void evaluateJsCall(JsEvaluator evaluator, String str, String str2) {
        // Produces a plain call statement, e.g. name f with arguments 1,2 becomes f(1,2);.
        evaluator.evaluate(str + "(" + str2 + ");");
    }

    @Override
    public void run() {
    }
}
