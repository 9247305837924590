/*
 * Gives each test class one StubServer on a free local port and one DefaultApiClient that signs
 * with the same secret, so HMAC signs match. The RSA pair lets callback tests sign with the
 * private half, which the server checks against the public half. Whatever the server stores lasts
 * for the whole class.
 */
package com.tornevo;

import com.tornevo.oapi.internal.DefaultApiClient;
import com.tornevo.stub.StubServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

/** Starts the stand-in on a free port for each test class, with an RSA public key and a signing client. */
public abstract class StubTestBase {

    protected static final String SECRET = "test-secret";
    protected static KeyPair rsaKeys;
    protected static StubServer stub;
    protected static String serverUrl;
    protected static DefaultApiClient client;

    @BeforeClass
    public static void startStub() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        rsaKeys = generator.generateKeyPair();
        // Port 0 lets the system choose a port; getPort then gives the real one.
        stub = new StubServer(0, SECRET, rsaKeys.getPublic().getEncoded());
        serverUrl = "http://127.0.0.1:" + stub.getPort();
        client = new DefaultApiClient(serverUrl + "/", "app-key", SECRET);
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }
}
