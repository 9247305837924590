package com.tornevo.oapi.util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.TreeMap;

/**
 * HMAC signing of request params.
 */
public class SignUtils {

    /**
     * Signs the string of {@link #buildSignContent} with the secret: "hmac" is HmacMD5, another
     * name the JDK Mac algorithm of that name. Uppercase hex.
     */
    public static String signRequest(Map<String, String> params, String body, String secret, String signMethod)
            throws IOException {
        String algorithm = "hmac".equals(signMethod) ? "HmacMD5" : signMethod;
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), algorithm));
            byte[] bytes = mac.doFinal(buildSignContent(params, body).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * The params sorted by name, each name followed by its value, then the body when not null.
     * "sign" itself is left out: a request executed again still holds its old one.
     */
    public static String buildSignContent(Map<String, String> params, String body) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(param.getKey())) {
                content.append(param.getKey()).append(param.getValue());
            }
        }
        if (body != null) {
            content.append(body);
        }
        return content.toString();
    }

}
