/*
 * start gets a free port by binding a ServerSocket to port 0, closes that socket and passes the
 * number to NamingServer. stop clears NamingServer.server, so the next start picks a fresh port.
 */
package com.garnolia.bename;

import java.io.IOException;
import java.net.ServerSocket;

import namingserver.NamingServer;

/**
 * Starts the naming server stand-in once per Robolectric sandbox (each has its own copy of these
 * classes), on a free port of this machine, and points the app's server setting at this sandbox's
 * server. Call from @BeforeClass, before the app starts.
 */
public class TestServer {
    public static int port;

    public static void start() throws Exception {
        if (NamingServer.server == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            NamingServer.start(port);
        }
        // This runs on every call, even when the server is already up, so every test class sets
        // the property again.
        System.setProperty("bename.server_url", "http://localhost:" + port + "/");
    }

    public static void stop() throws Exception {
        NamingServer.stop();
        NamingServer.server = null;
    }
}
