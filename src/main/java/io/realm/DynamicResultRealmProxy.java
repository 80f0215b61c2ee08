/*
 * Maps BlogListResult objects onto the Realm class "DynamicResult". That class has a string
 * primary key "tab" and a link list "dynamicList" of DynamicModel rows, and both are read and
 * written through a ProxyState bound to one row. Static helpers bring data in from a JSONObject, a
 * JsonReader or an unmanaged instance. copyOrUpdate finds the row by key and then calls update or
 * copy, while insert and insertOrUpdate write rows straight through native table calls. Nested
 * DynamicModel items go through DynamicModelRealmProxy with the same cache, so a source object met
 * twice in one call maps to one row, and createDetachedCopy builds unmanaged copies back out of
 * managed rows.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.melmebex.modellib.data.model.dynamic.BlogListResult;
import com.melmebex.modellib.data.model.dynamic.DynamicModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicResultRealmProxy extends BlogListResult
    implements RealmObjectProxy, DynamicResultRealmProxyInterface {

    /**
     * Holds the column keys of the two columns, looked up by name in the schema; accessors and
     * static helpers address columns through these fields rather than by name.
     */
    static final class DynamicResultColumnInfo extends ColumnInfo {
        /**
         * Holds the index of the "tab" column, the primary key.
         */
        long tabIndex;
        /**
         * Column key of the "dynamicList" link list, used to open the row's native list.
         */
        long dynamicListIndex;

        DynamicResultColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered just below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicResult");
            this.tabIndex = addColumnDetails("tab", objectSchemaInfo);
            this.dynamicListIndex = addColumnDetails("dynamicList", objectSchemaInfo);
        }

        /**
         * Builds a copy of src; copy(src, this) then fills in the two column keys this subclass
         * adds.
         */
        DynamicResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Clones this column info, passing the mutable flag on to the copy constructor.
            return new DynamicResultColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be DynamicResultColumnInfo, or these casts throw
            // ClassCastException.
            final DynamicResultColumnInfo src = (DynamicResultColumnInfo) rawSrc;
            final DynamicResultColumnInfo dst = (DynamicResultColumnInfo) rawDst;
            dst.tabIndex = src.tabIndex;
            dst.dynamicListIndex = src.dynamicListIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; afterwards it binds this proxy to its Realm and
     * row, and every accessor reads through it.
     */
    private ProxyState<BlogListResult> proxyState;
    /**
     * Taken from the thread's object context at injection, so it matches the Realm that produced
     * the row.
     */
    private DynamicResultColumnInfo columnInfo;
    /**
     * Wrapper over the row's native link list, built on the first realmGet$dynamicList call and
     * then reused.
     */
    private RealmList<DynamicModel> dynamicList;

    DynamicResultRealmProxy() {
        // Ends the construction phase; until this line realmSet$tab drops its value and
        // realmSet$dynamicList applies the default-value and exclude rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets up state; later calls return here and keep the row and Realm
        // from that first context.
        if (proxyState != null) {
            return;
        }
        // In this file the thread-local context is filled by context.set just before a proxy is
        // constructed and cleared in a finally block right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DynamicResultColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BlogListResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$tab() {
        // The Realm is checked before the row is read; the value comes from the row by the tab
        // column key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tabIndex);
    }

    @Override
    public void realmSet$tab(String value) {
        // The key of a new row is passed to createObjectInternal, so a value set during
        // construction has no effect here.
        if (proxyState.isUnderConstruction()) {
            // The primary key is ignored while the object is under construction
            return;
        }

        // After construction every call throws, even one that passes the current key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tab' cannot be changed after object was created.");
    }

    @Override
    public RealmList<DynamicModel> realmGet$dynamicList() {
        // The Realm is checked on every call, including calls that return the cached list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dynamicList != null) {
            return dynamicList;
        } else {
            // The RealmList is built once over the row's native list for this column; later calls
            // return the same instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dynamicListIndex);
            dynamicList = new RealmList<DynamicModel>(DynamicModel.class, osList, proxyState.getRealm$realm());
            return dynamicList;
        }
    }

    @Override
    public void realmSet$dynamicList(RealmList<DynamicModel> value) {
        // While the object is still being created, the assignment is skipped if
        // getAcceptDefaultValue$realm() is false or if "dynamicList" is in getExcludeFields$realm().
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dynamicList")) {
                return;
            }
            // An unmanaged list is copied into a new list rather than changed in place. Null and
            // already managed items are kept as they are, and every other item goes through
            // realm.copyToRealm first.
            if (value != null && !value.isManaged()) {
                // Unmanaged items are copied through this Realm so that the link list below gets
                // managed rows with row keys.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DynamicModel> original = value;
                value = new RealmList<DynamicModel>();
                for (DynamicModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm gives the item a row; the link list stores only row keys,
                        // read through RealmObjectProxy below.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the list is written, whether or not construction is still going on.
        proxyState.getRealm$realm().checkIfValid();
        OsList linkList = proxyState.getRow$realm().getModelList(columnInfo.dynamicListIndex);
        // For lists of equal length, each element is set in place.
        if (value != null && value.size() == linkList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DynamicModel linkedObject = value.get(i);
                // Each item passes checkValidObject before its cast to RealmObjectProxy, which is
                // where its row key comes from.
                proxyState.checkValidObject(linkedObject);
                linkList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the stored list is emptied first, and a null value
            // leaves it empty. Example: a stored list of 3 and a new list of 2 ends with just the
            // 2 new keys.
            linkList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DynamicModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                linkList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once, at class load, in the static field below.
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds or updates one object from a JSONObject and returns the managed result. With update
     * set, it first looks for a row whose tab matches the JSON's tab and, if one is found, wraps
     * it in a proxy. Otherwise a new row is created with the JSON's key. After that the JSON list,
     * if present, is written to the object.
     */
    public static BlogListResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries dynamicList, that field goes to createObjectInternal as excluded,
        // so no default value is written for it; the JSON list fills it below.
        if (json.has("dynamicList")) {
            excludeFields.add("dynamicList");
        }
        BlogListResult obj = null;
        if (update) {
            Table table = realm.getTable(BlogListResult.class);
            long pkColumnIndex = ((DynamicResultColumnInfo) realm.getSchema().getColumnInfo(BlogListResult.class)).tabIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so with update set a JSON
            // without "tab" can match the row whose key is null.
            if (json.isNull("tab")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tab"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The found row stays in the context only while the proxy is constructed;
                    // finally clears it even if construction throws.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BlogListResult.class), false, Collections.<String> emptyList());
                    obj =  new DynamicResultRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs the key to be present; a JSON null is allowed and gives a null tab.
            if (!json.has("tab")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
            if (json.isNull("tab")) {
                obj = (DynamicResultRealmProxy) realm.createObjectInternal(BlogListResult.class, null, true, excludeFields);
            } else {
                obj = (DynamicResultRealmProxy) realm.createObjectInternal(BlogListResult.class, json.getString("tab"), true, excludeFields);
            }
        }

        if (json.has("dynamicList")) {
            // A JSON null list goes to realmSet$dynamicList(null), which empties the stored list.
            if (json.isNull("dynamicList")) {
                ((DynamicResultRealmProxyInterface) obj).realmSet$dynamicList(null);
            } else {
                ((DynamicResultRealmProxyInterface) obj).realmGet$dynamicList().clear();
                // Otherwise the list is cleared, and each array element is built by
                // DynamicModelRealmProxy with the same update flag and appended in array order.
                JSONArray array = json.getJSONArray("dynamicList");
                for (int i = 0; i < array.length(); i++) {
                    DynamicModel item = DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((DynamicResultRealmProxyInterface) obj).realmGet$dynamicList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one object from a JsonReader into an unmanaged BlogListResult and then passes it to
     * realm.copyToRealm. Names other than tab and dynamicList are skipped, and there is no update
     * flag on this path.
     */
    @TargetApi(11)
    public static BlogListResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are first stored on an unmanaged instance, so no row is touched until the whole
        // object has been read.
        BlogListResult obj = new BlogListResult();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tab")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((DynamicResultRealmProxyInterface) obj).realmSet$tab((String) reader.nextString());
                } else {
                    // The null token must be consumed before the setter runs, or the reader would
                    // stay on it.
                    reader.skipValue();
                    ((DynamicResultRealmProxyInterface) obj).realmSet$tab(null);
                }
                // A null tab still counts as a present key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dynamicList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DynamicResultRealmProxyInterface) obj).realmSet$dynamicList(null);
                } else {
                    ((DynamicResultRealmProxyInterface) obj).realmSet$dynamicList(new RealmList<DynamicModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call must consume exactly one array element, or this loop falls out
                        // of step with the reader.
                        DynamicModel item = DynamicModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((DynamicResultRealmProxyInterface) obj).realmGet$dynamicList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so a missing tab throws
        // with the reader past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        // Only a fully parsed object with a key reaches realm.copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed BlogListResult for object. That is object itself when it already belongs
     * to a Realm at the same path, a proxy cached earlier in this call tree, an existing row with
     * the same tab updated when update is true, or else a fresh copy.
     */
    public static BlogListResult copyOrUpdate(Realm realm, BlogListResult object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are rejected before anything is looked up
                // or written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means object is already managed here, so it is
                // returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies made for them, so a source object
        // met again in the same call tree is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BlogListResult) cachedRealmObject;
        }

        BlogListResult realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BlogListResult.class);
            long pkColumnIndex = ((DynamicResultColumnInfo) realm.getSchema().getColumnInfo(BlogListResult.class)).tabIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((DynamicResultRealmProxyInterface) object).realmGet$tab();
            if (value == null) {
                // A null key is looked up as the row whose tab is null.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so control falls through to copy, which still receives
                // update and passes it on to nested items.
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BlogListResult.class), false, Collections.<String> emptyList());
                    realmObject = new DynamicResultRealmProxy();
                    // Cached before update runs, so a later reference to the same source object in
                    // this call resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        return canUpdate ? update(realm, realmObject, object, cache)
                : copy(realm, object, update, cache);
    }

    /**
     * Only the link list is written, since tab is the key that matched. Each item comes from the
     * cache or from DynamicModelRealmProxy.copyOrUpdate with update set to true.
     */
    static BlogListResult update(Realm realm, BlogListResult realmObject, BlogListResult newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) newObject).realmGet$dynamicList();
        RealmList<DynamicModel> dynamicListRealmList = ((DynamicResultRealmProxyInterface) realmObject).realmGet$dynamicList();
        // Equal sizes let items be replaced by position; for example, 2 source items over 2 stored
        // ones set index 0 and index 1.
        if (dynamicListList != null && dynamicListList.size() == dynamicListRealmList.size()) {
            // Lists of equal length are updated in place.
            for (int i = 0, size = dynamicListList.size(); i < size; i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                DynamicModel cachedDynamicListItem = (DynamicModel) cache.get(dynamicListItem);
                if (cachedDynamicListItem != null) {
                    dynamicListRealmList.set(i, cachedDynamicListItem);
                } else {
                    dynamicListRealmList.set(i, DynamicModelRealmProxy.copyOrUpdate(realm, dynamicListItem, true, cache));
                }
            }
        } else {
            // Sizes differ or the source list is null: the stored list is cleared, and a null
            // source leaves it empty.
            dynamicListRealmList.clear();
            if (dynamicListList != null) {
                for (int i = 0; i < dynamicListList.size(); i++) {
                    DynamicModel dynamicListItem = dynamicListList.get(i);
                    DynamicModel cachedDynamicListItem = (DynamicModel) cache.get(dynamicListItem);
                    if (cachedDynamicListItem != null) {
                        dynamicListRealmList.add(cachedDynamicListItem);
                    } else {
                        dynamicListRealmList.add(DynamicModelRealmProxy.copyOrUpdate(realm, dynamicListItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Creates a new row keyed by newObject's tab, with no default values and no excluded fields.
     * The row is cached before its list is filled, so later references to newObject in the same
     * call reuse it.
     */
    public static BlogListResult copy(Realm realm, BlogListResult newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BlogListResult) cachedRealmObject;
        }

        BlogListResult realmObject = realm.createObjectInternal(BlogListResult.class, ((DynamicResultRealmProxyInterface) newObject).realmGet$tab(), false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) newObject).realmGet$dynamicList();
        // A null source list leaves the new row's list as createObjectInternal made it.
        if (dynamicListList != null) {
            RealmList<DynamicModel> dynamicListRealmList = ((DynamicResultRealmProxyInterface) realmObject).realmGet$dynamicList();
            dynamicListRealmList.clear();
            for (int i = 0; i < dynamicListList.size(); i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                DynamicModel cachedDynamicListItem = (DynamicModel) cache.get(dynamicListItem);
                if (cachedDynamicListItem != null) {
                    dynamicListRealmList.add(cachedDynamicListItem);
                } else {
                    // Uncached items are copied or updated according to the caller's update flag.
                    dynamicListRealmList.add(DynamicModelRealmProxy.copyOrUpdate(realm, dynamicListItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight to the table without building a proxy, and returns its row key. The
     * row with the same tab is reused, or created if there is none. The link list is then
     * rewritten, and nested items are written through DynamicModelRealmProxy.insertOrUpdate with
     * the same cache.
     */
    public static long insertOrUpdate(Realm realm, BlogListResult object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again; its own row key
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BlogListResult.class);
        long tableNativePtr = table.getNativePtr();
        DynamicResultColumnInfo columnInfo = (DynamicResultColumnInfo) realm.getSchema().getColumnInfo(BlogListResult.class);
        long pkColumnIndex = columnInfo.tabIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((DynamicResultRealmProxyInterface) object).realmGet$tab();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this key, so a row is created with it; a null key is allowed.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the list is written, so a later reference to this object in the same call
        // gets this row key instead of another write.
        cache.put(object, rowIndex);

        // The native list is changed directly through OsList; no RealmList is involved on this
        // path.
        OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
        RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) object).realmGet$dynamicList();

        if (dynamicListList != null && dynamicListList.size() == dynamicListOsList.size()) {
            // For lists of equal length, each element is set in place.
            int objects = dynamicListList.size();
            for (int i = 0; i < objects; i++) {
                DynamicModel dynamicListItem = dynamicListList.get(i);
                // A cache hit means the item was already written in this call, so its stored row
                // key is reused.
                Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                if (cacheItemIndexdynamicList == null) {
                    cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                }
                dynamicListOsList.setRow(i, cacheItemIndexdynamicList);
            }
        } else {
            // Remove all current items
            dynamicListOsList.removeAll();
            if (dynamicListList != null) {
                for (DynamicModel dynamicListItem : dynamicListList) {
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.addRow(cacheItemIndexdynamicList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate logic for each object from the iterator, looking up
     * the table, native pointer and column info only once. Objects already in the cache are
     * skipped, and objects managed at the same path are cached under their own row key without
     * being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BlogListResult.class);
        long tableNativePtr = table.getNativePtr();
        DynamicResultColumnInfo columnInfo = (DynamicResultColumnInfo) realm.getSchema().getColumnInfo(BlogListResult.class);
        long pkColumnIndex = columnInfo.tabIndex;
        // Reassigned for every object before use; its start value is never read.
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            com.melmebex.modellib.data.model.dynamic.BlogListResult object = (com.melmebex.modellib.data.model.dynamic.BlogListResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((DynamicResultRealmProxyInterface) object).realmGet$tab();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            OsList dynamicListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
            RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) object).realmGet$dynamicList();

            if (dynamicListList != null && dynamicListList.size() == dynamicListOsList.size()) {
                // For lists of equal length, each element is set in place.
                int objectsize = dynamicListList.size();
                for (int i = 0; i < objectsize; i++) {
                    DynamicModel dynamicListItem = dynamicListList.get(i);
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                    }
                    dynamicListOsList.setRow(i, cacheItemIndexdynamicList);
                }
            } else {
                // Remove all current items
                dynamicListOsList.removeAll();
                if (dynamicListList != null) {
                    for (DynamicModel dynamicListItem : dynamicListList) {
                        Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                        if (cacheItemIndexdynamicList == null) {
                            cacheItemIndexdynamicList = DynamicModelRealmProxy.insertOrUpdate(realm, dynamicListItem, cache);
                        }
                        dynamicListOsList.addRow(cacheItemIndexdynamicList);
                    }
                }
            }
        }
    }

    /**
     * Like insertOrUpdate, but only for new rows. An existing row with the same tab ends the call
     * through throwDuplicatePrimaryKeyException. The link list is only appended to, a null list is
     * skipped, and nested items go through DynamicModelRealmProxy.insert.
     */
    public static long insert(Realm realm, BlogListResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BlogListResult.class);
        long tableNativePtr = table.getNativePtr();
        DynamicResultColumnInfo columnInfo = (DynamicResultColumnInfo) realm.getSchema().getColumnInfo(BlogListResult.class);
        long pkColumnIndex = columnInfo.tabIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((DynamicResultRealmProxyInterface) object).realmGet$tab();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // The key is already taken, two null keys included, so this call raises the
            // duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) object).realmGet$dynamicList();

        if (dynamicListList != null) {
            // The native list is opened only when there are items to append.
            OsList dynamicListRealmList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
            for (DynamicModel dynamicListItem : dynamicListList) {
                Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                if (cacheItemIndexdynamicList == null) {
                    cacheItemIndexdynamicList = DynamicModelRealmProxy.insert(realm, dynamicListItem, cache);
                }
                dynamicListRealmList.addRow(cacheItemIndexdynamicList);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert, with table, pointer and column info looked up once. Objects already
     * cached or managed at the same path are skipped, and a key clash ends the loop with the
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BlogListResult.class);
        long tableNativePtr = table.getNativePtr();
        DynamicResultColumnInfo columnInfo = (DynamicResultColumnInfo) realm.getSchema().getColumnInfo(BlogListResult.class);
        long pkColumnIndex = columnInfo.tabIndex;
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            com.melmebex.modellib.data.model.dynamic.BlogListResult object = (com.melmebex.modellib.data.model.dynamic.BlogListResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((DynamicResultRealmProxyInterface) object).realmGet$tab();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            RealmList<DynamicModel> dynamicListList = ((DynamicResultRealmProxyInterface) object).realmGet$dynamicList();

            if (dynamicListList != null) {
                OsList dynamicListRealmList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dynamicListIndex);
                for (DynamicModel dynamicListItem : dynamicListList) {
                    Long cacheItemIndexdynamicList = cache.get(dynamicListItem);
                    if (cacheItemIndexdynamicList == null) {
                        cacheItemIndexdynamicList = DynamicModelRealmProxy.insert(realm, dynamicListItem, cache);
                    }
                    dynamicListRealmList.addRow(cacheItemIndexdynamicList);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links down to maxDepth. The cache,
     * keyed by managed object, stores each copy together with the shallowest depth it was filled
     * at, so shared items map to one copy.
     */
    public static BlogListResult createDetachedCopy(BlogListResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth beyond maxDepth, gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BlogListResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BlogListResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy, or refill it when reached at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BlogListResult) cachedObject.object;
            }
            unmanagedObject = (BlogListResult) cachedObject.object;
            // Example: an object copied first at depth 2 and met again at depth 1 is the same
            // instance, refilled so its links can go one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        ((DynamicResultRealmProxyInterface) unmanagedObject).realmSet$tab(((DynamicResultRealmProxyInterface) realmObject).realmGet$tab());
        // At maxDepth links are not followed; with maxDepth 0, for example, the copy has tab but a
        // null dynamicList.
        if (currentDepth == maxDepth) {
            ((DynamicResultRealmProxyInterface) unmanagedObject).realmSet$dynamicList(null);
        } else {
            RealmList<DynamicModel> managedlistList = ((DynamicResultRealmProxyInterface) realmObject).realmGet$dynamicList();
            RealmList<DynamicModel> unmanagedlistList = new RealmList<DynamicModel>();
            ((DynamicResultRealmProxyInterface) unmanagedObject).realmSet$dynamicList(unmanagedlistList);
            // Items are copied one level deeper, so with maxDepth 1 the top copy gets its items
            // but the items' own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                DynamicModel item = DynamicModelRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed placeholder, so no row is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DynamicResult = proxy[");
        stringBuilder.append("{tab:");
        stringBuilder.append(realmGet$tab() != null ? realmGet$tab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dynamicList:");
        // Only the list's size is printed, not its items.
        stringBuilder.append("RealmList<DynamicModel>[").append(realmGet$dynamicList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row key, the same three values equals compares, so
        // equal proxies get equal hashes; it needs a managed proxy with proxyState set.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 gives 0x100000003 after the XOR with
        // its upper half, which the cast cuts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another DynamicResultRealmProxy can be equal; field values are never compared, only
        // the row identity below.
        if (o == null || getClass() != o.getClass()) return false;

        DynamicResultRealmProxy aDynamicResult = (DynamicResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDynamicResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDynamicResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row key means both proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aDynamicResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes "DynamicResult" with 2 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DynamicResult", 2, 0);
        // tab is a STRING marked as primary key and indexed, and it is not required, so null keys
        // are allowed, as the null lookups above expect.
        builder.addPersistedProperty("tab", RealmFieldType.STRING, true, true, false);
        // dynamicList is a LIST of links to the "DynamicModel" class.
        builder.addPersistedLinkProperty("dynamicList", RealmFieldType.LIST, "DynamicModel");
        return builder.build();
    }

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static DynamicResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Reads the two column keys for "DynamicResult" from the given schema.
        return new DynamicResultColumnInfo(schemaInfo);
    }

    /**
     * Persisted field names in schema order, wrapped as unmodifiable so callers cannot change
     * them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("tab");
        fieldNames.add("dynamicList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getSimpleClassName() {
        // The schema class name, the same one used for the column lookups and the expected schema
        // above.
        return "DynamicResult";
    }

}
