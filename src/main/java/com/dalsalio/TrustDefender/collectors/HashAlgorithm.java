/*
 * Pairs each supported hash with a numeric code and its standard algorithm name string.
 */
package com.dalsalio.TrustDefender.collectors;

public enum HashAlgorithm {
    MD5(0, "MD5"),
    SHA256(1, "SHA-256");

    public int code;
    public String algorithmName;

    HashAlgorithm(int code, String algorithmName) {
        this.code = code;
        this.algorithmName = algorithmName;
    }
}
