/*
 * Stores analytics events in a local database of property rows and event rows, and hands out
 * batches of ready events as one grouped JSON payload. insertEvent stores a parameter map as a
 * property row, deduplicated by an order-independent hash, while updateWhere writes event rows
 * that point at a property row through itemId and start with READY status. loadLatest reads up to
 * twenty READY events, groups them under their property row, passes them to removeAll and builds
 * the payload. A companion routine builds the key strings and the storage name at run time from
 * character tables through methods found by reflection and cached in DynamicLoader.
 */
package com.visa.mobileEnablement.mepAnalytics.database

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.visa.mobileEnablement.displayCard.config.CardSnapshot
import com.visa.mobileEnablement.displayCard.config.EncodedPayload
import com.visa.mobileEnablement.displayCard.config.EnvironmentSettings
import com.visa.mobileEnablement.displayCard.crypto.LengthRecord
import com.visa.mobileEnablement.displayCard.entity.CardRecord
import com.visa.mobileEnablement.displayCard.entity.ItemKey
import com.visa.mobileEnablement.displayCard.loader.DynamicLoader
import com.visa.mobileEnablement.mepAnalytics.MepAnalyticsGateway
import com.visa.mobileEnablement.service.JsonUtil
import com.visa.mobileFoundation.storage.StorageInterface
import com.visa.mobileFoundation.storage.StorageProvider
import org.json.JSONArray
import org.json.JSONObject
import unnamed.n41
import java.lang.reflect.Method

class AnalyticsDatabaseImpl(context: Context) : EventDao {

    /**
     * Property rows come from getPropertyDao and event rows from getEventDao; the other methods
     * use both.
     */
    private val database: MepAnalyticsDatabase = MepAnalyticsDatabase.getDatabase(context)
    private val storage: StorageInterface
    private val settings: EnvironmentSettings
    private val storageKey: String

    init {
        val storageName = arrayOfNulls<Any>(1)
        // The storage name is built before getNonSecureStorage is called, and interning lets equal
        // names share one String instance.
        decodeString("", true, intArrayOf(), storageName)
        storage = StorageProvider.getNonSecureStorage(
            context,
            (storageName[0] as String).intern()
        )
        // These settings are read once, so deleteAll uses the maxRetries value present when this
        // object was built.
        settings = MepAnalyticsGateway.runtimeContext.settings
        val keyName = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), keyName)
        storageKey = (keyName[0] as String).intern()
    }

    override suspend fun insertEvent(params: Map<String, Any>): Long {
        val json = JsonUtil.convertObjectToJson(params)
        val payloadText = json.encodeToByteArray()
        val payloadSize = payloadText.size
        // Equal maps give equal fingerprints whatever their entry order, so a repeated map is
        // found by getByIndex before anything is written.
        val fingerprint = hashOf(params)
        val repository = database.getPropertyDao()
        val existing = repository.getByIndex(fingerprint)
        // Any map whose fingerprint matches an existing row gets that row's id back, and its own
        // JSON body is not stored.
        if (existing != null) {
            return existing.id
        }
        val inserted = repository.insertAll(
            arrayOf(
                ItemKey(
                    id = 0L,
                    body = json,
                    groupHash = fingerprint,
                    size = payloadSize
                )
            )
        )
        // insertAll gets a one-element array, so only the first returned value is used.
        return inserted[0]
    }

    override suspend fun clear() {
        // Removes only property rows that no event row still references through getByCardId; a row
        // with at least one event stays.
        for (se in database.getPropertyDao().getAll()) {
            val nl = database.getEventDao().getByCardId(se.id)
            if (nl.isNullOrEmpty()) {
                database.getPropertyDao().deleteById(se.id)
            }
        }
    }

    override suspend fun deleteByIdsAndFilter(idList: List<Long>, status: UploadStatus) {
        // Each id gets the status's enum name as text, one update call per id, and an empty list
        // does nothing.
        for (recordId in idList) {
            database.getEventDao().updateStatus(recordId, status.name)
        }
    }

    override suspend fun deleteByIds(idList: List<Long>) {
        // Ids are removed one at a time, so an id that matches no row does not stop the rest.
        for (recordId in idList) {
            database.getEventDao().removeById(recordId)
        }
    }

    override suspend fun deleteAll() {
        // The configured window is given in hours.
        val windowMs = settings.maxRetries * 3600000L
        val cutoff = System.currentTimeMillis() - windowMs
        database.getEventDao().markSynced(cutoff)
    }

    override fun getTableName(): String =
        storage.getString(storageKey) ?: run {
            val generated = n41.h("")
            storage.put(storageKey, generated)
            generated
        }

    override suspend fun updateWhere(params: Map<String, Any>, itemId: Long) {
        val json = JsonUtil.convertObjectToJson(params)
        val payloadSize = json.encodeToByteArray().size
        // The record is built with cardId 0 and the current time as creationDate, and it is always
        // given READY status whatever its earlier state was.
        database.getEventDao().updateAll(
            arrayOf(
                CardRecord(
                    cardId = 0L,
                    creationDate = System.currentTimeMillis(),
                    itemData = json,
                    sizeData = payloadSize,
                    itemId = itemId,
                    status = UploadStatus.READY.name
                )
            )
        )
    }

    override suspend fun loadLatest(): EncodedPayload? {
        // At most twenty READY records are read per call, so a larger backlog needs several calls.
        val batchLimit = 20
        val records = database.getEventDao().findByNameAndType(UploadStatus.READY.name, batchLimit)
        // Null here, rather than an empty payload, means there is nothing ready to send.
        if (records.isEmpty()) return null
        val pairList = mutableListOf<Pair<ItemKey, CardRecord>>()
        for (r in records) {
            // Each event is paired with the property row its itemId names.
            val prop = database.getPropertyDao().getById(r.itemId)
            pairList.add(prop to r)
        }
        // Records are grouped by the item they belong to and marked as being sent.
        val groupedToPush = hashMapOf<Long, CardSnapshot>()
        val idsToRemove = mutableListOf<CardRecord>()
        // For example, events A and C for item 5 and event B for item 7 give two snapshots: item 5
        // holding A and C, item 7 holding B. The timestamps list collects each event's cardId.
        for ((prop, nl) in pairList) {
            val key = prop.id
            val agg = groupedToPush[key]
            if (agg == null) {
                groupedToPush[key] = CardSnapshot(
                    timestamps = arrayListOf(nl.cardId),
                    header = prop,
                    items = arrayListOf(nl)
                )
            } else {
                agg.timestamps.add(nl.cardId)
                agg.items.add(nl)
            }
            // The SENDING status is set on the in-memory records just before they are passed to
            // removeAll.
            nl.status = UploadStatus.SENDING.name
            idsToRemove.add(nl)
        }
        database.getEventDao().removeAll(*idsToRemove.toTypedArray())
        // The grouping is a HashMap, so the order of snapshots in the payload does not follow the
        // order the records were read in.
        return buildPayload(groupedToPush.values.toList())
    }

    private fun buildPayload(snapshots: List<CardSnapshot>): EncodedPayload {
        val root = JSONObject()
        // The id list starts empty and is filled in the loop below after it has been given to
        // EncodedPayload.
        val uuids = ArrayList<Long>()
        val payload = EncodedPayload(uuids, root)
        val array = JSONArray()
        for (agg in snapshots) {
            val tx = JSONObject()
            for (u in agg.timestamps) uuids.add(u)
            val inner = JSONArray()
            // Each stored itemData string is parsed back into a JSONObject, so a stored body that
            // is not valid JSON makes this throw JSONException.
            for (rec in agg.items) inner.put(JSONObject(rec.itemData))
            val headerKey = arrayOfNulls<Any>(1)
            // The key names are rebuilt for every snapshot, once for the header and once for the
            // item array.
            decodeString("", false, intArrayOf(), headerKey)
            tx.put((headerKey[0] as String).intern(), JSONObject(agg.header.body))
            val itemsKey = arrayOfNulls<Any>(1)
            decodeString("", true, intArrayOf(), itemsKey)
            tx.put((itemsKey[0] as String).intern(), inner)
            array.put(tx)
        }
        val contentKey = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), contentKey)
        // The root holds one array with one object per snapshot, and each object has the header
        // body and its items.
        root.put((contentKey[0] as String).intern(), array)
        return payload
    }

    private fun hashOf(params: Map<String, Any>): Int {
        // Sums k.hashCode() xor v.hashCode() over all entries, and Int overflow wraps. An empty
        // map gives 0, and entry hashes (3, 5) and (1, 1) give 6 + 0 = 6.
        return params.entries.fold(0) { acc, (k, v) ->
            acc + (k.hashCode() xor v.hashCode())
        }
    }

    companion object {
        private var encodedBytes = ByteArray(0)
        private var pivot = 0xf8
        private var chars = CharArray(0)

        // Decodes an entry of the character table; the per-character transforms are
        // resolved reflectively and cached by key.
        private fun decodeString(text: String?, reverse: Boolean, spec: IntArray, out: Array<Any?>) {
            // When text is null, the mixing pass below is skipped and only the table slice is
            // rotated, reversed and shifted.
            val bytes = text?.toByteArray(charset(""))
            val record = LengthRecord()
            // spec is read as offset, length, shift and rotation, in that order.
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            val table = chars
            val mapped = CharArray(table.size)
            // Every table character goes through a static method found by reflection, and it is
            // looked up only on the first call because it is cached under a fixed key.
            for (index in table.indices) {
                mapped[index] = try {
                    var method = DynamicLoader.methodCache[483157040]
                    if (method == null) {
                        val base = ExpandableListView.getPackedPositionType(0L) + 2158
                        val minVolume = AudioTrack.getMinVolume()
                        method = (DynamicLoader.loadClass(
                            base,
                            (29287 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            45 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache[483157040] = method
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // A failure inside the invoked method comes back as its cause rather than as
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            var result = CharArray(length)
            // Only the slice from offset of length characters goes on to the later steps.
            System.arraycopy(mapped, offset, result, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                record.index = 0
                var previous = '\u0000'
                while (record.index < length) {
                    val position = record.index
                    // A byte of 1 picks one two-argument method and any other byte picks another.
                    // Both take the current character and the previous output character, so each
                    // output depends on the one before it.
                    if (bytes[position].toInt() == 1) {
                        mixed[position] = try {
                            var method = DynamicLoader.methodCache[-1850527581]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val loaded = DynamicLoader.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 441,
                                    (2027 - View.combineMeasuredStates(0, 0)).toChar(),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 54
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 3, 0, nameOut)
                                method = loaded.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicLoader.methodCache[-1850527581] = method
                            }
                            (method as Method).invoke(null, result[position].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[position] = try {
                            var method = DynamicLoader.methodCache[1398093311]
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val loaded = DynamicLoader.loadClass(
                                    843 - Color.green(0),
                                    (36386 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 48
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, nameOut)
                                method = loaded.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicLoader.methodCache[1398093311] = method
                            }
                            (method as Method).invoke(null, result[position].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // This loop has no increment of its own, and record.index moves only through
                    // the reflective call below.
                    previous = mixed[record.index]
                    // Advances the record's index.
                    try {
                        var method = DynamicLoader.methodCache[-21365627]
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 1734,
                                (10182 - TextUtils.getTrimmedLength("")).toChar(),
                                46 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 5, 0, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache[-21365627] = method
                        }
                        (method as Method).invoke(null, record, record)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation places: "abcde" with rotation 2 has split 3, puts "ab" at
            // positions 3 to 4 and "cde" at 0 to 2, which gives "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal comes after rotation, so the two steps don't give the same result in the
            // other order.
            if (reverse) {
                val reversed = CharArray(length)
                record.index = 0
                while (record.index < length) {
                    reversed[record.index] = result[length - record.index - 1]
                    record.index++
                }
                result = reversed
            }
            if (shift > 0) {
                record.index = 0
                while (record.index < length) {
                    // Each character code is lowered by shift in the last step, after mixing,
                    // rotating and reversing.
                    result[record.index] = result[record.index] - shift
                    record.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table, starting from the given seed.
        private fun decodeMethodName(offset: Short, seed: Byte, length: Byte, out: Array<Any?>) {
            // The name has length × 3 + 1 characters: length 0 gives a single character equal to
            // seed + 97, and length 1 gives four.
            val last = length * 3
            var index = 3 - offset * 3
            var value = seed + 97
            val source = encodedBytes
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                // Each character after the first is the previous value plus the next source byte.
                // With offset 0, index reaches 4 before the first read, so source[4] is the first
                // byte added.
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // value is an Int, and toByte keeps only its low eight bits, so each sum is stored
                // modulo 256.
                value += source[index]
            }
        }
    }
}
