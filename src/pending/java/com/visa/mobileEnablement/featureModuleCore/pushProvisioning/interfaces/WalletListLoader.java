/*
 * Builds the list of wallets that a set of cards can be push-provisioned to. It runs as a
 * suspending call that returns the list paired with any network error. fetchSupportedWallets sends
 * the cards to the ANDROID_WALLETS service, then walks the returned wallets. Google and Samsung
 * entries may suspend again to ask a supplied provisioner for a provision result, and entries are
 * appended through addWalletEntry or built inline. WalletListLoaderContinuation carries the loop's
 * locals across each suspension, and its label picks where a resumed call re-enters. decodeString
 * produces the text for the unexpected-label error.
 */
package com.visa.mobileEnablement.featureModuleCore.pushProvisioning.interfaces;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.VPProvisionStatus;
import com.visa.mobileEnablement.pushProvisioning.VPReason;
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWallet;
import com.visa.mobileEnablement.pushProvisioning.VPSupportedWalletCode;
import com.visa.mobileEnablement.pushProvisioning.analytics.ProvisionStatusResolver;
import com.visa.mobileEnablement.pushProvisioning.api.EncryptedPushClient;
import com.visa.mobileEnablement.pushProvisioning.api.ServiceFactory;
import com.visa.mobileEnablement.pushProvisioning.api.ServiceType;
import com.visa.mobileEnablement.pushProvisioning.callbacks.TokenProvisioner;
import com.visa.mobileEnablement.pushProvisioning.callbacks3.ProvisionFlow;
import com.visa.mobileEnablement.pushProvisioning.callbacks4.SupportedWalletSource;
import com.visa.mobileEnablement.pushProvisioning.codec.LayoutState;
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel;
import com.visa.mobileEnablement.service.BaseService;
import com.visa.mobileFoundation.dataProvider.NetworkError;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import unnamed.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineSingletons;
import unnamed.IntMath;
import unnamed.Intrinsics;
import unnamed.ResultKt;

/**
 * Holds no instance fields, so all per-call state lives in the continuation object, while the
 * static counters below are shared by every instance and thread.
 */
public final class WalletListLoader implements SupportedWalletSource {

    /**
     * decodeCounter and decodeSeed are rewritten only inside decodeString, each reduced modulo 128
     * so they stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * branchCounter and branchSeed are updated by the wallet-building methods and kept in 0..127
     * by the modulo; their parity selects between paired branches.
     */
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * Character grid for decodeString, stored masked; each entry passes through a reflected method
     * before use, and an empty array yields an empty grid.
     */
    private static char[] cipherTable = {};
    /**
     * Masked column count of the grid; it is unmasked the same way before any row and column
     * arithmetic.
     */
    private static char tableWidth = '\u0a0a';

    /**
     * Appends one VPSupportedWallet built from the service's wallet info and an optional provision
     * result. The result's status wins; when the result or its status is null, the wallet's own
     * status string is parsed instead.
     */
    private final void addWalletEntry(PaymentModel.WalletInfo walletInfo, VPSupportedWalletCode walletCode,
            PaymentModel.ProvisionResult provisionResult, List<VPSupportedWallet> list) {
        String reason;
        // The assignment inside the condition reads the reason once; a null result and a null
        // reason both fall through to the empty string.
        if (provisionResult == null || (reason = provisionResult.getReason()) == null) {
            reason = "";
        }
        VPProvisionStatus status;
        if (provisionResult != null) {
            int step = branchCounter + 125;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                provisionResult.getStatus();
                throw null;
            }
            status = provisionResult.getStatus();
            // A provision result that has no status does not override the status reported by the
            // service for this wallet.
            if (status == null) {
                status = ProvisionStatusResolver.INSTANCE.parseProvisionStatus(walletInfo.getStatus());
                branchSeed = (branchCounter + 67) % 128;
            }
        } else {
            status = ProvisionStatusResolver.INSTANCE.parseProvisionStatus(walletInfo.getStatus());
            branchSeed = (branchCounter + 67) % 128;
        }
        // Example: AlreadyProvisionedAndSetAsDefault gives isDefault true; any other status,
        // NotAvailable included, gives false.
        boolean isDefault = status == VPProvisionStatus.AlreadyProvisionedAndSetAsDefault;
        list.add(new VPSupportedWallet(walletCode, status, walletInfo.getTokenRequestor(), new VPReason(reason),
                walletInfo.getCategory(), walletInfo.getTokenRequestorLogo(), isDefault));
    }

    /**
     * Static entry point used when no provision result is wanted. Bits of mask decide whether
     * provisionResult is replaced by null before delegating; marker is not read. Callers here pass
     * mask 4 and a null result, so the delegate receives null either way and parses the wallet's
     * status.
     */
    public static void addWalletEntryDefault(WalletListLoader loader, PaymentModel.WalletInfo walletInfo,
            VPSupportedWalletCode walletCode, PaymentModel.ProvisionResult provisionResult, List list, int mask,
            Object marker) {
        int step = branchSeed + 25;
        branchCounter = step % 128;
        // The parity of step picks the bit: odd tests bit 2, even tests bit 4. With mask 4, an
        // even step drops the result and an odd step keeps it; a null result makes both equal.
        loader.addWalletEntry(walletInfo, walletCode,
                (step % 2 != 0 ? (mask & 2) != 0 : (mask & 4) != 0) ? null : provisionResult, list);
        branchSeed = (branchCounter + 41) % 128;
    }

    // Decodes a digraph-substituted string using cipherTable as a grid tableWidth columns wide.
    private static void decodeString(String encoded, int length, byte key, Object[] out) {
        // The whole body runs inside one try, so any Throwable, including checked ones from the
        // reflected calls, leaves through sneakyThrow without a throws clause.
        try {
            int step = decodeSeed;
            decodeCounter = (step + 93) % 128;
            Object source;
            // A null string stays null; with length 0 the method then returns an empty string, and
            // any larger length fails on the first read of input.
            if (encoded != null) {
                step += 87;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    source = encoded.toCharArray();
                    int divisionTrap = 52 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // pair carries the current index and the two characters between steps. It is handed to
            // the reflected helpers, and its row and column fields are read back after those
            // calls.
            LayoutState pair = new LayoutState();
            char[] table = cipherTable;
            // The unmasked grid is a new array, so cipherTable itself is left unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] unmasked = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char unmaskedEntry;
                    try {
                        Object[] args = {(int) entry};
                        Map<Integer, Object> cache = ReflectionCache.methodCache;
                        // The reflected method is looked up once and stored in
                        // ReflectionCache.methodCache under this key. Later calls, and the width
                        // lookup below that uses the same key, reuse the stored method.
                        Object method = cache.get(-1905003604);
                        if (method == null) {
                            int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
                            char seed = (char) (TextUtils.getOffsetAfter("", 0) + 11827);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolveClass(offset, seed,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49))
                                    .getMethod("", int.class);
                            cache.put(-1905003604, method);
                        }
                        unmaskedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    unmasked[i] = unmaskedEntry;
                }
                table = unmasked;
            }
            // tableWidth is unmasked the same way to give the column count used in every
            // row*columns+column index below.
            char width = tableWidth;
            char columns;
            try {
                Object[] args = {(int) width};
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object method = cache.get(-1905003604);
                if (method == null) {
                    int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
                    char seed = (char) (11827 - (ViewConfiguration.getScrollBarSize() >> 8));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ReflectionCache.resolveClass(offset, seed,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 48))
                            .getMethod("", int.class);
                    cache.put(-1905003604, method);
                }
                columns = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Output has exactly length characters; input characters past length are ignored.
            char[] output = new char[length];
            int pairedLength;
            // An odd length leaves one trailing character without a partner; it is decoded alone
            // by subtracting key. Example: length 7 decodes index 6 here and pairs 0-1, 2-3 and
            // 4-5 below.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            // Pairs are handled two characters at a time from index 0; with length 0 or 1 the loop
            // is skipped.
            if (pairedLength > 1) {
                decodeSeed = (decodeCounter + 31) % 128;
                pair.index = 0;
                while (true) {
                    int index = pair.index;
                    if (index >= pairedLength) {
                        break;
                    }
                    char first = input[index];
                    pair.firstChar = first;
                    char second = input[index + 1];
                    pair.secondChar = second;
                    // Two identical characters skip the grid; each is only shifted down by key.
                    if (first == second) {
                        output[index] = (char) (first - key);
                        index++;
                        output[index] = (char) (second - key);
                    } else {
                        Map<Integer, Object> cache;
                        int lookup;
                        try {
                            // The helper receives pair and the column count in a fixed
                            // interleaving. Its integer result is compared with pair.secondColumn
                            // to choose the case.
                            Object[] args = new Object[13];
                            args[12] = pair;
                            args[11] = (int) columns;
                            args[10] = pair;
                            args[9] = pair;
                            args[8] = (int) columns;
                            args[7] = pair;
                            args[6] = pair;
                            args[5] = (int) columns;
                            args[4] = pair;
                            args[3] = pair;
                            args[2] = (int) columns;
                            args[1] = pair;
                            args[0] = pair;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1039876345);
                            if (method == null) {
                                int green = Color.green(0);
                                char seed = (char) (11826 - android.os.Process.getGidForName(""));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.resolveClass(green, seed,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 49);
                                Class[] parameterTypes = new Class[13];
                                parameterTypes[0] = Object.class;
                                parameterTypes[1] = Object.class;
                                Class<Integer> intType = int.class;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = Object.class;
                                parameterTypes[4] = Object.class;
                                parameterTypes[5] = intType;
                                parameterTypes[6] = Object.class;
                                parameterTypes[7] = Object.class;
                                parameterTypes[8] = intType;
                                parameterTypes[9] = Object.class;
                                parameterTypes[10] = Object.class;
                                parameterTypes[11] = intType;
                                parameterTypes[12] = Object.class;
                                method = owner.getMethod("", parameterTypes);
                                cache.put(-1039876345, method);
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // Three cases follow: the helper's result equals the second column, the
                        // two characters share a row, or neither holds.
                        int secondColumn = pair.secondColumn;
                        // Here the first output uses an index from a second reflected helper, and
                        // the second output uses the second character's own cell,
                        // secondRow*columns+secondColumn.
                        if (lookup == secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = pair;
                                args[9] = (int) columns;
                                args[8] = pair;
                                args[7] = (int) columns;
                                args[6] = (int) columns;
                                args[5] = pair;
                                args[4] = pair;
                                args[3] = (int) columns;
                                args[2] = (int) columns;
                                args[1] = pair;
                                args[0] = pair;
                                Object method = cache.get(-1000580721);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass(
                                            ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (11827 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            49 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    Class[] parameterTypes = new Class[11];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = Object.class;
                                    parameterTypes[6] = intType;
                                    parameterTypes[7] = intType;
                                    parameterTypes[8] = Object.class;
                                    parameterTypes[9] = intType;
                                    parameterTypes[10] = Object.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(-1000580721, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            int secondIndex = pair.secondRow * columns + pair.secondColumn;
                            int position = pair.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else {
                            int firstRow = pair.firstRow;
                            int secondRow = pair.secondRow;
                            // Same row: both columns are moved with IntMath.addMod over the row
                            // width and written back into pair before indexing, so each output
                            // stays in its row.
                            if (firstRow == secondRow) {
                                int firstColumn = pair.firstColumn = IntMath.addMod(pair.firstColumn, columns, 1,
                                        columns);
                                int nextSecondColumn = pair.secondColumn = IntMath.addMod(secondColumn, columns, 1,
                                        columns);
                                int position = pair.index;
                                output[position] = table[firstRow * columns + firstColumn];
                                output[position + 1] = table[secondRow * columns + nextSecondColumn];
                            } else {
                                int secondIndex = secondRow * columns + pair.firstColumn;
                                int position = pair.index;
                                output[position] = table[firstRow * columns + secondColumn];
                                output[position + 1] = table[secondIndex];
                                decodeCounter = (decodeSeed + 67) % 128;
                            }
                        }
                    }
                    // pairedLength is even, so stepping by two lands exactly on it and ends the
                    // loop.
                    pair.index += 2;
                }
            }
            // decodeSeed does not change inside this loop, so the parity of round is fixed and one
            // arm runs on every pass. The even arm XORs each character with 0x359a to give the
            // final text.
            int cursor = 0;
            while (cursor < length) {
                int round = decodeSeed + 73;
                decodeCounter = round % 128;
                if (round % 2 != 0) {
                    output[cursor] |= 0x5f00;
                    cursor += 34;
                    continue;
                }
                output[cursor] ^= 0x359a;
                cursor++;
            }
            // The method returns void, so the string goes back through out[0]; callers pass a
            // one-element array.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Gives the status for wallets on channels other than Google and Samsung. A code the resolver
     * recognises maps to NotAvailable, and any other code is parsed. The Google and Samsung paths
     * instead treat a recognised code as the cue to ask for a provision result.
     */
    private final VPProvisionStatus resolveProvisionStatus(String statusCode) {
        branchCounter = (branchSeed + 33) % 128;
        ProvisionStatusResolver resolver = ProvisionStatusResolver.INSTANCE;
        if (resolver.isRecognisedCode(statusCode)) {
            int step = branchCounter + 25;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                Parcelable.Creator<VPProvisionStatus> creator = VPProvisionStatus.CREATOR;
                throw null;
            }
            return VPProvisionStatus.NotAvailable;
        }
        return resolver.parseProvisionStatus(statusCode);
    }

    /**
     * Works as a suspending state machine. Label 0 starts the request and label 1 resumes after
     * the service responds. Label 2 resumes after the token provisioner answers for a Google
     * wallet, and label 3 after the provision flow answers for a Samsung wallet. Each
     * COROUTINE_SUSPENDED return means the same state object is resumed later through
     * invokeSuspend.
     */
    @Override
    public Object fetchSupportedWallets(String protocolVersion, List<PaymentModel.WalletCardData> cards,
            TokenProvisioner tokenProvisioner, ProvisionFlow provisionFlow,
            PaymentModel.ProvisionRequest provisionRequest,
            Continuation<? super Pair<? extends List<VPSupportedWallet>, ? extends NetworkError>> continuation) {
        WalletListLoaderContinuation state;
        resume: {
            // A continuation from another caller, or one without the resume bit, gets a fresh
            // state object wrapping it, so a new call does not reuse a running call's saved
            // locals.
            if (continuation instanceof WalletListLoaderContinuation) {
                int seed = branchSeed;
                branchCounter = (seed + 119) % 128;
                state = (WalletListLoaderContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit set by invokeSuspend and
                    // leaves the plain label. Example: 0x80000002 becomes 2.
                    state.label = flags - Integer.MIN_VALUE;
                    seed += 39;
                    branchCounter = seed % 128;
                    break resume;
                }
            }
            state = new WalletListLoaderContinuation(continuation);
        }
        // On resumption, result holds the value or failure delivered by the suspended callee;
        // throwOnFailure rethrows a failure before the value is used.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        TokenProvisioner activeTokenProvisioner;
        ProvisionFlow activeProvisionFlow;
        List wallets;
        WalletListLoader loader;
        Iterator iterator;
        collect: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Label 3 restores the Samsung wallet being handled, appends it with the
                        // provision flow's answer, then rejoins the loop with the saved iterator.
                        if (label == 3) {
                            WalletListLoader receiver = (WalletListLoader) state.receiver;
                            PaymentModel.WalletInfo wallet = (PaymentModel.WalletInfo) state.wallet;
                            VPSupportedWalletCode walletCode = (VPSupportedWalletCode) state.walletCode;
                            iterator = (Iterator) state.iterator;
                            wallets = (List) state.wallets;
                            activeProvisionFlow = (ProvisionFlow) state.provisionFlow;
                            activeTokenProvisioner = (TokenProvisioner) state.tokenProvisioner;
                            loader = (WalletListLoader) state.loader;
                            ResultKt.throwOnFailure(result);
                            receiver.addWalletEntry(wallet, walletCode, (PaymentModel.ProvisionResult) result,
                                    wallets);
                            break collect;
                        }
                        // Any label other than 0 to 3 is an invalid resumption and ends in an
                        // IllegalStateException carrying a decoded message.
                        int messageLength = 47 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte messageKey = (byte) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 3);
                        Object[] decoded = new Object[1];
                        decodeString("",
                                messageLength, messageKey, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    // Label 2 does the same as label 3, but for a Google wallet and the token
                    // provisioner's answer.
                    WalletListLoader receiver = (WalletListLoader) state.receiver;
                    PaymentModel.WalletInfo wallet = (PaymentModel.WalletInfo) state.wallet;
                    VPSupportedWalletCode walletCode = (VPSupportedWalletCode) state.walletCode;
                    iterator = (Iterator) state.iterator;
                    wallets = (List) state.wallets;
                    activeProvisionFlow = (ProvisionFlow) state.provisionFlow;
                    activeTokenProvisioner = (TokenProvisioner) state.tokenProvisioner;
                    loader = (WalletListLoader) state.loader;
                    ResultKt.throwOnFailure(result);
                    receiver.addWalletEntry(wallet, walletCode, (PaymentModel.ProvisionResult) result, wallets);
                    break collect;
                }
                // Label 1 restores the locals saved before the service call; result now holds the
                // NetworkResult.
                wallets = (List) state.wallets;
                activeProvisionFlow = (ProvisionFlow) state.provisionFlow;
                activeTokenProvisioner = (TokenProvisioner) state.tokenProvisioner;
                loader = (WalletListLoader) state.loader;
                ResultKt.throwOnFailure(result);
                branchCounter = (branchSeed + 113) % 128;
            } else {
                ResultKt.throwOnFailure(result);
                // The method parameters are read only on this path; resumed calls receive nulls
                // and take these values from state instead.
                PaymentModel.WalletsRequest request = new PaymentModel.WalletsRequest(protocolVersion, cards);
                wallets = new ArrayList<>();
                // checkNotNull throws if no ANDROID_WALLETS service is registered, and the cast
                // requires that service to be an EncryptedPushClient.
                BaseService service = ServiceFactory.instance.getService(ServiceType.ANDROID_WALLETS);
                Intrinsics.checkNotNull(service);
                EncryptedPushClient client = (EncryptedPushClient) service;
                // Locals are written into state before the call, so a resumption at label 1 can
                // rebuild them if the call suspends.
                state.loader = this;
                activeTokenProvisioner = tokenProvisioner;
                state.tokenProvisioner = tokenProvisioner;
                activeProvisionFlow = provisionFlow;
                state.provisionFlow = provisionFlow;
                state.wallets = wallets;
                state.label = 1;
                result = client.getSupportedWallets(request, state);
                // A suspended call returns the marker straight to the caller; otherwise the result
                // is handled within this same invocation.
                if (result == suspended) {
                    return suspended;
                }
                loader = this;
            }
            NetworkResult networkResult = (NetworkResult) result;
            // A Failure returns the still-empty list with its error, and any other non-Success
            // result returns the empty list with no error.
            if (!(networkResult instanceof NetworkResult.Success)) {
                if (networkResult instanceof NetworkResult.Failure) {
                    NetworkError error = ((NetworkResult.Failure) networkResult).getError();
                    return new Pair<>(wallets, error);
                }
                return new Pair<>(wallets, null);
            }
            int step = branchCounter + 7;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                iterator = ((Iterable) ((PaymentModel.WalletsResponse) ((NetworkResult.Success) networkResult)
                        .getResult()).getWallets()).iterator();
                int divisionTrap = 99 / 0;
            } else {
                iterator = ((Iterable) ((PaymentModel.WalletsResponse) ((NetworkResult.Success) networkResult)
                        .getResult()).getWallets()).iterator();
            }
        }
        // Each wallet in the response adds one entry, chosen by comparing its channel with the
        // GOOGLE and SAMSUNG enum names.
        while (iterator.hasNext()) {
            int step = branchSeed + 105;
            branchCounter = step % 128;
            String channel;
            PaymentModel.WalletInfo wallet;
            google: {
                if (step % 2 != 0) {
                    wallet = (PaymentModel.WalletInfo) iterator.next();
                    channel = wallet.getChannel();
                    boolean isGoogle = Intrinsics.areEqual(channel, PaymentModel.WalletChannel.GOOGLE.name());
                    int divisionTrap = 17 / 0;
                    if (!isGoogle) {
                        break google;
                    }
                } else {
                    wallet = (PaymentModel.WalletInfo) iterator.next();
                    channel = wallet.getChannel();
                    if (!Intrinsics.areEqual(channel, PaymentModel.WalletChannel.GOOGLE.name())) {
                        break google;
                    }
                }
                // For a Google wallet with a recognised status, the token provisioner is asked for
                // a provision result when one is supplied; otherwise the entry is built with a
                // null result.
                if (ProvisionStatusResolver.INSTANCE.isRecognisedCode(wallet.getStatus())) {
                    VPSupportedWalletCode walletCode = VPSupportedWalletCode.GooglePayPushProvision;
                    PaymentModel.ProvisionResult provisionResult;
                    if (activeTokenProvisioner != null) {
                        // Every loop local, including the iterator and the current wallet, is
                        // saved and the label set to 2 before the call. A resumption then adds
                        // this wallet and continues with the next one.
                        state.loader = loader;
                        state.tokenProvisioner = activeTokenProvisioner;
                        state.provisionFlow = activeProvisionFlow;
                        state.wallets = wallets;
                        state.iterator = iterator;
                        state.walletCode = walletCode;
                        state.wallet = wallet;
                        state.receiver = loader;
                        state.label = 2;
                        Object details = activeTokenProvisioner.getProvisionResult(state);
                        if (details == suspended) {
                            return suspended;
                        }
                        provisionResult = (PaymentModel.ProvisionResult) details;
                    } else {
                        provisionResult = null;
                    }
                    loader.addWalletEntry(wallet, walletCode, provisionResult, wallets);
                    continue;
                }
                // A Google wallet with an unrecognised status is added with no provision result,
                // so its status is parsed from the wallet and its reason is empty.
                addWalletEntryDefault(loader, wallet, VPSupportedWalletCode.GooglePayPushProvision, null, wallets, 4,
                        null);
                continue;
            }
            // Samsung wallets follow the same pattern as Google ones, but ask the provision flow
            // and resume at label 3.
            if (Intrinsics.areEqual(channel, PaymentModel.WalletChannel.SAMSUNG.name())) {
                if (ProvisionStatusResolver.INSTANCE.isRecognisedCode(wallet.getStatus())) {
                    VPSupportedWalletCode walletCode = VPSupportedWalletCode.SamsungPayPushProvision;
                    PaymentModel.ProvisionResult provisionResult;
                    if (activeProvisionFlow != null) {
                        branchCounter = (branchSeed + 63) % 128;
                        state.loader = loader;
                        state.tokenProvisioner = activeTokenProvisioner;
                        state.provisionFlow = activeProvisionFlow;
                        state.wallets = wallets;
                        state.iterator = iterator;
                        state.walletCode = walletCode;
                        state.wallet = wallet;
                        state.receiver = loader;
                        state.label = 3;
                        Object details = activeProvisionFlow.getProvisionResult(state);
                        if (details == suspended) {
                            return suspended;
                        }
                        provisionResult = (PaymentModel.ProvisionResult) details;
                    } else {
                        provisionResult = null;
                    }
                    loader.addWalletEntry(wallet, walletCode, provisionResult, wallets);
                    continue;
                }
                addWalletEntryDefault(loader, wallet, VPSupportedWalletCode.SamsungPayPushProvision, null, wallets,
                        4, null);
            } else {
                // Any other channel becomes a VCEHPushProvision entry with an empty reason, the
                // default flag false and the status from resolveProvisionStatus; the trailing 64
                // and null are passed as given.
                wallets.add(new VPSupportedWallet(VPSupportedWalletCode.VCEHPushProvision,
                        loader.resolveProvisionStatus(wallet.getStatus()), wallet.getTokenRequestor(),
                        new VPReason(""), wallet.getCategory(), wallet.getTokenRequestorLogo(), false, 64, null));
            }
        }
        // Reached once the iterator is exhausted after a successful service call, so the error
        // slot is null.
        return new Pair<>(wallets, null);
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, because the cast to T is
     * unchecked and erased. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) to end a path, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Suspension state of fetchSupportedWallets.
    private final class WalletListLoaderContinuation extends ContinuationImpl {
        /**
         * Object-typed slots for the locals of fetchSupportedWallets, written before each
         * suspension and read back on resume; loader and receiver both hold the same
         * WalletListLoader.
         */
        Object iterator;
        Object wallets;
        Object loader;
        Object provisionFlow;
        Object tokenProvisioner;
        /**
         * Resume point; invokeSuspend sets its sign bit so fetchSupportedWallets can tell a
         * resumption from a new call.
         */
        int label;
        Object receiver;
        Object result;
        Object wallet;
        Object walletCode;

        /**
         * completion is the caller's continuation, which receives the final Pair when the state
         * machine finishes.
         */
        WalletListLoaderContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Stores the callee's outcome, marks the label and re-enters with null arguments; the
            // state machine reads everything else it needs from this object.
            this.result = result;
            label |= 0x80000000;
            return WalletListLoader.this.fetchSupportedWallets(null, null, null, null, null, this);
        }
    }
}
