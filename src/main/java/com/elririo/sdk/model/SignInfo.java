package com.elririo.sdk.model;

/**
 * Signature of a direct upload to the file store: where to post and the signed form fields.
 */
public class SignInfo {
    public final String accessId;
    public final String policy;
    public final String signature;
    public final String dir;
    public final String host;
    public final String expire;
    public final String callback;

    public SignInfo(String accessId, String policy, String signature, String dir, String host, String expire, String callback) {
        this.accessId = accessId;
        this.policy = policy;
        this.signature = signature;
        this.dir = dir;
        this.host = host;
        this.expire = expire;
        this.callback = callback;
    }

    public String getAccessKeyId() {
        return accessId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getDir() {
        return dir;
    }

    public String getHost() {
        return host;
    }

    public String getExpire() {
        return expire;
    }

    public String getCallback() {
        return callback;
    }
}
