package com.tornevo.oapi.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

/**
 * RSA signing of request params: the string SignUtils signs, MD5withRSA, Base64.
 */
public class RSASignUtils {

    /** privateKey: the PKCS#8 encoded key bytes. */
    public static String signRequest(Map<String, String> params, String body, byte[] privateKey) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privateKey));
        Signature signature = Signature.getInstance("MD5withRSA");
        signature.initSign(key);
        signature.update(SignUtils.buildSignContent(params, body).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

}
