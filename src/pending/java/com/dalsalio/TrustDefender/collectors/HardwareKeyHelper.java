package com.dalsalio.TrustDefender.collectors;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import com.dalsalio.TrustDefender.collectors.charcodec.StringDecryptor;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

public class HardwareKeyHelper {

    private static final String logTag = Logger2.tagFor(HardwareKeyHelper.class);

    HardwareKeyHelper() {

    }

    /**
     * Generate a key pair with the given provider.
     *
     * @param algorithm   the algorithm
     * @param keyProvider the provider to generate the key with
     * @param sourceCert  the keystore alias of the key
     * @return the keypair, or null on failure
     */
    @TargetApi(23)
    public static KeyPair createKeyPair(String algorithm,
                                        String keyProvider,
                                        String sourceCert) {
        if (!Platform.support.isSupported()) {
            Logger2.logger.debug(logTag,
                    StringDecryptor.decodeTriple("", (char) 206, (char) 121, (char) 0));
            return null;
        }
        if (!KeyChain.isKeyAlgorithmSupported(algorithm)) {
            return null;
        }
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm, keyProvider);
            KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(sourceCert,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_SIGN);
            spec.setDigests(StringDecryptor.decodeTriple("", (char) 113, (char) 129, (char) 3));
            if (StringDecryptor.decodePair("", (char) 90, (char) 2).equals(algorithm)) {
                spec.setSignaturePaddings(StringDecryptor.decodePair("", (char) 77, (char) 3));
            }
            keyGen.initialize(spec.build());
            return keyGen.generateKeyPair();
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException ex) {
            Logger2.warnFormatted(logTag,
                    StringDecryptor.decodeTriple("", (char) 15, (char) 166, (char) 0),
                    ex.toString());
        } catch (NoSuchAlgorithmException ex) {
            Logger2.logger.error(logTag,
                    StringDecryptor.decodeTriple("", (char) 129, (char) 168, (char) 3),
                    ex.toString());
        } catch (Throwable ex) {
            Logger2.errorFormatted(logTag,
                    StringDecryptor.decodePair("", (char) 144, (char) 3),
                    ex.toString());
        }
        return null;
    }

    /**
     * Determine if a {@link android.security.keystore.KeyGenParameterSpec} generated private
     * entry was generated inside the keystore.
     *
     * @param key            key entry to be inspected.
     * @param keystoreSystem the keystore provider to check for key entry.
     * @return true if generated within the keystore or if its key info is unavailable, otherwise false.
     */
    @TargetApi(23)
    public static boolean isKeyGenerated(PrivateKey key, String keystoreSystem) {
        KeyInfo keyInfo = getKeyInfo(key, keystoreSystem);
        if (keyInfo == null) {
            Logger2.logger.debug(logTag,
                    StringDecryptor.decodeTriple("", (char) 171, (char) 189, (char) 2));
            return true;
        } else {
            return keyInfo.getOrigin() == KeyProperties.ORIGIN_GENERATED;
        }

    }

    /**
     * Determine if a {@link android.security.keystore.KeyGenParameterSpec} keystore
     * entry is stored in secure hardware.
     *
     * @param key            The private key to be inspected.
     * @param keystoreSystem the keystore provider to inspect.
     * @return true if the key is inside secure hardware, otherwise false.
     */
    @TargetApi(23)
    public static boolean isInsideSecureHardware(PrivateKey key, String keystoreSystem) {

        KeyInfo keyInfo = getKeyInfo(key, keystoreSystem);
        if (keyInfo == null) {
            Logger2.logger.debug(logTag,
                    StringDecryptor.decodeTriple("", (char) 68, (char) 31, (char) 3));

            return false;
        }
        boolean secure = keyInfo.isInsideSecureHardware();
        Logger2.logger.debug(logTag,
                new StringBuilder().append(StringDecryptor.decodeTriple("", (char) 16, (char) 158, (char) 0)).append(secure).toString());
        return secure;
    }

    /**
     * Get a reference to the provider KeyInfo.
     *
     * @param key            the key entry to inspect.
     * @param keystoreSystem the keystore provider.
     * @return the KeyInfo object for the given key, or null if unavailable.
     */
    @TargetApi(23)
    private static KeyInfo getKeyInfo(PrivateKey key, String keystoreSystem) {
        KeyInfo res = null;
        if (Platform.support.isSupported() && Platform.build.version.sdkInt >= Build.VERSION_CODES.M && key != null) {
            try {
                KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), keystoreSystem);
                res = factory.getKeySpec(key, KeyInfo.class);
            } catch (NoSuchAlgorithmException ex) {
                Logger2.logger.error(logTag,
                        StringDecryptor.decodePair("", (char) 112, (char) 3),
                        ex.toString());
            } catch (NoSuchProviderException | InvalidKeySpecException ex) {
                Logger2.warnFormatted(logTag,
                        StringDecryptor.decodePair("", (char) 111, (char) 1),
                        ex.toString());
            } catch (Throwable ex) {
                Logger2.errorFormatted(logTag,
                        StringDecryptor.decodePair("", (char) 140, (char) 1),
                        ex.toString());
            }
        }
        return res;
    }
}
