// Stand-in for the app's backends: one local HTTPS server on this machine's loopback port 443.
// stubs/hosts maps the app's host names here; each host is served by its backend's handler.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    /** Backend host names the app's code uses (BaseUrlProvider), and the other literal hosts. */
    static final String[] API_HOSTS = {"api.shop.example", "dev-api.shop.example", "integration-api.shop.example"};
    static final String[] CDN_HOSTS = {"parution-pub.shop.example", "dev-cdn.shop.example",
            "integration-parution-pub.shop.example"};
    static final String[] OTHER_HOSTS = {"accounts.google.com", "source.unsplash.com", "play.google.com",
            "www.example.com", "graph.facebook.com"};
    /** The identity API (pmc_graphql_endpoint) and the contact API (contact_base_url). */
    static final String[] IDENTITY_HOSTS = {"pmc.shop.example"};
    static final String[] CONTACT_HOSTS = {"contact.shop.example"};
    /** Firebase Remote Config's fetch API (the Remote Config stand-in in stubs/sdk). */
    static final String[] REMOTE_CONFIG_HOSTS = {"firebaseremoteconfig.googleapis.com"};
    static final String PASSWORD = "changeit";
    /** Set once the server listens: a JVM-wide flag, seen from every class loader (Robolectric's too). */
    static final String STARTED = "stubs.server.started";

    private static final Map<String, Backend> BACKENDS = new LinkedHashMap<>();

    private StandInServer() {
    }

    /** One request to a backend: method, path below the base path, query, headers and body. */
    interface Backend {
        void handle(Call call) throws IOException;
    }

    /**
     * Starts the server once per JVM: a new self-signed certificate for the hosts, the trust store
     * the JVM reads (javax.net.ssl.trustStore), then HTTPS on the loopback address, port 443.
     * Call it before any HTTPS client is made: a client reads the trust store when it is built.
     */
    public static synchronized void start() {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        try {
            // Bound first: a port another JVM already serves leaves that server's certificate be.
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            File dir = new File(System.getProperty("stubs.server.dir", "target/stand-in"));
            File keyStore = new File(dir, "server.p12");
            File trustStore = new File(dir, "truststore.p12");
            // The build (build/prepare) makes them before the test JVM starts; made here otherwise.
            if (!keyStore.isFile() || !trustStore.isFile()) {
                makeCertificate(dir, keyStore, trustStore);
            }
            System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

            Seed seed = Seed.load(seedFile());
            Catalogue catalogue = new Catalogue(seed);
            Accounts accounts = new Accounts(seed);
            CatalogApi api = new CatalogApi(catalogue, accounts);
            Cdn cdn = new Cdn(catalogue, api);
            @SuppressWarnings("unchecked")
            Map<String, Object> raw = (Map<String, Object>) Json.parse(
                    Files.readString(seedFile().toPath(), StandardCharsets.UTF_8));
            @SuppressWarnings("unchecked")
            IdentityApi identity = new IdentityApi(accounts, catalogue, (Map<String, Object>) raw.get("identity"));
            @SuppressWarnings("unchecked")
            ContactApi contact = new ContactApi((Map<String, Object>) raw.get("contact"));
            for (String host : IDENTITY_HOSTS) {
                BACKENDS.put(host, identity);
            }
            for (String host : CONTACT_HOSTS) {
                BACKENDS.put(host, contact);
            }
            @SuppressWarnings("unchecked")
            RemoteConfigApi remoteConfig = new RemoteConfigApi((Map<String, Object>) raw.get("remoteConfig"));
            for (String host : REMOTE_CONFIG_HOSTS) {
                BACKENDS.put(host, remoteConfig);
            }
            for (String host : API_HOSTS) {
                BACKENDS.put(host, api);
            }
            for (String host : CDN_HOSTS) {
                BACKENDS.put(host, cdn);
            }
            // The background picture of the TV sign-in screen (FacebookCodeTvActivity).
            BACKENDS.put("source.unsplash.com", call -> call.send(200, "image/png",
                    Cdn.Png.make(960, 640, 0x34495E, false)));
            // Facebook's device login (the TV sign-in screen's code).
            BACKENDS.put("graph.facebook.com", new FacebookDeviceLogin());
            // Google's sign-in (the OpenID discovery document and its endpoints).
            BACKENDS.put("accounts.google.com", new GoogleSignIn());

            server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", StandInServer::dispatch);
            // Started from a daemon thread, the server's dispatcher is a daemon too: it does not
            // keep the JVM alive once the tests or the start runner are done.
            Thread starter = new Thread(server::start, "stand-in-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty(STARTED, "443");
        } catch (BindException e) {
            if (!String.valueOf(e.getMessage()).contains("in use")) {
                // Port 443 needs root, or CAP_NET_BIND_SERVICE for java.
                throw new IllegalStateException("stand-in server cannot listen on port 443", e);
            }
            // Another JVM (a start runner, another test fork) already serves the port.
            System.setProperty(STARTED, "443");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    static File seedFile() {
        File seed = new File("stubs/server/seed.json");
        return seed.isFile() ? seed : new File(System.getProperty("stubs.server.seed", "../stubs/server/seed.json"));
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            Backend backend = BACKENDS.get(host);
            Call call = new Call(exchange, isApiHost(host));
            if (backend == null) {
                call.error(404, "no stand-in for host " + host);
                return;
            }
            try {
                backend.handle(call);
            } catch (RuntimeException e) {
                // A body the backend cannot read is the client's fault.
                call.error(400, String.valueOf(e.getMessage()));
            }
        }
    }

    static boolean isApiHost(String host) {
        return List.of(API_HOSTS).contains(host);
    }

    /** The CDN host that goes with the API host of a request (same environment). */
    static String cdnBase(String apiHost) {
        for (int i = 0; i < API_HOSTS.length; i++) {
            if (API_HOSTS[i].equals(apiHost)) {
                return "https://" + CDN_HOSTS[i];
            }
        }
        return "https://" + CDN_HOSTS[0];
    }

    private static void makeCertificate(File dir, File keyStore, File trustStore) throws IOException, InterruptedException {
        dir.mkdirs();
        Files.deleteIfExists(keyStore.toPath());
        Files.deleteIfExists(trustStore.toPath());
        File cert = new File(dir, "server.crt");
        StringBuilder san = new StringBuilder("SAN=");
        List<String> hosts = new ArrayList<>(List.of(API_HOSTS));
        hosts.addAll(List.of(CDN_HOSTS));
        hosts.addAll(List.of(OTHER_HOSTS));
        hosts.addAll(List.of(IDENTITY_HOSTS));
        hosts.addAll(List.of(CONTACT_HOSTS));
        hosts.addAll(List.of(REMOTE_CONFIG_HOSTS));
        for (String host : hosts) {
            san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
        }
        keytool("-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=stand-in server", "-ext", san.toString(), "-keystore", keyStore.getPath(),
                "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-alias", "stand-in", "-keystore", keyStore.getPath(), "-storepass", PASSWORD,
                "-rfc", "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "stand-in", "-file", cert.getPath(), "-keystore",
                trustStore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool " + args[0] + " failed: " + output);
        }
    }

    private static SSLContext sslContext(File keyStoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        // The first provider's TLS: under Robolectric that is Conscrypt, whose EC parameters the
        // JDK's own TLS cannot read. An engine made now sets the TLS classes up with the providers
        // of the moment.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        context.createSSLEngine();
        return context;
    }

    /** A request as a backend sees it, with the helpers that answer it. */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String host;
        /** The path below the API's base path ("/prod/", "/dev/", "/integration/"), or the CDN's path. */
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        private byte[] body;

        Call(HttpExchange exchange, boolean api) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            String host = exchange.getRequestHeaders().getFirst("Host");
            this.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            String raw = exchange.getRequestURI().getRawPath();
            String path = raw.startsWith("/") ? raw.substring(1) : raw;
            if (api) {
                int slash = path.indexOf('/');
                path = slash < 0 ? "" : path.substring(slash + 1);
            }
            this.path = path;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(decode(name), decode(value));
                }
            }
        }

        static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        byte[] body() throws IOException {
            if (body == null) {
                body = exchange.getRequestBody().readAllBytes();
            }
            return body;
        }

        /** The JSON body as maps and lists; an empty body reads as an empty object. */
        @SuppressWarnings("unchecked")
        Map<String, Object> jsonBody() throws IOException {
            String text = new String(body(), StandardCharsets.UTF_8).trim();
            Object value = text.isEmpty() ? Map.of() : Json.parse(text);
            if (!(value instanceof Map)) {
                throw new IllegalArgumentException("a JSON object is expected");
            }
            return (Map<String, Object>) value;
        }

        void json(int code, Object value) throws IOException {
            send(code, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        void error(int code, String message) throws IOException {
            json(code, Map.of("error", message));
        }

        void send(int code, String type, byte[] bytes) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                exchange.getResponseBody().write(bytes);
            }
        }
    }
}
