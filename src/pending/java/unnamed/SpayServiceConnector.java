/*
 * Binds to a remote payment service app and runs requests against it on a dedicated handler
 * thread. processRequest first validates the calling app and the installed service through
 * validatePartner. A request that needs the service then goes through connect, which reuses an
 * existing binding or binds and parks a BindRequestCallback in pendingRequests. Other requests go
 * straight to enqueueRequest, which adds them to queuedRequests and wakes the handler. The
 * listener built in the constructor drains pendingRequests when a bind succeeds or fails, and
 * stopHandlerThread fails every request still queued. The lists, the service reference and the
 * thread fields are all guarded by the lock array.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Semaphore;

public final class SpayServiceConnector<T extends IInterface> extends ShakeDetector {
    /**
     * Connectors are held through weak references, so a cached connector can still be
     * garbage-collected; the initial capacity is 5.
     */
    public static final HashMap<String, WeakReference<SpayServiceConnector>> instanceCache = new HashMap<>(5);

    /**
     * Interface converted from the bound binder; null means not connected, which is what connect
     * tests before binding.
     */
    public T service;
    public Handler handler;
    public HandlerThread handlerThread;
    /**
     * ConnectionTasks waiting for a bind to finish; the connection listener polls them in order
     * and runs or fails each one.
     */
    public final LinkedList pendingRequests;
    public final String threadName;
    /**
     * RemoteCallbacks waiting for the handler thread; anything left here when the thread stops is
     * reported as SERVICE_DISCONNECTED.
     */
    public final LinkedList queuedRequests;
    /**
     * Both semaphores start with zero permits and gain one each time they are released here.
     */
    public final Semaphore bindSemaphore;
    public final Semaphore requestSemaphore;
    /**
     * Zero-length array used only as a monitor, so that every queue and service access
     * synchronizes on the same object.
     */
    public final Object[] lock;
    public final ShakeDetector.ConnectionListener connectionCallback;
    public final ServiceHandlerCallback handlerCallback;
    public final BinderConverter<T> binderConverter;

    public interface BinderConverter<K extends IInterface> {
        K asInterface(IBinder binder);
    }

    public SpayServiceConnector(Context context, String threadName, BinderConverter binderConverter) {
        this.targetPackage = "";
        this.boundBinder = null;
        this.connectionName = "";
        this.serviceConnection = new BinderConnection(this);
        // Keeps the application context rather than the passed one, so a long-lived connector
        // holds no shorter-lived context.
        this.context = context.getApplicationContext();
        this.targetPackage = "com.samsung.android.spay";
        this.service = null;
        this.pendingRequests = new LinkedList();
        this.queuedRequests = new LinkedList();
        this.bindSemaphore = new Semaphore(0);
        this.requestSemaphore = new Semaphore(0);
        this.lock = new Object[0];
        this.connectionCallback = new ShakeDetector.ConnectionListener() {
            @Override
            public final void onBindFailed(ShakeDetector.BindStatus status) {
                // Every waiting task is failed under the lock, so none can be added halfway
                // through the drain.
                synchronized (SpayServiceConnector.this.lock) {
                    while (!SpayServiceConnector.this.pendingRequests.isEmpty()) {
                        ((ConnectionTask) SpayServiceConnector.this.pendingRequests.poll()).onFailed();
                    }
                }
                // Stopping the thread after the drain also fails any requests already queued, with
                // SERVICE_DISCONNECTED.
                SpayServiceConnector.this.stopHandlerThread();
            }

            @Override
            public final void onBound(IBinder binder) {
                // The thread is started before tasks run because BindRequestCallback.onReady calls
                // enqueueRequest, which posts to the handler.
                SpayServiceConnector.this.startHandlerThread();
                // Converting the binder stores the result in service, so a later connect sees the
                // connection and runs its task at once.
                SpayServiceConnector.this.toInterface(binder);
                synchronized (SpayServiceConnector.this.lock) {
                    while (!SpayServiceConnector.this.pendingRequests.isEmpty()) {
                        ConnectionTask connectionTask = (ConnectionTask) SpayServiceConnector.this.pendingRequests.poll();
                        T current = SpayServiceConnector.this.service;
                        connectionTask.onReady();
                    }
                }
            }
        };
        this.handlerCallback = new ServiceHandlerCallback(this);
        this.threadName = threadName;
        this.binderConverter = binderConverter;
    }

    /**
     * Posting message 0 wakes handlerCallback to work through the queue. The thread is started
     * lazily when missing, so the post never goes to a null handler.
     */
    public final void enqueueRequest(RemoteCallback remoteCallback) {
        synchronized (this.lock) {
            String requestName = remoteCallback.requestName;
            this.queuedRequests.add(remoteCallback);
            if (this.handler == null) {
                startHandlerThread();
            }
            this.handler.sendEmptyMessage(0);
        }
    }

    public final void connect(BindRequestCallback bindRequestCallback) {
        synchronized (this.lock) {
            boolean connected;
            // Java monitors are reentrant, so taking the same lock again inside the outer block
            // does not block.
            synchronized (this.lock) {
                connected = this.service != null;
            }
            if (!connected) {
                // An already bound binder is converted first; only when there is no binder, or it
                // converts to null, does a fresh bind start.
                if (isBound() && (this.service = toInterface(this.boundBinder)) != null) {
                    bindRequestCallback.onReady();
                } else {
                    // The task waits here until the listener installed on the next line runs it on
                    // bind success or fails it on bind failure.
                    this.pendingRequests.add(bindRequestCallback);
                    this.listener = this.connectionCallback;
                    this.connectionName = this.threadName;
                    this.timeoutTask = new TimeoutTask(this);
                    // A new TimeoutTask is attached before each bind attempt.
                    bindService(this.listener, bindStatus());
                }
            } else {
                bindRequestCallback.onReady();
            }
        }
    }

    /**
     * Does nothing when a thread already exists, so repeated calls from enqueueRequest and onBound
     * create at most one thread.
     */
    public final void startHandlerThread() {
        synchronized (this.lock) {
            if (this.handlerThread == null) {
                this.handlerThread = new HandlerThread(this.threadName);
                this.handlerThread.start();
                // The handler runs on the new thread's looper, so messages are processed by
                // handlerCallback off the caller's thread.
                this.handler = new Handler(this.handlerThread.getLooper(), this.handlerCallback);
                this.handlerThread.getName();
            }
        }
    }

    public final T toInterface(IBinder iBinder) {
        synchronized (this.lock) {
            // A null binder returns null and leaves service unchanged; otherwise the converted
            // interface replaces service.
            if (iBinder == null) {
                return null;
            }
            T localBinder = this.binderConverter.asInterface(iBinder);
            this.service = localBinder;
            return localBinder;
        }
    }

    public final void stopHandlerThread() {
        synchronized (this.lock) {
            if (this.handlerThread != null) {
                this.handlerThread.getName();
                // Undelivered wake-up messages are removed before the queued requests are failed.
                this.handler.removeMessages(0);
                if (this.queuedRequests.size() > 0) {
                    this.queuedRequests.size();
                    // Each queued request gets SERVICE_DISCONNECTED with code -1 and a null
                    // bundle.
                    while (!this.queuedRequests.isEmpty()) {
                        ((RemoteCallback) this.queuedRequests.poll()).notifyResult(ServiceResult.SERVICE_DISCONNECTED, -1, null);
                    }
                    this.queuedRequests.clear();
                }
                try {
                    this.handlerThread.quit();
                } catch (Exception e) {
                    e.toString();
                }
                // Each semaphore gets one more permit, so a thread blocked in acquire on either
                // one can proceed after the thread stops.
                this.bindSemaphore.release();
                this.requestSemaphore.release();
                // Clearing both fields lets the next enqueueRequest or successful bind start a
                // fresh thread.
                this.handler = null;
                this.handlerThread = null;
            }
        }
    }

    /**
     * Steps run in order: stop the thread and fail queued requests, clear service so the next
     * connect rebinds, then unbind if still bound. Unbind exceptions are swallowed, and
     * boundBinder is cleared either way.
     */
    public final void disconnect() {
        stopHandlerThread();
        synchronized (this.lock) {
            this.service = null;
        }
        synchronized (this) {
            if (isBound()) {
                Objects.toString(this.context);
                try {
                    this.context.unbindService(this.serviceConnection);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            this.boundBinder = null;
        }
    }

    /**
     * Adds one permit to bindSemaphore.
     */
    public final void signalBound() {
        this.bindSemaphore.release();
    }

    public final void processRequest(RemoteCallback remoteCallback, PendingRequest.SdkInfo sdkInfo) {
        synchronized (this.lock) {
            // A request that fails validation stops here; validatePartner has already notified its
            // callback.
            if (validatePartner(remoteCallback, sdkInfo)) {
                // Requests that need the bound service go through connect; the others are queued
                // for the handler directly.
                if (remoteCallback.requiresService) {
                    connect(new BindRequestCallback(remoteCallback, this));
                } else {
                    enqueueRequest(remoteCallback);
                }
                // requestSemaphore gains a permit only for requests that passed validation.
                this.requestSemaphore.release();
            }
        }
    }

    /**
     * Fills a status checker for the phone or the gear variant and reads the calling app's
     * declared SDK level. It then runs the checks in order and stops at the first failure: checker
     * status, service app signature, minimum version, declared SDK service, partner service type,
     * SDK level compatibility and argument contents. The status is mapped to a result code,
     * failures are reported to the callback, and true is returned only when the request may
     * proceed.
     */
    public final boolean validatePartner(RemoteCallback remoteCallback, PendingRequest.SdkInfo sdkInfo) {
        Context appContext = this.context;
        boolean targetsGear = remoteCallback.targetsGear;
        SpayStatusChecker checker = new SpayStatusChecker();
        checker.gear = false;
        checker.sdkApiLevel = "";
        checker.packageInfo = new PackageInfo();
        checker.gear = targetsGear;
        checker.context = appContext;
        checker.brand = Build.BRAND;
        checker.manufacturer = Build.MANUFACTURER;
        try {
            // Flag 128 requests manifest metadata, and a missing key reads as 0.0 from getFloat. A
            // missing package or metadata bundle is swallowed, leaving sdkApiLevel empty.
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(checker.context.getPackageName(), 128);
            checker.sdkApiLevel = Float.toString(applicationInfo.metaData.getFloat("spay_sdk_api_level"));
            ParameterChecker.getInstance().apiLevel = applicationInfo.metaData.getFloat("spay_sdk_api_level");
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            e.toString();
        }
        boolean gear = checker.gear;
        // The gear flag picks both the service package and the SDK service class that is checked
        // later.
        checker.packageName = gear ? "com.samsung.android.samsungpay.gear" : "com.samsung.android.spay";
        checker.serviceClassName = gear ? "com.samsung.android.samsungpay.gear.sdk.v2.service.SPaySDKV2Service"
                : "com.samsung.android.spay.sdk.v2.service.SPaySDKV2Service";
        PartnerInfo partnerInfo = remoteCallback.partner.info;
        String requestedVersion = sdkInfo.apiVersion;
        String countryIso = "";
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; on any
            // failure countryIso stays empty.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            countryIso = (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, "ro.csc.countryiso_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Locale.US keeps the upper-casing independent of the device locale.
        String countryCode = countryIso.toUpperCase(Locale.US);
        // Negative codes describe why validation failed; -999 means every check passed.
        int status;
        resolve: {
            // Any checker status other than 999 becomes the final status unchanged.
            if (checker.checkStatus() != 999) {
                status = checker.checkStatus();
                break resolve;
            }
            boolean useGear = checker.gear;
            boolean signatureValid;
            // Flag 64 requests signing certificates; the first certificate is hashed by
            // hashSignature.
            if (useGear) {
                try {
                    String signatureHash;
                    try {
                        signatureHash = SpayStatusChecker.hashSignature(checker.context.getPackageManager()
                                .getPackageInfo("com.samsung.android.samsungpay.gear", 64).signatures[0]
                                .toByteArray());
                    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                        e.toString();
                        signatureHash = null;
                    }
                    // The gear app passes only when the hash equals this fixed hex string. A
                    // lookup or hashing failure leaves the hash null, so the comparison fails.
                    signatureValid = TextUtils.equals("34df0e7a9f1cf1892e45c056b4973cd81ccf148a4050d11aea4ac5a65f900a42",
                            signatureHash);
                } catch (Exception e) {
                    e.toString();
                    signatureValid = false;
                }
            } else {
                // checkSignatures returns 0 only when the service package is signed with the same
                // certificate as the platform package "android".
                signatureValid = checker.context.getPackageManager().checkSignatures("android", "com.samsung.android.spay") == 0;
            }
            if (!signatureValid) {
                status = -360;
                break resolve;
            }
            // Integer division drops the last five digits: e.g. versionCode 230012345 gives 2300,
            // which meets the US minimum, while 224999999 gives 2249, which fails KR's 2250.
            int versionCode = checker.packageInfo.versionCode;
            int majorVersion = versionCode / 100000;
            boolean versionSupported;
            if (!useGear) {
                // Minimum major version per country; countries not listed are not restricted.
                String[][] minimumVersions = {{"US", "2300"}, {"PR", "2300"}, {"KR", "2250"}, {"BR", "2400"},
                        {"ES", "2400"}, {"AU", "2400"}, {"SG", "2400"}, {"CN", "2800"}};
                // A country code that is not exactly two letters, including the empty one left by
                // a failed property read, is treated as an unlisted country.
                if (String.valueOf(countryCode).length() != 2) {
                    countryCode = "";
                }
                versionSupported = true;
                // The first matching row decides; with no matching row versionSupported stays
                // true.
                for (int i = 0; i < minimumVersions.length; i++) {
                    if (minimumVersions[i][0].equalsIgnoreCase(countryCode)) {
                        versionSupported = Integer.parseInt(minimumVersions[i][1]) <= majorVersion;
                        break;
                    }
                }
            } else {
                // The gear variant needs a versionCode strictly above 173000006, whatever the
                // country.
                versionSupported = 173000006 < versionCode;
            }
            if (!versionSupported) {
                status = -357;
                break resolve;
            }
            String packageName = checker.packageName;
            String serviceClassName = checker.serviceClassName;
            try {
                // Flag 4 requests service info; this only checks that the SDK service component is
                // declared. A missing package or component gives -356.
                checker.context.getPackageManager().getServiceInfo(new ComponentName(packageName, serviceClassName), 4);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                status = -356;
                break resolve;
            }
            BaseBundle partnerData = partnerInfo.data;
            try {
                // The partner's PartnerServiceType must equal the toString of some ServiceType
                // constant. A missing data bundle throws NullPointerException, which also yields
                // -11.
                String serviceType = partnerData.getString("PartnerServiceType", "");
                boolean knownType = false;
                for (PendingRequest.ServiceType type : PendingRequest.ServiceType.values()) {
                    if (serviceType.equals(type.toString())) {
                        knownType = true;
                        break;
                    }
                }
                if (!knownType) {
                    status = -11;
                    break resolve;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                status = -11;
                break resolve;
            }
            partnerInfo.data.getString("PartnerServiceType", "");
            if (!"KR".equalsIgnoreCase(countryCode)) {
                "CN".equalsIgnoreCase(countryCode);
            }
            try {
                String sdkApiLevel = checker.sdkApiLevel;
                // Both checks compare the integers returned by VersionUtils.parse, and a zero from
                // any parse counts as failure. The app's level must not exceed 2.6.00, and the
                // version the request asks for must not exceed the app's level.
                int maxSdkVersion = VersionUtils.parse("2.6.00");
                int appSdkVersion = VersionUtils.parse(sdkApiLevel);
                if (appSdkVersion == 0 || maxSdkVersion == 0 || appSdkVersion > maxSdkVersion) {
                    status = -10;
                    break resolve;
                }
                int appVersion = VersionUtils.parse(checker.sdkApiLevel);
                int requiredVersion = VersionUtils.parse(requestedVersion);
                if (requiredVersion == 0 || appVersion == 0 || requiredVersion > appVersion) {
                    status = -10;
                    break resolve;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                status = -10;
                break resolve;
            }
            Object[] args = remoteCallback.args;
            if (args != null) {
                // Strings and Bundles are checked directly. For other arguments whose simple class
                // name is registered, each listed String field is read by reflection and checked.
                // Null arguments and unregistered classes pass. A reflection failure ends the
                // field scan for that argument without failing the request.
                for (Object arg : args) {
                    if (!(arg instanceof String) && !(arg instanceof Bundle)) {
                        ParameterChecker parameterChecker = ParameterChecker.getInstance();
                        if (arg == null) {
                            parameterChecker.getClass();
                        } else {
                            HashMap<String, ArrayList<String>> fieldsByClass = parameterChecker.fieldsByClass;
                            if (!fieldsByClass.containsKey(arg.getClass().getSimpleName())) {
                                arg.getClass().toString();
                            } else {
                                Class<?> argClass = arg.getClass();
                                ArrayList<String> fieldNames = fieldsByClass.get(argClass.getSimpleName());
                                try {
                                    Iterator<String> iterator = fieldNames.iterator();
                                    while (iterator.hasNext()) {
                                        Field declaredField = argClass.getDeclaredField(iterator.next());
                                        declaredField.setAccessible(true);
                                        if (declaredField.getType() == String.class
                                                && parameterChecker.isInvalid(declaredField.get(arg))) {
                                            status = -10;
                                            break resolve;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (ParameterChecker.getInstance().isInvalid(arg)) {
                        status = -10;
                        break resolve;
                    }
                }
            }
            // Reached only when every check passed.
            status = -999;
        }
        Bundle bundle = new Bundle();
        // The raw status goes to the caller under errorReason, alongside the mapped code.
        bundle.putInt("errorReason", status);
        // Map the validation status to the result code reported to the caller.
        int resultCode;
        // -999 maps to 2; -361, -360, -352 to -350 and any unlisted status map to 0; -11, -10 and
        // -358 map to -99; -357 and -356 map to 1.
        if (status == -999) {
            resultCode = 2;
        } else if (status == -361 || status == -360) {
            resultCode = 0;
        } else if (status == -11 || status == -10) {
            resultCode = -99;
        } else {
            switch (status) {
                case -358:
                    resultCode = -99;
                    break;
                case -357:
                case -356:
                    resultCode = 1;
                    break;
                case -352:
                case -351:
                case -350:
                    resultCode = 0;
                    break;
                default:
                    checker.checkStatus();
                    resultCode = 0;
                    break;
            }
        }
        // A request that needs the service passes only with code 2, while one that does not fails
        // only with code 0. For example, status -357 maps to 1, which fails a service-bound
        // request but accepts the other kind.
        boolean partnerInvalid = resultCode == -99;
        boolean requiresService = remoteCallback.requiresService;
        boolean serviceUnavailable = requiresService && 2 != resultCode;
        boolean validityFailed = !requiresService && resultCode == 0;
        if (partnerInvalid) {
            remoteCallback.notifyResult(ServiceResult.PARTNER_INFO_INVALID, resultCode, bundle);
            return false;
        }
        // On success the checked SDK level is recorded on the callback for later use.
        if (!serviceUnavailable && !validityFailed) {
            remoteCallback.sdkVersion = checker.sdkApiLevel;
            return true;
        }
        remoteCallback.notifyResult(ServiceResult.SPAY_VALIDITY_FAIL, resultCode, bundle);
        return false;
    }

    /**
     * Always throws NullPointerException through throw null, so a usable instance can only come
     * from the three-argument constructor.
     */
    public SpayServiceConnector() {
        super();
        throw null;
    }
}
