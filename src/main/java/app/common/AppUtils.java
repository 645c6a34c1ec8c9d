/*
 * Static helpers for database, logging, view and Bundle work: dropping full-text sync triggers,
 * reading a SQLite file's header field, gating InstallReferrerClient log calls, tagging a view
 * with its ViewModelStoreOwner, wrapping suppliers, and typed Bundle reads and writes. Each method
 * stands alone; the only shared piece is the private rethrowUnchecked helper that
 * readDatabaseVersion uses to pass checked exceptions through.
 */
package app.common;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ads.LockObject;
import app.ads.TypeName;
import app.builders.BuildingList;
import app.checks.NullChecks;
import app.framework.FrameworkSqlDatabase;
import app.helpers.ArrayHelpers;
import app.sqlite.SqlDatabase;
import app.sqlite.SqlQuery;
import app.task.BaseDatabase;
import app.text.StringOps;
import app.util.SerializableSupplierWrapper;
import app.util.SupplierWrapper;
import app.util.ValueSupplier;
import app.util.ViewFinder;

import com.hq.vpn.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;

public final class AppUtils {

    public static final LockObject lock = new LockObject();

    public static final void dropFtsTriggers(SqlDatabase db) {
        BuildingList arrayList = new BuildingList<>();
        // All trigger names are read into a list and the cursor closed before any DROP runs, so
        // sqlite_master is not changed while it is being iterated; a read failure closes the
        // cursor with the error attached and rethrows.
        Cursor cursor = ((FrameworkSqlDatabase) db).query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } catch (Throwable th) {
            ViewFinder.closeFinally(cursor, th);
            throw th;
        }
        ViewFinder.closeFinally(cursor, null);
        Iterator<String> it = ((BuildingList<String>) ArrayHelpers.build(arrayList)).iterator();
        while (it.hasNext()) {
            String next = it.next();
            NullChecks.checkNotNullValue(next, "triggerName");
            // Only triggers with the room_fts_content_sync_ prefix are dropped; IF EXISTS keeps an
            // already removed trigger from failing the statement.
            if (StringOps.startsWith(next, "room_fts_content_sync_", false)) {
                FrameworkSqlDatabase database = (FrameworkSqlDatabase) db;
                database.execSql("DROP TRIGGER IF EXISTS " + next);
            }
        }
    }

    public static void logVerbose(String m) {
        // Level 2 is Log.VERBOSE and 5 below is Log.WARN, so each message is written only when
        // that tag is loggable at that level.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", m);
        }
    }

    public static void logWarning(String m) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", m);
        }
    }

    public static final Cursor rawQuery(BaseDatabase database, SqlQuery sqLiteQuery) {
        NullChecks.checkNotNullParameter(database, "db");
        NullChecks.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        return database.query(sqLiteQuery, null);
    }

    /**
     * Returns the big-endian int at byte offset 60 of a SQLite database header, the user-version
     * field; ByteBuffer's default byte order matches the file's.
     */
    public static final int readDatabaseVersion(File file) {
        try {
            FileChannel channel = new FileInputStream(file).getChannel();
            int version;
            try {
                ByteBuffer allocate = ByteBuffer.allocate(4);
                // A shared lock on those four bytes is requested without blocking; a short read
                // throws IOException, and any error closes the channel and is rethrown unchecked.
                channel.tryLock(60L, 4L, true);
                channel.position(60L);
                if (channel.read(allocate) != 4) {
                    throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
                }
                allocate.rewind();
                version = allocate.getInt();
            } catch (Throwable th) {
                ViewFinder.closeFinally(channel, th);
                throw th;
            }
            ViewFinder.closeFinally(channel, null);
            return version;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }

    public static ValueSupplier wrapValue(ValueSupplier refStorage) {
        // Values already wrapped come back as they are; otherwise a Serializable value gets the
        // serializable wrapper so wrapping keeps it serializable, and anything else gets
        // SupplierWrapper.
        return refStorage instanceof SupplierWrapper
                ? refStorage
                : refStorage instanceof SerializableSupplierWrapper ? refStorage
                : refStorage instanceof Serializable
                ? (ValueSupplier)new SerializableSupplierWrapper(refStorage) : new SupplierWrapper(refStorage);
    }

    public static Object getTypedBundleValue(Bundle bundle, String input, Class<?> classType, Object obj) {
        // A missing key or stored null yields the default obj and a value of the expected class or
        // a subclass is returned; any other type throws, e.g. a Long under key count when String
        // is expected gives an IllegalStateException naming both types.
        Object fieldValue = bundle.get(input);
        if (fieldValue == null) {
            return obj;
        }
        if (classType.isAssignableFrom(fieldValue.getClass())) {
            return fieldValue;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", input, classType.getCanonicalName(), fieldValue.getClass().getCanonicalName()));
    }

    public static TypeName toTypeName(Object obj) {
        String typeName = obj.getClass().getSimpleName();
        return new TypeName(typeName);
    }

    public static void putBundleValue(Bundle bundle, Object value) {
        // Writes under the key value: Double and Long keep their types and everything else becomes
        // its string, so Integer 5 is stored as "5"; a null value throws NullPointerException at
        // toString.
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
