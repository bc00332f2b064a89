/*
 * Collects values from attached input fields and files, checks them, and posts them with custom
 * data to a URL built from an account id and environment name. Outcomes are reported to registered
 * listeners and to analytics. attachField registers a field's state and wiring in the shared
 * storage. submit validates fields, files, the base URL, permissions and connectivity, then
 * reshapes field data by the request's mapping policy, merges it into the client storage's custom
 * data and sends it. reset cancels network calls and clears listeners, files and field states.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class VgsCollect {
    public final Handler mainHandler;
    /**
     * Copy-on-write, so notifyListeners iterates a snapshot: listeners added or removed during a
     * callback do not affect the current pass.
     */
    public final CopyOnWriteArrayList<VgsResponseListener> listeners;
    public final Context context;
    /**
     * Per-instance storage for text field states, attached files, the file provider, field
     * dependencies and the state emitter. submit, attachField and reset all use it.
     */
    public final CollectStorage dependencies;
    /**
     * Maps field names to their states and is filled by attachField.
     */
    public final FieldStateHolder fieldStates;
    public final ApiClient client;
    /**
     * Empty string when the id or environment fails validation. That makes submit fail its URL
     * check with error 1.
     */
    public final String baseUrl;
    public final AnalyticsTracker analytics;

    public VgsCollect(Context context, String id, int environment) {
        Intrinsics.checkNotNullParameter(context, "context");
        EnumChecks.checkNotNull(environment, "environment");
        mainHandler = new Handler(Looper.getMainLooper());
        StorageScope scope = new StorageScope();
        listeners = new CopyOnWriteArrayList<>();
        InternalResponseListener internalListener = new InternalResponseListener(this);
        this.context = context;
        dependencies = new CollectStorage(context, scope);
        fieldStates = new FieldStateHolder();
        RequestStorage requestStorage;
        // The same storage object that later receives the client header is handed to the client
        // here.
        client = new ApiClient(true, requestStorage = new DefaultRequestStorage());
        String environmentName = Environments.toName(environment);
        int length = id.length();
        String url = "";
        // The id must be non-empty and alphanumeric. The environment name must start with live or
        // sandbox, written all lower or all upper case, and may end in hyphen-separated
        // alphanumeric parts, e.g. "sandbox" or "live-eu1".
        if (length != 0 && Pattern.compile("^[a-zA-Z0-9]*$").matcher(id).matches() && environmentName.length() != 0
                && Pattern.compile("^(live|sandbox|LIVE|SANDBOX)+((-)+([a-zA-Z0-9]+)|)+$").matcher(environmentName).matches()) {
            // The host starts with the id, followed by the environment name, each as its own
            // label.
            url = StringConcat.concat("https://", id, ".", environmentName, ".verygoodproxy.com");
        }
        baseUrl = url;
        // The client header below reads the tracker's session id, so the tracker must be created
        // first.
        analytics = new AnalyticsTracker(id, environmentName, UuidUtil.randomUuid("randomUUID().toString()"), false);
        String clientHeader = String.format("source=androidSDK&medium=vgs-collect&content=%s&vgsCollectSessionId=%s&tr=%s",
                Arrays.copyOf(new Object[]{"1.6.14", AnalyticsTracker.session.id, "default"}, 3));
        requestStorage.addCustomHeaders(MapFactory.mapOf(new Pair<>("vgs-client", clientHeader)));
        // The list is still empty at this point, so the internal listener is first and is notified
        // before any listener added later.
        addListener(internalListener);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static void sendSubmitEvent(VgsCollect collect, boolean success, boolean hasFiles, boolean hasFields,
            boolean hasCustomHeaders, boolean hasCustomData, boolean hasCustomHostname, int mappingPolicy, int code,
            int defaultsMask) {
        // Bit 1 is never checked, so success is always taken as passed. Example: mask 126 (0x7E)
        // clears all five flags and forces mapping policy 1 but keeps the given code, while mask
        // 128 only forces the code to 200.
        if ((defaultsMask & 2) != 0) {
            hasFiles = false;
        }
        if ((defaultsMask & 4) != 0) {
            hasFields = false;
        }
        if ((defaultsMask & 8) != 0) {
            hasCustomHeaders = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            hasCustomData = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            hasCustomHostname = false;
        }
        if ((defaultsMask & 0x40) != 0) {
            mappingPolicy = 1;
        }
        if ((defaultsMask & 0x80) != 0) {
            code = 200;
        }
        // Codes outside 200..999 record nothing, so a call with a code below 200 leaves no
        // analytics event.
        if (200 <= code && code <= 999) {
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("status", success ? "Ok" : "Failed");
            map.put("statusCode", code);
            // Content tags are appended in a fixed order and end with the mapping policy's name.
            ArrayList list = new ArrayList<>();
            if (hasCustomHostname) {
                list.add("custom_hostname");
            }
            if (hasFiles) {
                list.add("file");
            }
            if (hasFields) {
                list.add("textField");
            }
            ApiClient client = collect.client;
            // The header and data tags also appear, even when their flag is false, whenever the
            // client storage already holds custom headers or data.
            if (hasCustomHeaders || !client.storage.getCustomHeaders().isEmpty()) {
                list.add("custom_header");
            }
            if (hasCustomData || !client.storage.getCustomData().isEmpty()) {
                list.add("custom_data");
            }
            list.add(MappingPolicyNames.toAnalyticsName(mappingPolicy));
            map.put("content", list);
            SubmitEvent event = new SubmitEvent(map);
            collect.analytics.capture(event);
        }
    }

    public final void addListener(VgsResponseListener listener) {
        CopyOnWriteArrayList<VgsResponseListener> listeners = this.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Runs its checks in a fixed order and stops at the first stage that fails: field validity,
     * file sizes, base URL, INTERNET permission, network-state permission, then an active network.
     * Only after all pass is data shaped, merged, recorded and sent.
     */
    public final void submit(SubmitRequest request) {
        // Sends the prepared payload once all checks have passed.
        final class SubmitCallback extends Lambda implements Function1 {
            public SubmitCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object argument) {
                Map data = (Map) argument;
                Intrinsics.checkNotNullParameter(data, "it");
                VgsCollect collect = VgsCollect.this;
                // The request is built from the submit request, baseUrl and the merged map, and
                // its response goes to a SubmitResponseHandler for this instance.
                collect.client.send(RequestMapper.toRequest(request, collect.baseUrl, data), new SubmitResponseHandler(collect));
                return Unit.INSTANCE;
            }
        }
        SubmitCallback sendRequest = new SubmitCallback();
        CollectStorage storage = this.dependencies;
        boolean skipFields = request.skipFieldValidation;
        Context context = this.context;
        // Labeled block: the loop breaks out of it when every state is valid, and the first
        // invalid state falls through to the error below.
        fieldCheck: {
            if (!skipFields) {
                Iterator iterator = ((Iterable) ((FieldStateStorage) storage.textFieldStates).getStates()).iterator();
                FieldValidationState state;
                do {
                    if (!iterator.hasNext()) {
                        break fieldCheck;
                    }
                    state = (FieldValidationState) iterator.next();
                } while (state.isValid);
                // Error 5 names only the first invalid field; later invalid fields are not
                // reported.
                VgsResponse.ErrorResponse error = ErrorResponses.create(5, context, state.fieldName);
                notifyListeners(error);
                String tag = InputFieldView.logTag;
                if (tag != null) {
                    tag.length();
                }
                // Mask 126 zeroes the feature flags and uses mapping policy 1 but keeps
                // error.code, so the event is recorded only if that code lies in 200..999.
                sendSubmitEvent(this, false, false, false, false, false, false, 0, error.code, 126);
                return;
            }
        }
        boolean hasFields = false;
        Map fieldData = null;
        boolean skipFiles = request.skipFileValidation;
        if (!skipFiles) {
            int valid = 1;
            // Each oversized file triggers its own error before the method returns, so three large
            // files yield three notifications. A file of exactly 19922944 bytes passes.
            for (AttachedFile file : ((AttachedFileStorage) storage.attachedFiles).getAttachedFiles()) {
                // 19 MiB size limit for attached files
                if (file.size > 19922944) {
                    notifyListeners(ErrorResponses.create(9, context, new String[]{null}));
                    valid = 0;
                }
            }
            if (valid == 0) {
                // File failures notify listeners but record no submit analytics event.
                return;
            }
        }
        String url = this.baseUrl;
        // A null, blank or malformed base URL, including the empty string the constructor may
        // leave, fails with error 1.
        if (url != null && !TextUtil.isBlank(url) && UrlPatterns.URL.matcher(url).matches()) {
            // An INTERNET check result of -1 yields error 2.
            if (ContextPermissions.checkSelfPermission(context, "android.permission.INTERNET") != -1) {
                // A network-state check result of -1 yields error 3, the same code used for having
                // no active network.
                if ((ContextPermissions.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != -1 ? 1 : 0) == 0) {
                    notifyListeners(ErrorResponses.create(3, context));
                } else {
                    if (ContextPermissions.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != -1) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        // A missing ConnectivityManager or no active network falls through to
                        // error 3 below.
                        if ((connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo()) != null) {
                            int policy = EnumOrdinals.ordinal(request.mappingPolicy);
                            MergeMode overwrite = MergeMode.OVERWRITE;
                            // first: whether bracketed key parts become array keys (null keeps keys flat), second: merge mode
                            Pair pair;
                            // Ordinal 0 nests keys without array keys; 1 keeps field data flat; 2
                            // nests with array keys and merges; 3 nests with array keys and
                            // overwrites. Any other ordinal throws.
                            if (policy != 0) {
                                if (policy != 1) {
                                    if (policy != 2) {
                                        if (policy != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        Boolean arrays = Boolean.TRUE;
                                        pair = new Pair<>(arrays, overwrite);
                                    } else {
                                        Boolean arrays = Boolean.TRUE;
                                        MergeMode merge = MergeMode.MERGE;
                                        pair = new Pair<>(arrays, merge);
                                    }
                                } else {
                                    pair = new Pair<>(null, overwrite);
                                }
                            } else {
                                Boolean arrays = Boolean.FALSE;
                                pair = new Pair<>(arrays, overwrite);
                            }
                            Boolean arrayKeys = (Boolean) pair.getFirst();
                            MergeMode mergeMode = (MergeMode) pair.getSecond();
                            HashMap<String, Object> data = this.client.storage.getCustomData();
                            // Request custom data is merged into the map returned by the client
                            // storage. That same map then receives the field data and becomes the
                            // request body.
                            MapMerger.merge(data, request.customData, mergeMode);
                            if (arrayKeys != null) {
                                boolean allowArrayKeys = arrayKeys;
                                Map collected = MapCopier.toMutableMap(storage.collectFieldData(skipFields, skipFiles));
                                // The target map is created lazily, but it is read at the end
                                // regardless, so fieldData is non-null, though possibly empty,
                                // whenever nesting is on.
                                LazyValue result = Lazies.of(MapInitializer.INSTANCE);
                                for (Map.Entry entry : (Set<Map.Entry>) collected.entrySet()) {
                                    String key = (String) entry.getKey();
                                    Object value = entry.getValue();
                                    // Example: "card.number" splits into "card" and "number", so
                                    // its value lands at {"card": {"number": value}}. With array
                                    // keys allowed, a part like "items[0]" becomes an ArrayKey.
                                    Iterable parts = (Iterable) TextUtil.split(key, new String[]{"."}, 0, 6);
                                    ArrayList keyParts = new ArrayList<>(IterableUtil.sizeOrDefault(parts, 10));
                                    for (String part : (Iterable<String>) parts) {
                                        keyParts.add(allowArrayKeys && TextUtil.contains(part, "[", false) && TextUtil.contains(part, "]", false)
                                                ? new KeyPart.ArrayKey(part) : new KeyPart.PlainKey(part));
                                    }
                                    ArrayList path = ListUtil.toArrayList(keyParts);
                                    // entries with an invalid key part are skipped
                                    pathCheck: {
                                        // An empty path skips the validity check and still goes to
                                        // put.
                                        if (!path.isEmpty()) {
                                            Iterator iterator = path.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break pathCheck;
                                                }
                                            } while (((KeyPart) iterator.next()).isValid());
                                            continue;
                                        }
                                    }
                                    MapPaths.put(value, (Map) result.getValue(), path);
                                }
                                fieldData = (Map) result.getValue();
                            }
                            // With policy 1, fieldData is still null, so the flat collected map is
                            // merged instead.
                            MapMerger.merge(data, fieldData == null ? MapCopier.toMutableMap(storage.collectFieldData(skipFields, skipFiles)) : fieldData, mergeMode);
                            // hasFields is true only when fields were not skipped and at least one
                            // state exists. Custom data counts as present whenever the merged map
                            // is non-empty, and that includes field data. Mask 128 turns code 0
                            // into 200, so this event is always recorded.
                            sendSubmitEvent(this, true, !skipFiles && !((FileProvider) storage.fileProvider).getFiles().isEmpty(),
                                    !skipFields && !((FieldStateStorage) storage.textFieldStates).getStates().isEmpty() ? true : hasFields,
                                    !request.customHeaders.isEmpty(), !data.isEmpty(),
                                    false, request.mappingPolicy, 0, 128);
                            // The analytics event is captured before the request is sent.
                            sendRequest.invoke(data);
                            return;
                        }
                    }
                    notifyListeners(ErrorResponses.create(3, context));
                }
            } else {
                notifyListeners(ErrorResponses.create(2, context));
            }
        } else {
            notifyListeners(ErrorResponses.create(1, context));
        }
    }

    /**
     * Accepts null, in which case only a field-attached analytics event with empty attributes is
     * recorded.
     */
    public final void attachField(InputFieldView field) {
        AnalyticsTracker analytics = this.analytics;
        if (field != null) {
            StatePreparer preparer = field.getStatePreparer$vgscollect_release();
            if (preparer != null) {
                String fieldName = field.getFieldName();
                InputFieldView.State state = preparer.getState();
                FieldStateHolder states = fieldStates;
                // A field without a name is still wired to storage and analytics but is not kept
                // in fieldStates.
                if (fieldName != null) {
                    states.states.put(fieldName, state);
                }
                preparer.setAnalytics(analytics);
            }
        }
        CollectStorage storage = this.dependencies;
        LinkedHashMap map = null;
        if (field != null) {
            ((DependencyDispatcher) storage.dependencyDispatcher).addDependency(field.getFieldType(), field.getStatePreparer$vgscollect_release().getState());
            // The storage's state listener is installed on the field's input field, so the field
            // reports its changes to that listener.
            StateListener listener = ((StateEmitter) storage.stateEmitter).getStateListener();
            BaseInputField inputField = field.inputField;
            if (inputField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputField");
                throw null;
            }
            inputField.setStateListener$vgscollect_release(listener);
        }
        if (field != null) {
            FieldType fieldType = field.getFieldType();
            if (fieldType != null) {
                String name = FieldTypes.toAnalyticsName(fieldType);
                map = new LinkedHashMap<>();
                map.put("field", name);
            }
        }
        // The event is always captured, and it has a "field" attribute only when both the field
        // and its type are non-null.
        LinkedHashMap attributes = map == null ? new LinkedHashMap<>() : map;
        analytics.capture(new FieldAttachedEvent(attributes));
    }

    /**
     * Listeners are called on the caller's thread, in registration order.
     */
    public final void notifyListeners(VgsResponse response) {
        for (VgsResponseListener listener : listeners) {
            listener.onResponse(response);
        }
    }

    /**
     * Cancels every queued and running call of the shared HTTP client before clearing state.
     * Clearing the listeners removes the internal listener too, so it gets no responses until it
     * is added again.
     */
    public final void reset() {
        ((OkHttpClient) client.httpClient.getValue()).dispatcher().cancelAll();
        listeners.clear();
        CollectStorage storage = this.dependencies;
        ((FileProvider) storage.fileProvider).clear();
        ((FieldStateStorage) storage.textFieldStates).clear();
    }

    /**
     * Records a response event for codes 200..999 only: 2xx gives "Ok" and anything else "Failed",
     * e.g. 404 gives Failed. A null or empty message adds no error attribute.
     */
    public final void reportError(int code, String message) {
        if (200 <= code && code <= 999) {
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("statusCode", code);
            map.put("status", 200 <= code && code <= 299 ? "Ok" : "Failed");
            if (message != null && message.length() != 0) {
                map.put("error", message);
            }
            ResponseEvent event = new ResponseEvent(map);
            analytics.capture(event);
        }
    }
}
