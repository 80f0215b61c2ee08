/*
 * Binds the Reportlist model to a Realm table with two nullable string columns, type and content,
 * and moves data between plain Reportlist objects, JSON and stored rows. Each proxy instance reads
 * and writes its row through proxyState and columnInfo, both filled by realm$injectObjectContext
 * from the thread's current object context; the getters, and the setters once construction is
 * finished, check that the realm is still valid first. The static methods work on whole objects:
 * copyOrUpdate and copy create managed rows from unmanaged objects, the insert and insertOrUpdate
 * variants write rows through native table calls and record source-to-row-key pairs in a cache the
 * caller supplies, and createDetachedCopy goes the other way into unmanaged objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.melmebex.modellib.data.model.Reportlist;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportlistRealmProxy extends Reportlist
    implements RealmObjectProxy, ReportlistRealmProxyInterface {

    /** Column indices of the "Reportlist" schema. */
    static final class ReportlistColumnInfo extends ColumnInfo {

        /**
         * Column key of the type column, found by name in the Reportlist object schema by the
         * first constructor and carried over by copy.
         */
        long typeIndex;
        long contentIndex;

        /**
         * super(2) gives the base a column count of two, and each addColumnDetails call looks up a
         * column by name and returns its key, so the Reportlist schema must define both type and
         * content.
         */
        ReportlistColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reportlist");
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", objectSchemaInfo);
        }

        /**
         * Produces a second column info holding the same two keys through the copy constructor
         * below, passing mutable on to the base.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReportlistColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ReportlistColumnInfo or the casts throw ClassCastException; only
         * the two column keys move from src to dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst){
            final ReportlistColumnInfo src = (ReportlistColumnInfo) rawSrc;
            final ReportlistColumnInfo dst = (ReportlistColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.contentIndex = src.contentIndex;
        }

        /**
         * The base copies its own state first, then copy overwrites this object's two keys with
         * those of src.
         */
        ReportlistColumnInfo(ColumnInfo src, boolean mutable){
            super(src, mutable);
            copy(src, this);
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and every getter and
     * setter dereferences them.
     */
    private ReportlistColumnInfo columnInfo;
    private ProxyState<Reportlist> proxyState;
    /**
     * Built during class initialization; it declares the same two properties as FIELD_NAMES, in
     * the same order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>(2);
        field_names.add("type");
        field_names.add("content");
        // Wrapped unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run during superclass construction, or this line throws NullPointerException; marking
     * construction finished switches the setters from table writes to row writes.
     */
    ReportlistRealmProxy() {
        proxyState.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The counts 2 and 0 match the two persisted properties added below and no computed ones;
        // the three false flags make each string column neither primary key, indexed nor required,
        // so both columns can hold null, which the setters and insertOrUpdate rely on.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Reportlist", 2, 0);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ReportlistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReportlistColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static Reportlist copyOrUpdate(Realm realm, Reportlist object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a realm on another thread is rejected before anything is written;
        // an unmanaged object, or one from a realm with a different path, falls through to the
        // cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already bound to a realm whose getPath() equals this one's is returned
                // as is, with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier with the same cache maps back to that managed object, so
        // one cache must be shared across a single copy operation.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Reportlist) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, table name and
     * object key; identical field values in different rows do not make them equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ReportlistRealmProxy.class != o.getClass()) return false;

        ReportlistRealmProxy aReportlist = (ReportlistRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReportlist.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReportlist.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aReportlist.proxyState.getRow$realm().getObjectKey();

    }

    /**
     * Combines the same three parts that equals compares, so equal proxies always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 4294967297 (2^32 + 1), the high word 1 xors
        // the low bit away, giving 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String getContent() {
        // The validity check comes before the read, so an invalid realm throws here instead of the
        // row being touched; a null column yields null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void setContent(String value) {
        // In this branch the write goes through the row's table. When
        // getAcceptDefaultValue$realm() is false, the value is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the write goes through the row after the validity check, and
            // null is stored with setNull because the column is nullable.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
            }
        }
    }

    /** Binds this proxy to the realm, row and column info of the current object context. */
    @Override
    public void realm$injectObjectContext() {
        // Returning early when already bound keeps a second call from replacing the realm, row or
        // column info of a live proxy.
        if (this.proxyState != null) {
            return;
        }
        // All four values come from the one context object, so they must be set there before
        // realm$injectObjectContext runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReportlistColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Reportlist>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below call checkIfValid and would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: for type "a" and a null content the string is Reportlist =
        // proxy[{type:a},{content:null}].
        StringBuilder stringBuilder = new StringBuilder("Reportlist = proxy[");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(getType() != null ? getType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{content:");
            stringBuilder.append(getContent() != null ? getContent() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void setType(String value) {
        // Same two paths as setContent but on the type column: during construction the table write
        // passes a default flag of true, afterwards the row is written after a validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @SuppressWarnings("cast")
    public static Reportlist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Reportlist obj = realm.createObjectInternal(Reportlist.class, true, Collections.<String>emptyList());
        // A key that is absent leaves its column as the new object was created, while an explicit
        // JSON null sets the column to null.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((ReportlistRealmProxyInterface) obj).setType(null);
            } else {
                ((ReportlistRealmProxyInterface) obj).setType((String) json.getString("type"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((ReportlistRealmProxyInterface) obj).setContent(null);
            } else {
                ((ReportlistRealmProxyInterface) obj).setContent((String) json.getString("content"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Reportlist createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered on a plain Reportlist and passed to realm.copyToRealm only after the
        // whole object has been read.
        Reportlist obj = new Reportlist();
        reader.beginObject();
        // Keys may come in any order; if a key repeats, the later value wins because each setter
        // overwrites the earlier one, so type "a" then type "b" leaves "b".
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token still has to be consumed with skipValue so the reader can move
                    // on to the next name.
                    reader.skipValue();
                    ((ReportlistRealmProxyInterface) obj).setType(null);
                } else {
                    ((ReportlistRealmProxyInterface) obj).setType((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ReportlistRealmProxyInterface) obj).setContent(null);
                } else {
                    ((ReportlistRealmProxyInterface) obj).setContent((String) reader.nextString());
                }
            } else {
                // Any key other than type and content is skipped together with its value, so extra
                // JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This is the only call that touches the realm, so an IOException thrown while reading
        // leaves nothing written by this method.
        return realm.copyToRealm(obj);
    }

    public static Reportlist copy(Realm realm, Reportlist newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Returns the managed object already made for this source with the same cache, so one
        // source is never copied twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reportlist) cachedRealmObject;
        }
        Reportlist realmObject = realm.createObjectInternal(Reportlist.class, false, Collections.<String>emptyList());
        // The new object is registered in the cache before its fields are set, so the source
        // already maps to it while it is being filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ReportlistRealmProxyInterface realmObjectSource = (ReportlistRealmProxyInterface) newObject;
        ReportlistRealmProxyInterface realmObjectCopy = (ReportlistRealmProxyInterface) realmObject;
        // Both casts require the objects to implement ReportlistRealmProxyInterface; values move
        // through its getters and setters, one column each.
        realmObjectCopy.setType(realmObjectSource.getType());
        realmObjectCopy.setContent(realmObjectSource.getContent());
        return realmObject;
    }

    public static long insert(Realm realm, Reportlist object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not written again; its
        // existing object key is returned and, in this single-object form, no cache entry is
        // added.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Reportlist.class);
        long tableNativePtr = table.getNativePtr();
        ReportlistColumnInfo columnInfo = (ReportlistColumnInfo) realm.getSchema().getColumnInfo(Reportlist.class);
        // createRow adds an empty row and returns its key, which is cached for the source before
        // any column is filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = ((ReportlistRealmProxyInterface)object).getType();
        // A null value is skipped, leaving the column as the new row was created; the final false
        // marks the write as not a default value.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$content = ((ReportlistRealmProxyInterface)object).getContent();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once for the whole batch rather than
        // for each object.
        Table table = realm.getTable(Reportlist.class);
        long tableNativePtr = table.getNativePtr();
        ReportlistColumnInfo columnInfo = (ReportlistColumnInfo) realm.getSchema().getColumnInfo(Reportlist.class);
        Reportlist object = null;
        while (objects.hasNext()) {
            object = (Reportlist) objects.next();
            // Sources already in the cache, such as a repeat earlier in the iterator, are passed
            // over, so each distinct object gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this same realm is recorded with its existing key
                        // instead of getting a new row.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$type = ((ReportlistRealmProxyInterface)object).getType();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$content = ((ReportlistRealmProxyInterface)object).getContent();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Reportlist object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Reportlist.class);
        long tableNativePtr = table.getNativePtr();
        ReportlistColumnInfo columnInfo = (ReportlistColumnInfo) realm.getSchema().getColumnInfo(Reportlist.class);
        // A new row is created for every source not already managed by this realm; nothing here
        // looks for an existing row with the same values.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = ((ReportlistRealmProxyInterface)object).getType();
        // Unlike insert, a null value is written explicitly with nativeSetNull, so both columns of
        // the new row are set either way.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$content = ((ReportlistRealmProxyInterface)object).getContent();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Reportlist.class);
        long tableNativePtr = table.getNativePtr();
        ReportlistColumnInfo columnInfo = (ReportlistColumnInfo) realm.getSchema().getColumnInfo(Reportlist.class);
        Reportlist object = null;
        while (objects.hasNext()) {
            object = (Reportlist) objects.next();
            // Same skip rules as the batch insert: cached sources are passed over and same-realm
            // managed objects map to their existing key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Each new row gets both columns written, null included, as in the single-object
                // insertOrUpdate.
                String realmGet$type = ((ReportlistRealmProxyInterface)object).getType();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$content = ((ReportlistRealmProxyInterface)object).getContent();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                }
            }
        }
    }

    public static Reportlist createDetachedCopy(Reportlist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source; with maxDepth 1, for example, a call at
        // depth 2 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Reportlist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Reportlist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at this depth or shallower is reused as is; one made deeper, say
            // first reached at depth 3 and now at depth 1, has its minDepth lowered to 1 and its
            // fields copied again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (Reportlist) cachedObject.object;
            }
            unmanagedObject = (Reportlist) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ReportlistRealmProxyInterface unmanagedCopy = (ReportlistRealmProxyInterface) unmanagedObject;
        ReportlistRealmProxyInterface realmSource = (ReportlistRealmProxyInterface) realmObject;
        // Values are read through the source's getters, which run their validity check, and stored
        // on the unmanaged copy through its setters.
        unmanagedCopy.setType(realmSource.getType());
        unmanagedCopy.setContent(realmSource.getContent());
        return unmanagedObject;
    }

    /**
     * Matches the class name used above for the schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "Reportlist";
    }

}
