/*
 * Collects static helpers that do not call one another, except where noted: ASCII and MIME string
 * checks, mapping between chat transfer objects and chat models, CAS-based request counters,
 * binary search and array utilities, Concat-style key derivation for content encryption, 2D
 * geometry for corner arcs and matrices, and nested map path writing. The only shared state is the
 * four constant byte arrays, which are read by deriveAesKey and deriveHmacKey alone. toUser calls
 * itself for channel mutes, and setPathValue and collectSelectorMatches call themselves to walk
 * nested structures. No method depends on another having been called first.
 */
package unnamed;

import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.ParcelFileDescriptor;
import android.system.Os;

import com.seldevel.ViewElement;
import com.nimbusds.jose.JOSEException;

import io.getstream.chat.android.client.api2.model.dto.DeviceDto;
import io.getstream.chat.android.client.api2.model.dto.DownstreamChannelMuteDto;
import io.getstream.chat.android.client.api2.model.dto.DownstreamChannelUserRead;
import io.getstream.chat.android.client.api2.model.dto.DownstreamMuteDto;
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto;
import io.getstream.chat.android.client.api2.model.dto.PrivacySettingsDto;
import io.getstream.chat.android.client.api2.model.dto.ReadReceiptsDto;
import io.getstream.chat.android.client.api2.model.dto.TypingIndicatorsDto;
import io.getstream.chat.android.client.api2.model.dto.UpstreamUserDto;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ChannelMute;
import io.getstream.chat.android.models.ChannelUserRead;
import io.getstream.chat.android.models.Device;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.PushProvider;
import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SerializationException;

import zendesk.android.settings.internal.model.ColorThemeDto;

public final class CommonUtils implements UtilityContract {
    /**
     * The 32-bit big-endian integer 1, written first in both key derivations as their round
     * counter.
     */
    public static final byte[] bigEndianOne = {0, 0, 0, 1};
    /**
     * A 32-bit zero written in place of a length-prefixed field when that optional input is null,
     * so the field still takes four bytes.
     */
    public static final byte[] zeroIntBytes = {0, 0, 0, 0};
    /**
     * Fixed label bytes written last by deriveAesKey; because deriveHmacKey writes a different
     * label, the two derivations hash different inputs from the same key.
     */
    public static final byte[] encryptionLabel = {69, 110, 99, 114, 121, 112, 116, 105, 111, 110};
    /**
     * Fixed label bytes written last by deriveHmacKey.
     */
    public static final byte[] integrityLabel = {73, 110, 116, 101, 103, 114, 105, 116, 121};

    /**
     * Tests only the ASCII range 'A' to 'Z' ('[' is the code point right after 'Z'), so accented
     * or other non-ASCII capitals return false; throws if i is out of range.
     */
    public static final boolean isAsciiUpper(String str, int i) {
        char charAt = str.charAt(i);
        return ('A' <= charAt && charAt < '[');
    }

    public static String findMatchingMimeType(String mimeType, String[] filters) {
        if (mimeType == null) {
            return null;
        }
        // A mimeType without exactly one slash gives a parts length other than 2 and matches
        // nothing, though the filters are still checked for form.
        String[] parts = mimeType.split("/");
        for (String filter : filters) {
            String[] filterParts = filter.split("/");
            if (filterParts.length != 2) {
                throw new IllegalArgumentException("Ill-formatted MIME type filter. Must be type/subtype.");
            }
            if (filterParts[0].isEmpty() || filterParts[1].isEmpty()) {
                throw new IllegalArgumentException("Ill-formatted MIME type filter. Type or subtype empty.");
            }
            // The type must match, literally or through "*", before the subtype is checked.
            if (parts.length == 2 && ("*".equals(filterParts[0]) || filterParts[0].equals(parts[0]))) {
                if ("*".equals(filterParts[1])) {
                    return filter;
                }
                if (filterParts[1].equals(parts[1])) {
                    return filter;
                }
            }
        }
        return null;
    }

    /**
     * Builds a LinkedHashMap of the entries whose value is non-null, keeping map iteration order,
     * then returns its keys for which the predicate returns true. Each value is cast to
     * NullTypeDescriptor and each key to String before use, so other types throw
     * ClassCastException.
     */
    public static final ArrayList filterKeysWhere(Map map, Function1 function1) {
        Iterable iterable;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((NullTypeDescriptor) entry.getValue()) != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // The keys come from the insertion-ordered copy, so the result follows the source map's
        // order.
        iterable = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Boolean) function1.invoke((String) obj)).booleanValue()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns a fresh store from newEmpty; no elements of the given store are copied.
     */
    public static final IndexedStore newEmptyCopy(IndexedStore store) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        return store.newEmpty();
    }

    /**
     * Returns null for a null or zero-length array instead of asking the factory to parse it.
     * Bytes that do not parse make generateCertificate throw CertificateException.
     */
    public static X509Certificate parseX509Certificate(byte[] encoded) throws CertificateException {
        if (encoded == null || encoded.length == 0) {
            return null;
        }
        // A factory for type "X.509" normally yields X509Certificate; the instanceof check still
        // turns any other result into a CertificateException naming its type.
        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
        if (certificate instanceof X509Certificate) {
            return (X509Certificate) certificate;
        }
        throw new CertificateException("Not a X.509 certificate: " + certificate.getType());
    }

    /**
     * Extension-style helper that adds the disposable to the group; the group must be non-null.
     */
    public static final void addSubscription(DisposableGroup group, Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(group, "$this$plusAssign");
        group.add(disposable);
    }

    /**
     * Atomically subtracts produced from the outstanding request count in a compare-and-set loop,
     * retrying when another thread changed the value between the read and the write.
     */
    public static void consumeRequested(AtomicLong atomicLong, long produced) {
        long current;
        long remaining;
        do {
            current = atomicLong.get();
            // Long.MAX_VALUE is a sticky value that is never decremented; the method returns
            // without writing.
            if (current == Long.MAX_VALUE) {
                return;
            }
            long difference = current - produced;
            // When more was produced than requested, the error goes to ErrorHandlers and the count
            // is clamped to zero instead of going negative; with 5 requested and 7 produced, the
            // difference -2 is reported and 0 is stored.
            if (difference < 0) {
                ErrorHandlers.onError(new IllegalStateException(TextConcat.concat("More produced than requested: ", difference)));
                remaining = 0;
            } else {
                remaining = difference;
            }
        } while (!atomicLong.compareAndSet(current, remaining));
    }

    /**
     * Sets the slots from fromIndex inclusive to toIndex exclusive to null; nothing happens when
     * fromIndex >= toIndex, and indices past the array end throw.
     */
    public static final void fillNullRange(int fromIndex, int toIndex, Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        while (fromIndex < toIndex) {
            objArr[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Binary search over the first segments.length entries of directory for pos + 1, which
     * requires those entries to be sorted ascending. An exact hit returns its index, otherwise the
     * insertion point. With directory {3, 7, 10}: pos 6 finds 7 and returns 1; pos 4 searches for
     * 5, misses, and returns insertion point 1; pos 2 finds 3 and returns 0.
     */
    public static final int findSortedIndex(SegmentedBytes bytes, int pos) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        int target = pos + 1;
        int length = bytes.segments.length;
        int[] directory = bytes.directory;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        int high = length - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                // On a miss high is set to -(insertion point) - 1, which is negative, so the
                // complement below turns it back into the insertion point.
                high = (-low) - 1;
                break;
            }
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < target) {
                low = mid + 1;
            } else {
                if (value <= target) {
                    high = mid;
                    break;
                }
                high = mid - 1;
            }
        }
        // A found index is non-negative and returned as is; a miss value such as -2 becomes ~(-2)
        // = 1.
        return high >= 0 ? high : ~high;
    }

    /**
     * Looks the serializer up with JoseUtils.serializerOrNull, passing true, and converts a null
     * result into a SerializationException naming the class.
     */
    public static final Serializer serializerOrThrow(InstanceCreator instanceCreator, TypeRef type) {
        Intrinsics.checkNotNullParameter(instanceCreator, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Serializer serializer = JoseUtils.serializerOrNull(instanceCreator, type, true);
        if (serializer != null) {
            return serializer;
        }
        // The Kotlin class for the type is looked up only on the failure path, to name it in the
        // message.
        KotlinClass kotlinClass = Conversions.classOf(type);
        Intrinsics.checkNotNullParameter(kotlinClass, "<this>");
        throw new SerializationException("Serializer for class '" + kotlinClass.getSimpleName() + "' is not found.\nMark the class as @Serializable or provide the serializer explicitly.");
    }

    /**
     * Writes obj at the position described by path inside the nested structure map, creating
     * intermediate maps and lists as needed, and returns obj. Each call pops one segment from
     * path, so path is consumed and changed by the call. Recursion stops when the popped segment
     * leaves path empty, or when the child found is not a mutable map.
     */
    public static Object setPathValue(Object obj, Map map, ArrayList path) {
        Object target;
        PathSegment segment = (PathSegment) ListOps.pop(path);
        Object nestedMap = null;
        // When no segments remain, this segment is the last one and the value placed is obj
        // itself; otherwise a container to descend into is placed.
        Object leaf = path.isEmpty() ? obj : null;
        if (segment instanceof PathSegment.Index) {
            PathSegment.Index indexSegment = (PathSegment.Index) segment;
            // With no list under the key yet, one is created from the segment's position, so an
            // index segment can fill a list that does not exist yet.
            Object existing = map.get(indexSegment.key);
            if (existing == null) {
                existing = NullLists.ofSize(indexSegment.position);
            }
            ArrayList currentList = (ArrayList) existing;
            int i = indexSegment.position;
            if (leaf == null) {
                target = ListAccess.getOrNull(i, currentList);
                if (target == null) {
                    target = new LinkedHashMap();
                }
            } else {
                target = leaf;
            }
            // A list of nulls with only the target at index i, merged with the current list below
            // so that only that slot changes.
            ArrayList updateList = NullLists.ofSize(i);
            updateList.set(i, target);
            int lastIndex = Math.max(currentList.size(), updateList.size()) - 1;
            ArrayList mergedList = NullLists.ofSize(lastIndex);
            int size = mergedList.size();
            if (size > 0) {
                int i2 = 0;
                do {
                    int i3 = i2 + 1;
                    // Each slot keeps the current element unless the update list has a non-null
                    // value there, so for position 2 over [a, b] the result is [a, b, target].
                    mergedList.set(i2, ListAccess.getOrNull(i2, currentList));
                    Object update = ListAccess.getOrNull(i2, updateList);
                    if (update != null) {
                        mergedList.set(i2, update);
                    }
                    i2 = i3;
                } while (i2 < size);
            }
            // The merged list replaces the old one under the key, so every write to an index
            // segment rebuilds the list.
            map.put(indexSegment.key, mergedList);
            if (target instanceof Map) {
                // read-only Kotlin maps are not descended into
                if (!(target instanceof MappedMarker) || (target instanceof MutableMapMarker)) {
                    nestedMap = target;
                }
                Map map2 = (Map) nestedMap;
                if (map2 != null) {
                    return setPathValue(obj, map2, path);
                }
            }
        } else {
            if (!(segment instanceof PathSegment.Key)) {
                throw new NoWhenBranchMatchedException();
            }
            PathSegment.Key keySegment = (PathSegment.Key) segment;
            String name = keySegment.name;
            // A key segment that is not the last gets a new LinkedHashMap as its container.
            if (leaf == null) {
                leaf = new LinkedHashMap();
            }
            Intrinsics.checkNotNullParameter(map, "<this>");
            // The value is stored only when the key is non-null and has no non-null value yet, so
            // an existing value under the key is kept, not overwritten, even on the last segment.
            if (name != null && map.get(name) == null) {
                map.put(name, leaf);
            }
            // Reads back what the key now holds, either the value just placed or the one that was
            // already there, and descends only into a mutable map.
            Object child = map.get(keySegment.name);
            if (child instanceof Map) {
                if (!(child instanceof MappedMarker) || (child instanceof MutableMapMarker)) {
                    nestedMap = child;
                }
                Map map3 = (Map) nestedMap;
                if (map3 != null) {
                    return setPathValue(obj, map3, path);
                }
            }
        }
        // Reached when there is nothing left to descend into; obj is returned unchanged, as from
        // every recursive call.
        return obj;
    }

    /**
     * Expands the 3x3 android.graphics.Matrix into a 4x4 matrix written into values, which must
     * hold at least 16 floats. getValues fills the first nine slots in the row order scale X, skew
     * X, translate X, skew Y, scale Y, translate Y and three perspective terms; all nine are saved
     * into locals before the slots are overwritten.
     */
    public static final void matrixTo4x4(Matrix matrix, float[] values) {
        Intrinsics.checkNotNullParameter(values, "$this$setFrom");
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        matrix.getValues(values);
        float scaleX = values[0];
        float skewX = values[1];
        float transX = values[2];
        float skewY = values[3];
        float scaleY = values[4];
        float transY = values[5];
        float persp0 = values[6];
        float persp1 = values[7];
        float persp2 = values[8];
        // Read as four columns of four, the output is column 0 = (scaleX, skewY, 0, persp0),
        // column 1 = (skewX, scaleY, 0, persp1), column 2 = (0, 0, 1, 0) leaving Z unchanged, and
        // column 3 = (transX, transY, 0, persp2); the translations land in slots 12 and 13.
        values[0] = scaleX;
        values[1] = skewY;
        values[2] = 0.0f;
        values[3] = persp0;
        values[4] = skewX;
        values[5] = scaleY;
        values[6] = 0.0f;
        values[7] = persp1;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = transX;
        values[13] = transY;
        values[14] = 0.0f;
        values[15] = persp2;
    }

    /**
     * Copies the nineteen DTO fields a through s, in that order, into the ColorTheme constructor;
     * a mismatch in the constructor's parameter order would swap colors silently.
     */
    public static final ColorTheme toColorThemeModel(ColorThemeDto colorThemeDto) {
        Intrinsics.checkNotNullParameter(colorThemeDto, "<this>");
        return new ColorTheme(colorThemeDto.a, colorThemeDto.b, colorThemeDto.c, colorThemeDto.d, colorThemeDto.e, colorThemeDto.f, colorThemeDto.g, colorThemeDto.h, colorThemeDto.i, colorThemeDto.j, colorThemeDto.k, colorThemeDto.l, colorThemeDto.m, colorThemeDto.n, colorThemeDto.o, colorThemeDto.p, colorThemeDto.q, colorThemeDto.r, colorThemeDto.s);
    }

    /**
     * The user is converted with toUser, and the given date fills the second constructor argument,
     * alongside the unread count and the last-read time and message id taken from the DTO.
     */
    public static final ChannelUserRead toChannelUserRead(DownstreamChannelUserRead downstreamChannelUserRead, Date date) {
        Intrinsics.checkNotNullParameter(downstreamChannelUserRead, "<this>");
        Intrinsics.checkNotNullParameter(date, "lastReceivedEventDate");
        return new ChannelUserRead(toUser(downstreamChannelUserRead.getUser()), date, downstreamChannelUserRead.getUnread_messages(), downstreamChannelUserRead.getLast_read(), downstreamChannelUserRead.getLast_read_message_id());
    }

    /**
     * Maps the downstream DTO to the User model. A null name, image or language becomes an empty
     * string, and a null device, mute or channel-mute list becomes an empty list, so the model
     * never holds null in those places. Role, invisible, teams and dates are passed through as
     * they are.
     */
    public static final User toUser(DownstreamUserDto downstreamUserDto) {
        Intrinsics.checkNotNullParameter(downstreamUserDto, "<this>");
        String id = downstreamUserDto.getId();
        String name = downstreamUserDto.getName();
        if (name == null) {
            name = "";
        }
        String image = downstreamUserDto.getImage();
        String imageUrl = image != null ? image : "";
        String role = downstreamUserDto.getRole();
        Boolean invisible = downstreamUserDto.getInvisible();
        String language = downstreamUserDto.getLanguage();
        if (language == null) {
            language = "";
        }
        boolean banned = downstreamUserDto.getBanned();
        List<DeviceDto> devices = downstreamUserDto.getDevices();
        // Lists are given capacity from CollectionSizes.sizeOrDefault, with 10 as the fallback for
        // an Iterable of unknown size.
        Iterable deviceDtos = (Iterable) (devices == null ? EmptyList.INSTANCE : devices);
        ArrayList deviceList = new ArrayList(CollectionSizes.sizeOrDefault(deviceDtos, 10));
        for (DeviceDto deviceDto : (Iterable<DeviceDto>) deviceDtos) {
            Intrinsics.checkNotNullParameter(deviceDto, "<this>");
            // The raw push provider key is converted with PushProvider.Companion.fromKey.
            deviceList.add(new Device(deviceDto.getId(), PushProvider.Companion.fromKey(deviceDto.getPush_provider()), deviceDto.getProvider_name()));
        }
        boolean online = downstreamUserDto.getOnline();
        Date created_at = downstreamUserDto.getCreated_at();
        Date deactivated_at = downstreamUserDto.getDeactivated_at();
        Date updated_at = downstreamUserDto.getUpdated_at();
        Date last_active = downstreamUserDto.getLast_active();
        int total_unread_count = downstreamUserDto.getTotal_unread_count();
        int unread_channels = downstreamUserDto.getUnread_channels();
        List<DownstreamMuteDto> mutes = downstreamUserDto.getMutes();
        Iterable muteDtos = (Iterable) (mutes == null ? EmptyList.INSTANCE : mutes);
        ArrayList muteList = new ArrayList(CollectionSizes.sizeOrDefault(muteDtos, 10));
        for (DownstreamMuteDto muteDto : (Iterable<DownstreamMuteDto>) muteDtos) {
            muteList.add(Conversions.toMute(muteDto));
        }
        List<String> teams = downstreamUserDto.getTeams();
        List<DownstreamChannelMuteDto> channel_mutes = downstreamUserDto.getChannel_mutes();
        Iterable channelMuteDtos = (Iterable) (channel_mutes == null ? EmptyList.INSTANCE : channel_mutes);
        ArrayList channelMuteList = new ArrayList(CollectionSizes.sizeOrDefault(channelMuteDtos, 10));
        for (DownstreamChannelMuteDto downstreamChannelMuteDto : (Iterable<DownstreamChannelMuteDto>) channelMuteDtos) {
            Intrinsics.checkNotNullParameter(downstreamChannelMuteDto, "<this>");
            // Each channel mute converts its user by calling toUser again and its channel through
            // ChannelMapping.toChannel, so nesting depth follows the data.
            channelMuteList.add(new ChannelMute(toUser(downstreamChannelMuteDto.getUser()), ChannelMapping.toChannel(downstreamChannelMuteDto.getChannel()), downstreamChannelMuteDto.getCreated_at(), downstreamChannelMuteDto.getUpdated_at(), downstreamChannelMuteDto.getExpires()));
        }
        return new User(id, role, name, imageUrl, invisible, null, language, Boolean.valueOf(banned), deviceList, online, created_at, updated_at, last_active, total_unread_count, unread_channels, muteList, teams, channelMuteList, MapOps.toLinkedMap(downstreamUserDto.getExtraData()), deactivated_at, 32, null);
    }

    /**
     * Maps the User model back to the upstream DTO sent to the server. Privacy settings become a
     * DTO only when present, and each of its two parts only when non-null.
     */
    public static final UpstreamUserDto toUpstreamUserDto(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        boolean banned = user.isBanned();
        String id = user.getId();
        String name = user.getName();
        String image = user.getImage();
        boolean invisible = user.isInvisible();
        PrivacySettings privacySettings = user.getPrivacySettings();
        PrivacySettingsDto privacySettingsDto = null;
        if (privacySettings != null) {
            TypingIndicators typingIndicators = privacySettings.typingIndicators;
            ReadReceipts readReceipts = privacySettings.readReceipts;
            // A missing typing-indicators or read-receipts part stays null in the DTO instead of
            // being defaulted.
            privacySettingsDto = new PrivacySettingsDto(typingIndicators != null ? new TypingIndicatorsDto(typingIndicators.enabled) : null, readReceipts != null ? new ReadReceiptsDto(readReceipts.enabled) : null);
        }
        String language = user.getLanguage();
        String role = user.getRole();
        Iterable<Device> devices = user.getDevices();
        ArrayList<DeviceDto> deviceDtos = new ArrayList<>(CollectionSizes.sizeOrDefault(devices, 10));
        for (Device device : devices) {
            Intrinsics.checkNotNullParameter(device, "<this>");
            // Each device is sent with its token as the id and its push provider as its key
            // string, the reverse of the fromKey mapping in toUser.
            deviceDtos.add(new DeviceDto(device.getToken(), device.getPushProvider().getKey(), device.getProviderName()));
        }
        return new UpstreamUserDto(banned, id, name, image, invisible, privacySettingsDto, language, role, deviceDtos, user.getTeams(), user.getExtraData());
    }

    /**
     * Lowercases only 'A' to 'Z' and copies every other char unchanged, so the result does not
     * depend on locale and is the same length as the input; "ÄBc" becomes "Äbc".
     */
    public static final String asciiToLowerCase(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if ('A' <= ch && ch < '[') {
                ch = Character.toLowerCase(ch);
            }
            sb.append(ch);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Walks the element tree depth-first, parent before children, and collects a (element, score)
     * pair for each element whose selector scores above zero for the context. Elements without a
     * selector are skipped but their children are still visited.
     */
    public static final ArrayList collectSelectorMatches(ViewElement viewElement, SelectorContext context) {
        Intrinsics.checkNotNullParameter(viewElement, "<this>");
        ArrayList arrayList = new ArrayList();
        ElementSelector selector = viewElement.getSelector();
        if (selector != null) {
            int score = selector.score(context);
            if (score > 0) {
                arrayList.add(new Pair(viewElement, Integer.valueOf(score)));
            }
        }
        List<ViewElement> children = viewElement.getChildren();
        if (children != null) {
            for (ViewElement child : children) {
                // Each child's matches are appended in child order, so the list keeps document
                // order.
                arrayList.addAll(collectSelectorMatches(child, context));
            }
        }
        return arrayList;
    }

    /**
     * Builds a DeferredResult with its flag set to true and initializes it with a null parent.
     */
    public static DeferredResult createDefault() {
        DeferredResult deferred = new DeferredResult(true);
        deferred.initParent(null);
        return deferred;
    }

    /**
     * Both inputs are packed values unpacked by Offset and Size; right = x + width and bottom = y
     * + height, so offset (2, 3) with size (10, 5) gives (2, 3, 12, 8).
     */
    public static final Bounds rectFromOffsetAndSize(long offset, long size) {
        return new Bounds(Offset.getX(offset), Offset.getY(offset), Offset.getX(offset) + Size.getWidth(size), Offset.getY(offset) + Size.getHeight(size));
    }

    /**
     * Packs the raw IEEE bits of first into the high 32 bits and of second into the low 32 bits.
     */
    public static final long packFloatPair(float first, float second) {
        long firstBits = Float.floatToIntBits(first);
        int i = PackedFloats.sentinel;
        // The mask keeps a negative second value from sign-extending over the high half; 1.0f and
        // -1.0f pack to 0x3F800000BF800000.
        return (firstBits << 32) | (4294967295L & Float.floatToIntBits(second));
    }

    /**
     * Compares i2 elements of objArr starting at offset i with the whole list using null-safe
     * equality. A count different from the list size returns false without looking at elements; a
     * count of zero against an empty list returns true.
     */
    public static final boolean rangeEquals(Object[] objArr, int i, int i2, List list) {
        int size = list.size();
        boolean result = false;
        if (i2 == size) {
            int i3 = 0;
            while (true) {
                if (i3 >= i2) {
                    return true;
                }
                if (!Intrinsics.areEqual(objArr[i + i3], list.get(i3))) {
                    return result;
                }
                i3++;
            }
        }
        return result;
    }

    /**
     * Renders i2 elements of objArr starting at offset i as "[a, b, c]". An element that is the
     * given collection itself prints as "(this Collection)", so a collection containing itself
     * does not recurse into its own toString. The capacity i2 * 3 + 2 is only a starting estimate.
     */
    public static final String arrayToString(Object[] objArr, int i, int i2, Collection collection) {
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Adds requested to the outstanding count in a compare-and-set loop; Long.MAX_VALUE is left as
     * is, and a sum that overflows is clamped to it.
     */
    public static void addRequestedCapped(AtomicLong atomicLong, long requested) {
        long current;
        long updated;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            updated = current + requested;
            // Signed overflow shows up as a negative sum; with current Long.MAX_VALUE - 1 and
            // requested 5 the sum wraps negative and Long.MAX_VALUE is stored instead.
            if (updated < 0) {
                updated = Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(current, updated));
    }

    /**
     * Null values are skipped; every other value is added.
     */
    public static final void addIfNotNull(AbstractCollection abstractCollection, Object obj) {
        if (obj != null) {
            abstractCollection.add(obj);
        }
    }

    /**
     * Builds a resource table from the map, writes it to a memory-backed file, wraps it in a
     * ResourcesLoader and adds that loader to the context's Resources. It returns true only when a
     * loader was added; an empty table, a failed file creation or any Exception during the steps
     * returns false with nothing added.
     */
    public static boolean installResourceLoader(Context context, Map map) {
        ResourcesLoader resourcesLoader = null;
        try {
            byte[] table = ResourceTableBuilder.build(context, map);
            // An empty table skips the loader entirely, so resourcesLoader stays null and the
            // method returns false.
            if (table.length != 0) {
                FileDescriptor fileDescriptor = null;
                ResourcesLoader loader;
                try {
                    // the table is written to an in-memory file and loaded from a duplicate of its descriptor
                    fileDescriptor = MemoryFiles.create();
                    if (fileDescriptor == null) {
                        return false;
                    }
                    try (OutputStream outputStream = new FileOutputStream(fileDescriptor)) {
                        outputStream.write(table);
                        // The provider reads from a duplicated descriptor; the duplicate is closed
                        // when this block ends, and the original is closed separately afterwards.
                        try (ParcelFileDescriptor parcelDescriptor = ParcelFileDescriptor.dup(fileDescriptor)) {
                            LoaderSupport.prepare();
                            loader = LoaderFactory.create();
                            loader.addProvider(ProviderFactory.fromTable(parcelDescriptor));
                        }
                    }
                } catch (Throwable th) {
                    // The descriptor is closed before rethrowing; an Exception then reaches the
                    // outer catch and yields false, while an Error propagates to the caller.
                    if (fileDescriptor != null) {
                        Os.close(fileDescriptor);
                    }
                    throw th;
                }
                Os.close(fileDescriptor);
                resourcesLoader = loader;
            }
        } catch (Exception ignored) {
            return false;
        }
        // The loader is added to Resources only after the file work succeeded, so a failure never
        // leaves a half-built loader attached.
        if (resourcesLoader != null) {
            context.getResources().addLoaders(resourcesLoader);
            return true;
        }
        return false;
    }

    /**
     * Formats the bounds as a half-open range, for example "Random range is empty: [5, 5)."; the
     * Numbers print with their own toString.
     */
    public static final String emptyRangeMessage(Number number, Number number2) {
        return "Random range is empty: [" + number + ", " + number2 + ").";
    }

    /**
     * Appends the object's simple class name, "{" and its identity hash in hex, or "null" for
     * null. The brace is left open; whatever follows is up to the caller.
     */
    public static void appendSimpleClassAndHash(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last '.' of the full
        // name is used, for example "Foo$1" from "com.example.Foo$1".
        if (simpleName.length() <= 0) {
            String name = obj.getClass().getName();
            int lastDot = name.lastIndexOf(46);
            // With no dot, or a dot only at index 0, the full name is used as is.
            if (lastDot <= 0) {
                simpleName = name;
            } else {
                simpleName = name.substring(lastDot + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        // identityHashCode ignores any overridden hashCode, so objects that compare equal still
        // print different values.
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Uppercases the first char only when it is ASCII 'a' to 'z' ('{' comes right after 'z'); an
     * empty string, or one starting with any other char, is returned unchanged.
     */
    public static final String capitalize(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return str;
        }
        char first = str.charAt(0);
        if ('a' <= first && first < '{') {
            char upperCase = Character.toUpperCase(first);
            String rest = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            str = upperCase + rest;
        }
        return str;
    }

    /**
     * Checks the first i slots and throws NullPointerException with the message "at index n" for
     * the first null found; slots from i on are not checked.
     */
    public static void checkNotNullElements(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i2).toString());
            }
        }
    }

    /**
     * Applies a graphics layer with clipping turned on and the given shape; the trailing integer
     * is passed along with these arguments as it stands.
     */
    public static final androidx.compose.ui.e clipToShape(androidx.compose.ui.e modifier, Shape shape) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(shape, "shape");
        return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    /**
     * Same graphics-layer call as clipToShape, with clipping turned on but with null in place of
     * the shape and a different trailing integer.
     */
    public static final androidx.compose.ui.e clipToBounds(androidx.compose.ui.e modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    /**
     * Returns a list sized to its contents: the shared EmptyList for none, a singleton list for
     * one element, otherwise the same ArrayList trimmed in place.
     */
    public static final List toCompactList(ArrayList arrayList) {
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                // The caller's list is trimmed and returned as is, so later changes through either
                // reference affect both.
                arrayList.trimToSize();
                return arrayList;
            }
            return SingletonLists.of(ListAccess.first(arrayList));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Formats a byte count in 1024-based units with up to two decimals. Zero and negative counts
     * give "0 B" and counts under 1024 print whole, as in "512 B".
     */
    public static final String formatByteSize(long j) {
        String str;
        if (j <= 0) {
            str = "0 B";
        } else if (j < 1024) {
            str = j + " B";
        } else {
            double size = j;
            // The exponent is the integer part of log base 1024 of the count; for 1536 it is 1, so
            // 1536 / 1024 = 1.5 prints "1.5 KB", and for 5,000,000 it is 2, printing "4.77 MB".
            int exponent = (int) (Math.log(size) / Math.log(1024.0d));
            String unit = String.valueOf("KMGTPE".charAt(exponent - 1));
            // exponent - 1 indexes "KMGTPE"; the largest long, about 9.2e18, gives exponent 6 and
            // "8 EB", so the index stays within the string for any long.
            str = new DecimalFormat("###.##").format(size / Math.pow(1024.0d, exponent)) + " " + unit + "B";
        }
        return str;
    }

    /**
     * Creates an empty store with newEmpty and then copies elements index by index; the loop runs
     * up to the size reported by the new store, and set takes the value first and the index
     * second.
     */
    public static final IndexedStore copyWithItems(IndexedStore store) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        IndexedStore copy = store.newEmpty();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.set(store.get(i), i);
        }
        return copy;
    }

    /**
     * Multiplies a 16-byte block by x in the binary field: the block is shifted left by one bit as
     * a big-endian 128-bit number, and when the top bit of the input was set the constant 135 is
     * XORed into the last byte. Any other length throws IllegalArgumentException.
     */
    public static byte[] doubleBlockGf128(byte[] bArr) {
        if (bArr.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] bArr2 = new byte[16];
        for (int i = 0; i < 16; i++) {
            // The left shift drops each byte's top bit, and the next byte's top bit is carried
            // into the lowest bit below.
            byte shifted = (byte) (bArr[i] << 1);
            bArr2[i] = (byte) (shifted & 254);
            if (i < 15) {
                // Byte 15 has no following byte, so its lowest bit stays zero before the
                // conditional XOR.
                bArr2[i] = (byte) (shifted | ((bArr[i + 1] >> 7) & 1));
            }
        }
        // bArr[0] >> 7 sign-extends to -1 when the top bit is set, and to 0 otherwise, so the mask
        // yields 135 or 0. A block with first byte 0x80 and all other bytes zero becomes all zeros
        // with last byte 135, and a block whose only set bit is the lowest becomes 0x02 in the
        // last byte.
        bArr2[15] = (byte) ((bArr2[15] ^ ((bArr[0] >> 7) & 135)) & 255);
        return bArr2;
    }

    /**
     * For ten message, reaction and channel event types, the event's message is passed with the
     * event's cid through LocationUtils.withCid, and the event is rebuilt with the result while
     * every other field is carried over. Any other event is returned as given. The not-null checks
     * throw if a required field is null.
     */
    public static final ChatEvent withResolvedMessage(ChatEvent event) {
        ChatEvent resolved = event;
        Intrinsics.checkNotNullParameter(event, "<this>");
        if (event instanceof NewMessageEvent) {
            NewMessageEvent newMessageEvent = (NewMessageEvent) event;
            String cid = newMessageEvent.cid;
            Message message = LocationUtils.withCid(newMessageEvent.message, cid);
            String type = newMessageEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = newMessageEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = newMessageEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            User user = newMessageEvent.user;
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = newMessageEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = newMessageEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(message, "message");
            resolved = new NewMessageEvent(type, createdAt, rawCreatedAt, user, cid, channelType, channelId, message, newMessageEvent.watcherCount, newMessageEvent.totalUnreadCount, newMessageEvent.unreadChannels);
        } else if (event instanceof MessageDeletedEvent) {
            MessageDeletedEvent messageDeletedEvent = (MessageDeletedEvent) event;
            String cid = messageDeletedEvent.cid;
            Message message = LocationUtils.withCid(messageDeletedEvent.message, cid);
            String type = messageDeletedEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = messageDeletedEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = messageDeletedEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = messageDeletedEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = messageDeletedEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(message, "message");
            resolved = new MessageDeletedEvent(type, createdAt, rawCreatedAt, messageDeletedEvent.user, cid, channelType, channelId, message, messageDeletedEvent.hardDelete);
        } else if (event instanceof MessageUpdatedEvent) {
            MessageUpdatedEvent messageUpdatedEvent = (MessageUpdatedEvent) event;
            String cid = messageUpdatedEvent.cid;
            Message message = LocationUtils.withCid(messageUpdatedEvent.message, cid);
            String type = messageUpdatedEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = messageUpdatedEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = messageUpdatedEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            User user = messageUpdatedEvent.user;
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = messageUpdatedEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = messageUpdatedEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(message, "message");
            resolved = new MessageUpdatedEvent(type, createdAt, rawCreatedAt, user, cid, channelType, channelId, message);
        } else if (event instanceof ReactionNewEvent) {
            ReactionNewEvent reactionNewEvent = (ReactionNewEvent) event;
            String cid = reactionNewEvent.cid;
            Message message = LocationUtils.withCid(reactionNewEvent.message, cid);
            String type = reactionNewEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = reactionNewEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = reactionNewEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            User user = reactionNewEvent.user;
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = reactionNewEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = reactionNewEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(message, "message");
            Reaction reaction = reactionNewEvent.reaction;
            Intrinsics.checkNotNullParameter(reaction, "reaction");
            resolved = new ReactionNewEvent(type, createdAt, rawCreatedAt, user, cid, channelType, channelId, message, reaction);
        } else if (event instanceof ReactionUpdateEvent) {
            ReactionUpdateEvent reactionUpdateEvent = (ReactionUpdateEvent) event;
            String cid = reactionUpdateEvent.cid;
            Message message = LocationUtils.withCid(reactionUpdateEvent.message, cid);
            String type = reactionUpdateEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = reactionUpdateEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = reactionUpdateEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            User user = reactionUpdateEvent.user;
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = reactionUpdateEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = reactionUpdateEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(message, "message");
            Reaction reaction = reactionUpdateEvent.reaction;
            Intrinsics.checkNotNullParameter(reaction, "reaction");
            resolved = new ReactionUpdateEvent(type, createdAt, rawCreatedAt, user, cid, channelType, channelId, message, reaction);
        } else if (event instanceof ReactionDeletedEvent) {
            ReactionDeletedEvent reactionDeletedEvent = (ReactionDeletedEvent) event;
            String cid = reactionDeletedEvent.cid;
            Message message = LocationUtils.withCid(reactionDeletedEvent.message, cid);
            String type = reactionDeletedEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = reactionDeletedEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = reactionDeletedEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            User user = reactionDeletedEvent.user;
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = reactionDeletedEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = reactionDeletedEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(message, "message");
            Reaction reaction = reactionDeletedEvent.reaction;
            Intrinsics.checkNotNullParameter(reaction, "reaction");
            resolved = new ReactionDeletedEvent(type, createdAt, rawCreatedAt, user, cid, channelType, channelId, message, reaction);
        } else if (event instanceof ChannelUpdatedEvent) {
            ChannelUpdatedEvent channelUpdatedEvent = (ChannelUpdatedEvent) event;
            String cid = channelUpdatedEvent.cid;
            Message eventMessage = channelUpdatedEvent.message;
            // Channel events may carry no message; a null message stays null instead of being
            // passed to withCid.
            Message message = eventMessage != null ? LocationUtils.withCid(eventMessage, cid) : null;
            String type = channelUpdatedEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = channelUpdatedEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = channelUpdatedEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = channelUpdatedEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = channelUpdatedEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Channel channel = channelUpdatedEvent.channel;
            Intrinsics.checkNotNullParameter(channel, "channel");
            resolved = new ChannelUpdatedEvent(type, createdAt, rawCreatedAt, cid, channelType, channelId, message, channel);
        } else if (event instanceof ChannelTruncatedEvent) {
            ChannelTruncatedEvent channelTruncatedEvent = (ChannelTruncatedEvent) event;
            String cid = channelTruncatedEvent.cid;
            Message eventMessage = channelTruncatedEvent.message;
            Message message = eventMessage != null ? LocationUtils.withCid(eventMessage, cid) : null;
            String type = channelTruncatedEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = channelTruncatedEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = channelTruncatedEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = channelTruncatedEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = channelTruncatedEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Channel channel = channelTruncatedEvent.channel;
            Intrinsics.checkNotNullParameter(channel, "channel");
            // The truncating user is passed through without a not-null check, unlike the message
            // and reaction events.
            resolved = new ChannelTruncatedEvent(type, createdAt, rawCreatedAt, cid, channelType, channelId, channelTruncatedEvent.user, message, channel);
        } else if (event instanceof ChannelUserUpdatedEvent) {
            ChannelUserUpdatedEvent channelUserUpdatedEvent = (ChannelUserUpdatedEvent) event;
            String cid = channelUserUpdatedEvent.cid;
            Message eventMessage = channelUserUpdatedEvent.message;
            Message message = eventMessage != null ? LocationUtils.withCid(eventMessage, cid) : null;
            String type = channelUserUpdatedEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = channelUserUpdatedEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = channelUserUpdatedEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = channelUserUpdatedEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = channelUserUpdatedEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            User user = channelUserUpdatedEvent.user;
            Intrinsics.checkNotNullParameter(user, "user");
            Channel channel = channelUserUpdatedEvent.channel;
            Intrinsics.checkNotNullParameter(channel, "channel");
            resolved = new ChannelUserUpdatedEvent(type, createdAt, rawCreatedAt, cid, channelType, channelId, user, message, channel);
        } else if (event instanceof NotificationMessageNewEvent) {
            NotificationMessageNewEvent notificationEvent = (NotificationMessageNewEvent) event;
            String cid = notificationEvent.cid;
            Message message = LocationUtils.withCid(notificationEvent.message, cid);
            String type = notificationEvent.type;
            Intrinsics.checkNotNullParameter(type, "type");
            Date createdAt = notificationEvent.createdAt;
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            String rawCreatedAt = notificationEvent.rawCreatedAt;
            Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
            Intrinsics.checkNotNullParameter(cid, "cid");
            String channelType = notificationEvent.channelType;
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            String channelId = notificationEvent.channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Channel channel = notificationEvent.channel;
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(message, "message");
            resolved = new NotificationMessageNewEvent(type, createdAt, rawCreatedAt, cid, channelType, channelId, channel, message, notificationEvent.totalUnreadCount, notificationEvent.unreadChannels);
        }
        // The result is a new event instance for the ten listed types, and the same instance
        // otherwise.
        return resolved;
    }

    /**
     * Chooses a text range around offset using boundary lookups and packs it with
     * PointerInputUtils.range. When end is 0 the range is collapsed at offset. At offset 0 it runs
     * to the following boundary, and at offset == end it runs back to the preceding boundary.
     * Elsewhere, reversed and alternate pick the boundary direction, and reversed puts the offset
     * second.
     */
    public static final long computeSelectionRange(String text, int offset, int end, boolean reversed, boolean alternate) {
        Intrinsics.checkNotNullParameter(text, "text");
        // For example, with offset 0 and reversed false the result is range(0, following(0)), and
        // with reversed true it is the same pair swapped.
        return end == 0 ? PointerInputUtils.range(offset, offset) : offset == 0 ? reversed ? PointerInputUtils.range(TextBoundaries.following(0, text), 0) : PointerInputUtils.range(0, TextBoundaries.following(0, text)) : offset == end ? reversed ? PointerInputUtils.range(TextBoundaries.preceding(end, text), end) : PointerInputUtils.range(end, TextBoundaries.preceding(end, text)) : reversed ? alternate ? PointerInputUtils.range(TextBoundaries.following(offset, text), offset) : PointerInputUtils.range(TextBoundaries.preceding(offset, text), offset) : alternate ? PointerInputUtils.range(offset, TextBoundaries.preceding(offset, text)) : PointerInputUtils.range(offset, TextBoundaries.following(offset, text));
    }

    /**
     * Wraps the enum constants array in an EnumEntriesList; the array must be non-null.
     */
    public static final EnumEntriesList enumEntriesOf(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        return new EnumEntriesList(enumArr);
    }

    /**
     * Finds the serializer registered for the runtime class of obj under this polymorphic base;
     * when none is registered it throws instead of returning null.
     */
    public static final EncodingStrategy encodePolymorphic(PolymorphicBase serializer, ValueEncoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        EncodingStrategy strategy = serializer.findSerializer(encoder, obj);
        if (strategy != null) {
            return strategy;
        }
        Class cls = obj.getClass();
        KotlinClass subClass = ReflectionFactory.factory.getOrCreateKotlinClass(cls);
        KotlinClass baseClass = serializer.baseClass();
        Intrinsics.checkNotNullParameter(subClass, "subClass");
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String simpleName = subClass.getSimpleName();
        // The subclass is named by its simple name, or by its string form when the simple name is
        // null, as for anonymous classes; the throw on the next line keeps the method from falling
        // through if the helper returns.
        LocalBroadcastHelper.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(subClass) : simpleName, baseClass);
        throw null;
    }

    /**
     * Derives the content-encryption key from secretKey by hashing one concatenated buffer:
     * counter 1, the key bytes, half the key length in bits, the method name, two length-prefixed
     * optional inputs and the encryption label. The digest is SHA with the key's full bit length,
     * and its first half becomes the AES key. A 32-byte key gives SHA-256, and its first 16 bytes
     * become an AES-128 key.
     */
    public static SecretKeySpec deriveAesKey(SecretKey secretKey, EncryptionMethodInfo encryptionMethod, byte[] bArr, byte[] bArr2) throws JOSEException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byteArrayOutputStream.write(bigEndianOne);
            byte[] encoded = secretKey.getEncoded();
            byteArrayOutputStream.write(encoded);
            int length = encoded.length * 8;
            // Half the key size in bits is written, because only half of the digest is kept below.
            byteArrayOutputStream.write(IntBytes.toBigEndian(length / 2));
            byteArrayOutputStream.write(encryptionMethod.name.getBytes(TextCharsets.DEFAULT));
            byte[] bArr3 = zeroIntBytes;
            // Each optional input is written with a 4-byte length prefix; a null input writes a
            // zero length instead, so a null input and an empty one both add four zero bytes.
            if (bArr != null) {
                byteArrayOutputStream.write(IntBytes.toBigEndian(bArr.length));
                byteArrayOutputStream.write(bArr);
            } else {
                byteArrayOutputStream.write(bArr3);
            }
            if (bArr2 != null) {
                byteArrayOutputStream.write(IntBytes.toBigEndian(bArr2.length));
                byteArrayOutputStream.write(bArr2);
            } else {
                byteArrayOutputStream.write(bArr3);
            }
            byteArrayOutputStream.write(encryptionLabel);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            MessageDigest messageDigest = null;
            try {
                // The algorithm name comes from the key size in bits, so a key of 32, 48 or 64
                // bytes selects SHA-256, SHA-384 or SHA-512; a key size with no matching digest
                // fails here and surfaces as JOSEException.
                messageDigest = MessageDigest.getInstance("SHA-" + length);
            } catch (NoSuchAlgorithmException e) {
                throw new JOSEException(e.getMessage(), e);
            }
            byte[] digest = messageDigest.digest(byteArray);
            // Taking the leading half of the digest makes the AES key half the input key's length.
            int half = digest.length / 2;
            byte[] keyBytes = new byte[half];
            System.arraycopy(digest, 0, keyBytes, 0, half);
            return new SecretKeySpec(keyBytes, "AES");
        } catch (IOException e2) {
            throw new JOSEException(e2.getMessage(), e2);
        }
    }

    /**
     * Derives the MAC key with the same buffer layout as deriveAesKey, except that the full key
     * bit length is written, the integrity label ends the buffer and the whole digest is kept. A
     * 32-byte key gives a 32-byte SHA-256 digest used as the key for "HMACSHA" joined with 256.
     */
    public static SecretKeySpec deriveHmacKey(SecretKey secretKey, EncryptionMethodInfo encryptionMethod, byte[] bArr, byte[] bArr2) throws JOSEException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byteArrayOutputStream.write(bigEndianOne);
            byte[] encoded = secretKey.getEncoded();
            byteArrayOutputStream.write(encoded);
            int length = encoded.length * 8;
            // The full bit length is written here, where deriveAesKey writes half of it, so the
            // two hashed buffers differ before the labels do.
            byteArrayOutputStream.write(IntBytes.toBigEndian(length));
            byteArrayOutputStream.write(encryptionMethod.name.getBytes(TextCharsets.DEFAULT));
            byte[] bArr3 = zeroIntBytes;
            if (bArr != null) {
                byteArrayOutputStream.write(IntBytes.toBigEndian(bArr.length));
                byteArrayOutputStream.write(bArr);
            } else {
                byteArrayOutputStream.write(bArr3);
            }
            if (bArr2 != null) {
                byteArrayOutputStream.write(IntBytes.toBigEndian(bArr2.length));
                byteArrayOutputStream.write(bArr2);
            } else {
                byteArrayOutputStream.write(bArr3);
            }
            byteArrayOutputStream.write(integrityLabel);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("SHA-" + length);
            } catch (NoSuchAlgorithmException e) {
                throw new JOSEException(e.getMessage(), e);
            }
            // The whole digest becomes the key, so the MAC key is as long as the input key.
            return new SecretKeySpec(messageDigest.digest(byteArray), NameConcat.concat("HMACSHA", length));
        } catch (IOException e2) {
            throw new JOSEException(e2.getMessage(), e2);
        }
    }

    /**
     * Computes the arc for the corner at modifiedPointB between edge a→b and edge b→c: its center,
     * start and end angles and radius. The angles are each edge's direction minus π/2, which is
     * perpendicular to that edge. Bits 16 and 32 of defaultsMask override the two flags with false
     * and true.
     */
    public static CornerArc computeCornerArc(PointF a, PointF modifiedPointB, PointF modifiedPointC, float baseRadius, boolean reversed, boolean offsetByRadius, int defaultsMask) {
        PointF curve = modifiedPointB;
        // A set bit replaces the passed flag regardless of its value, so callers that rely on the
        // defaults can pass anything for those flags.
        if ((defaultsMask & 16) != 0) {
            reversed = false;
        }
        if ((defaultsMask & 32) != 0) {
            offsetByRadius = true;
        }
        float inAngle = (float) (((float) Math.atan2(modifiedPointB.y - a.y, modifiedPointB.x - a.x)) - 1.5707963267948966d);
        float outAngle = (float) (((float) Math.atan2(modifiedPointC.y - modifiedPointB.y, modifiedPointC.x - modifiedPointB.x)) - 1.5707963267948966d);
        // Without the offset, the center stays at the corner point and the radius reported is 0.
        if (offsetByRadius) {
            float inDirection = (float) Math.atan2(modifiedPointB.y - a.y, modifiedPointB.x - a.x);
            float outDirection = (float) Math.atan2(modifiedPointC.y - modifiedPointB.y, modifiedPointC.x - modifiedPointB.x);
            double d = inDirection;
            // (-sin, cos) times the radius is the edge direction turned by +90°, so each edge is
            // moved one radius sideways along that normal.
            long inOffset = OffsetFactory.create(-((float) Math.sin(d)) * baseRadius, ((float) Math.cos(d)) * baseRadius);
            double d2 = outDirection;
            long outOffset = OffsetFactory.create(-((float) Math.sin(d2)) * baseRadius, ((float) Math.cos(d2)) * baseRadius);
            // both edges are shifted by the radius and intersected
            float x1 = a.x + Offset.getX(inOffset);
            float y1 = a.y + Offset.getY(inOffset);
            float x2 = modifiedPointB.x + Offset.getX(inOffset);
            float y2 = modifiedPointB.y + Offset.getY(inOffset);
            float x3 = modifiedPointB.x + Offset.getX(outOffset);
            float y3 = modifiedPointB.y + Offset.getY(outOffset);
            float x4 = modifiedPointC.x + Offset.getX(outOffset);
            float y4 = modifiedPointC.y + Offset.getY(outOffset);
            float cross1 = (x1 * y2) - (y1 * x2);
            float dx2 = x3 - x4;
            float dx1 = x1 - x2;
            float cross2 = (x3 * y4) - (x4 * y3);
            float dy2 = y3 - y4;
            float dy1 = y1 - y2;
            // Standard two-line intersection through determinants. For a = (0, 0), b = (10, 0), c
            // = (10, 10) and radius 2, the shifted lines are y = 2 and x = 8, with denominator 100
            // and intersectionX = 800 / 100 = 8.
            float denominator = (dx1 * dy2) - (dx2 * dy1);
            float intersectionX = ((cross1 * dx2) - (dx1 * cross2)) / denominator;
            float intersectionY = FloatMath.crossRatio(dy1, cross2, cross1 * dy2, denominator);
            // Parallel edges make the denominator zero; a NaN result keeps the corner point itself
            // as the center.
            if (!Float.isNaN(intersectionX) && !Float.isNaN(intersectionY)) {
                curve = new PointF(intersectionX, intersectionY);
            }
        }
        // Reversing swaps which edge angle is the start and which is the end. In the example
        // above, inAngle is -π/2 and outAngle is 0, so the unreversed arc starts at 0 and ends at
        // -π/2 around (8, 2).
        return new CornerArc(curve, reversed ? inAngle : outAngle, reversed ? outAngle : inAngle, offsetByRadius ? baseRadius : 0.0f, reversed);
    }

    /**
     * Returns true when the unwrapped node is a SpecialType, or a WrappedType whose direct
     * delegate is one; only that single level of wrapping is examined.
     */
    public static final boolean hasTextContent(TypeNode typeNode) {
        Intrinsics.checkNotNullParameter(typeNode, "<this>");
        UnwrappedType unwrapped = typeNode.unwrap();
        return (unwrapped instanceof SpecialType) || ((unwrapped instanceof WrappedType) && (((WrappedType) unwrapped).delegate() instanceof SpecialType));
    }
}
