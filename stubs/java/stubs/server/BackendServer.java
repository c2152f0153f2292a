/*
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on localhost serving what the app calls: the factor API (app/api/FactorApi),
 * the SSO push API (app/api/PushApi), feedback (app/api/ApiClient), the error-code language pack, the
 * domain list and the cloud backup API behind ucore.UCoreClient. It keeps its state in memory and
 * computes every answer from it. Calls under /admin play the part of a site: they enrol accounts and
 * ask for sign-ins. Run alone (port 0 takes a free port):
 *   mvn -B -o compile exec:java -Dexec.mainClass=stubs.server.BackendServer -Dbackend.port=8080
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PKCS8Generator;

public final class BackendServer {
    /** The code of a successful JsonResult. */
    public static final String SUCCESS = "SUCCESS";
    /** The error codes this server answers with (as code and msg) and their English texts (the language pack). */
    public static final Map<String, String> ERRORS = new LinkedHashMap<>();

    static {
        ERRORS.put("E_C_MFA_FACTOR_NOT_FOUND", "This account is no longer enrolled.");
        ERRORS.put("E_U_MFA_PUSH_DEVICE_NOT_FOUND", "This device is not registered for the account.");
        ERRORS.put("E_U_MFA_FACTOR_NOT_ACTIVATED", "This account has not been activated.");
        ERRORS.put("E_C_MFA_INVALID_TOKEN", "The request token is invalid.");
        ERRORS.put("E_C_MFA_INVALID_PASSCODE", "The verification code is incorrect.");
        ERRORS.put("E_C_MFA_INVALID_RECONFIRM_CODE", "The confirmation code does not match.");
        ERRORS.put("E_C_MFA_TRANSACTION_NOT_FOUND", "This sign-in request has expired or was answered.");
        ERRORS.put("E_C_WORKSPACE_NOT_FOUND", "The workspace was not found.");
    }

    /** An account a site enrolled: an enterprise push factor or a UI SSO push authenticator. */
    public static final class Factor {
        public final String id, wid, issuer, account, setupCode;
        public final String tempToken = token();
        public String userId = token(), secret, stateToken, deviceId, publicKey, appToken, authToken;
        public boolean active;
        public final Map<String, JsonObject> pending = new LinkedHashMap<>();

        Factor(String id, String wid, String issuer, String account, String setupCode) {
            this.id = id;
            this.wid = wid;
            this.issuer = issuer;
            this.account = account;
            this.setupCode = setupCode;
        }
    }

    /** One of the hosts that the app takes as an SSO host (AppUtils.isSsoHost). */
    public static final String SSO_HOST = "sso.login.example";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    public final Map<String, Factor> factors = new LinkedHashMap<>();
    /** Answers as the app sent them: transactionId, account, approved, reconfirmCode. */
    public final List<JsonObject> answers = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Per cloud user: uploaded files by path, and the encryption key (private_key, public_key, pepper). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, JsonObject> keys = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            try {
                synchronized (this) {
                    handle(exchange);
                }
            } catch (Exception e) {
                send(exchange, 500, json(e.toString()));
            }
        });
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(System.getProperty("backend.port", args.length > 0 ? args[0] : "8080")));
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Enrols an enterprise push account, as a workspace would; returns the QR code's uiverify:// URI. */
    public synchronized String enrol(String issuer, String account) {
        Factor f = new Factor(token(), token(), issuer, account, null);
        factors.put(f.id, f);
        return "uiverify://totp/" + enc(issuer) + ":" + enc(account) + "?issuer=" + enc(issuer) + "&fid=" + f.id
                + "&wid=" + f.wid + "&t=" + f.tempToken + "&env=custom";
    }

    /**
     * Offers a UI SSO push authenticator; returns the setup URI with id and setup_code, on the app's SSO host
     * SSO_HOST over plain http. The app's calls to that host reach this server when the JVM's http proxy
     * (http.proxyHost, http.proxyPort) points at it; calls to localhost stay direct.
     */
    public synchronized String offerSso(String issuer, String account) {
        Factor f = new Factor(token(), null, issuer, account, token());
        factors.put(f.id, f);
        return "http://" + SSO_HOST + "/sso/register?id=" + f.id + "&setup_code=" + f.setupCode + "&issuer=" + enc(issuer) + "&account=" + enc(account);
    }

    /**
     * A site asks the account's owner to approve a sign-in: the request waits until the app answers.
     * reconfirmMethod "tap" or "input" makes the app ask for the code shown to the user.
     */
    public synchronized JsonObject requestSignIn(String factorId, String appName, String ip, String reconfirmMethod) {
        Factor f = factors.get(factorId);
        JsonObject bean = new JsonObject();
        String tx = token();
        bean.addProperty("messageType", "verify");
        bean.addProperty("account", f.account);
        bean.addProperty("issuer", f.issuer);
        bean.addProperty("appName", appName);
        bean.addProperty("title", appName);
        bean.addProperty("ip", ip);
        bean.addProperty("host", ip);
        bean.addProperty("time", String.valueOf(System.currentTimeMillis()));
        if (f.setupCode != null) {
            bean.addProperty("push_tx_id", tx);
            bean.addProperty("authenticator_id", f.id);
        } else {
            bean.addProperty("transactionId", tx);
            bean.addProperty("session", token());
            bean.addProperty("userId", f.userId);
            bean.addProperty("factorId", f.id);
            // The push carries the token its answer is sent with, as the waiting list does.
            if (f.stateToken != null) bean.addProperty("stateToken", f.stateToken);
        }
        if (reconfirmMethod != null) {
            List<String> codes = new ArrayList<>();
            for (int i = 0; i < 3; i++) codes.add(String.format("%02d", random.nextInt(100)));
            bean.addProperty("reconfirmMethod", reconfirmMethod);
            bean.addProperty("reconfirmCodes", String.join(",", codes));
            bean.addProperty("expectedCode", codes.get(random.nextInt(3)));
        }
        f.pending.put(tx, bean);
        return bean;
    }

    private static final Pattern FACTOR = Pattern.compile("/mfa/api/v2/(auth|public)/factors/([^/]+)/(.+)");
    private static final Pattern SSO = Pattern.compile("/api/sso/v1/user/self/mfa/push/([^/]+)(/[a-z]+)?");

    private void handle(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        Matcher m;
        if (path.equals("/core-workspace/api/v1/public/resource/domains")) {
            JsonObject domains = new JsonObject();
            domains.addProperty("web_file", base(ex) + "/static");
            send(ex, 200, ok(domains));
        } else if (path.equals("/static/language-packs.json")) {
            JsonObject pack = new JsonObject();
            ERRORS.forEach((code, text) -> {
                JsonObject msg = new JsonObject();
                msg.addProperty("id", code);
                msg.addProperty("en-US", text);
                pack.add(code, msg);
            });
            send(ex, 200, pack);
        } else if (path.equals("/domains")) {
            JsonArray list = new JsonArray();
            JsonObject custom = new JsonObject();
            custom.addProperty("env", "custom");
            custom.addProperty("url", base(ex));
            list.add(custom);
            send(ex, 200, list);
        } else if (path.equals("/core-workspace/api/v1/public/workspace/endpoints/fetch")) {
            String wid = parse(body).get("id").getAsString();
            if (factors.values().stream().noneMatch(f -> wid.equals(f.wid))) {
                send(ex, 200, error("E_C_WORKSPACE_NOT_FOUND"));
                return;
            }
            JsonObject endpoint = new JsonObject();
            for (String k : new String[]{"api", "cloud", "login", "portal"}) endpoint.addProperty(k, base(ex));
            endpoint.addProperty("env", ex.getRequestHeaders().getFirst("env_fix"));
            endpoint.addProperty("token_key", "token");
            endpoint.addProperty("refresh_token_key", "refresh_token");
            send(ex, 200, ok(endpoint));
        } else if ((m = FACTOR.matcher(path)).matches()) {
            Factor f = factors.get(m.group(2));
            send(ex, 200, f == null || f.setupCode != null ? error("E_C_MFA_FACTOR_NOT_FOUND") : factor(ex, f, m.group(3), body));
        } else if ((m = SSO.matcher(path)).matches()) {
            Factor f = factors.get(m.group(1));
            String action = m.group(2) == null ? "" : m.group(2);
            if (f == null || f.setupCode == null) {
                send(ex, 404, json("not found"));
            } else if (action.equals("/verify")) {
                JsonObject req = parse(body);
                if (!f.setupCode.equals(str(req, "setup_code"))) {
                    send(ex, 400, json("setup code"));
                    return;
                }
                f.secret = secret();
                f.authToken = token();
                f.appToken = str(req, "token");
                f.active = true;
                JsonObject account = new JsonObject();
                account.addProperty("secret", f.secret);
                account.addProperty("type", "push");
                account.addProperty("name", str(req, "name"));
                account.addProperty("id", f.id);
                account.addProperty("created", String.valueOf(System.currentTimeMillis()));
                account.addProperty("status", "active");
                account.addProperty("token", f.authToken);
                send(ex, 200, account);
            } else if ((action.equals("/transactions") || action.equals("/unregister"))
                    && (f.authToken == null || !f.authToken.equals(ex.getRequestHeaders().getFirst("Authorization")))) {
                send(ex, 401, json("unauthorized"));
            } else if (action.equals("/transactions")) {
                JsonObject data = new JsonObject();
                data.add("transactions", beans(f));
                send(ex, 200, data);
            } else if (action.equals("/unregister")) {
                factors.remove(f.id);
                send(ex, 204, (byte[]) null);
            } else if (!totp(f.secret, str(parse(body), "oneTimePassword"))) {
                send(ex, 403, json("E_C_MFA_INVALID_PASSCODE"));
            } else if (action.equals("/approve")) {
                JsonObject req = parse(body);
                JsonObject tx = f.pending.remove(str(req, "push_tx_id"));
                if (tx == null) {
                    send(ex, 404, json("E_C_MFA_TRANSACTION_NOT_FOUND"));
                    return;
                }
                answer(f, str(req, "push_tx_id"), req.get("approved").getAsBoolean(), null);
                JsonObject result = new JsonObject();
                JsonArray otp = new JsonArray();
                otp.add(str(req, "oneTimePassword"));
                result.add("oneTimePassword", otp);
                send(ex, 200, result);
            } else if (method.equals("PATCH")) {
                f.appToken = str(parse(body), "token");
                f.authToken = token();
                JsonObject result = new JsonObject();
                result.addProperty("token", f.authToken);
                result.addProperty("status", "true".equals(query.get("skip_confirmation")) ? "active" : "pending");
                send(ex, 200, result);
            } else {
                f.appToken = str(parse(body), "token");
                send(ex, 204, (byte[]) null);
            }
        } else if (path.equals("/feedback") && method.equals("POST")) {
            Map<String, String> fields = form(new String(body, StandardCharsets.UTF_8));
            feedback.add(fields);
            send(ex, 200, ok(String.valueOf(feedback.size())));
        } else if (path.startsWith("/api/backup/v1/")) {
            cloud(ex, method, path.substring(15), query, body);
        } else if (path.startsWith("/files/")) {
            if (method.equals("PUT")) {
                files.put(path, body);
                send(ex, 200, (byte[]) null);
            } else {
                send(ex, files.containsKey(path) ? 200 : 404, files.get(path));
            }
        } else if (path.startsWith("/admin/")) {
            JsonObject req = body.length == 0 ? new JsonObject() : parse(body);
            JsonObject res = new JsonObject();
            if (path.equals("/admin/enrol")) res.addProperty("uri", enrol(str(req, "issuer"), str(req, "account")));
            else if (path.equals("/admin/sso")) res.addProperty("uri", offerSso(str(req, "issuer"), str(req, "account")));
            else if (path.equals("/admin/push")) res = requestSignIn(str(req, "factor"), str(req, "appName"), ex.getRemoteAddress().getHostString(), str(req, "reconfirmMethod"));
            else res = state();
            send(ex, 200, res);
        } else {
            send(ex, 404, json("not found"));
        }
    }

    /** The factor calls: data that only the enrolled device may read goes out encrypted with its key. */
    private JsonObject factor(HttpExchange ex, Factor f, String call, byte[] body) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String device = ex.getRequestHeaders().getFirst("x-device-id");
        if (call.equals("lifecycle/enroll")) {
            if (!f.tempToken.equals(auth)) return error("E_C_MFA_INVALID_TOKEN");
            JsonObject entity = parse(body);
            f.publicKey = str(entity, "publicKey");
            f.appToken = str(entity, "appToken");
            f.deviceId = token();
            f.secret = secret();
            f.stateToken = token();
            JsonObject secret = new JsonObject();
            secret.addProperty("stateToken", f.stateToken);
            secret.addProperty("userId", f.userId);
            secret.addProperty("deviceId", f.deviceId);
            secret.addProperty("secret", f.secret);
            return ok(seal(f, secret));
        }
        if (call.equals("lifecycle/restore")) {
            JsonObject been = parse(body);
            if (!f.userId.equals(str(been, "user_id"))) return error("E_U_MFA_PUSH_DEVICE_NOT_FOUND");
            if (!totp(f.secret, str(been, "pass_code"))) return error("E_C_MFA_INVALID_PASSCODE");
            f.deviceId = token();
            f.publicKey = str(been, "public_key");
            f.appToken = str(been, "app_token");
            JsonObject restored = new JsonObject();
            restored.addProperty("device_id", f.deviceId);
            restored.addProperty("user_id", f.userId);
            restored.addProperty("workspace_id", f.wid);
            restored.addProperty("transaction_id", token());
            return ok(restored);
        }
        if (f.deviceId == null || !f.deviceId.equals(device)) return error("E_U_MFA_PUSH_DEVICE_NOT_FOUND");
        if (call.equals("lifecycle/activate")) {
            if (!f.stateToken.equals(auth)) return error("E_C_MFA_INVALID_TOKEN");
            if (!totp(f.secret, str(parse(body), "passCode"))) return error("E_C_MFA_INVALID_PASSCODE");
            f.active = true;
            JsonObject active = new JsonObject();
            active.addProperty("transactionId", token());
            active.addProperty("result", SUCCESS);
            return ok(seal(f, active));
        }
        if (!f.active) return error("E_U_MFA_FACTOR_NOT_ACTIVATED");
        if (call.equals("lifecycle/verify")) {
            if (!f.stateToken.equals(auth)) return error("E_C_MFA_INVALID_TOKEN");
            byte[] sealed = Base64.getDecoder().decode(new String(body, StandardCharsets.UTF_8).trim());
            JsonObject entity = parse(rsa(Cipher.DECRYPT_MODE, publicKey(f), sealed));
            if (!totp(f.secret, str(entity, "passCode"))) return error("E_C_MFA_INVALID_PASSCODE");
            String id = str(entity, "transactionId");
            JsonObject tx = f.pending.get(id);
            if (tx == null) return error("E_C_MFA_TRANSACTION_NOT_FOUND");
            boolean approved = entity.get("approved").getAsBoolean();
            String expected = str(tx, "expectedCode");
            if (approved && expected != null && !expected.equals(str(entity, "reconfirmCode"))) {
                return error("E_C_MFA_INVALID_RECONFIRM_CODE");
            }
            f.pending.remove(id);
            answer(f, id, approved, str(entity, "reconfirmCode"));
            JsonObject result = new JsonObject();
            result.addProperty("result", approved ? "APPROVED" : "DENIED");
            result.addProperty("transactionId", id);
            result.addProperty("expiredAt", String.valueOf(System.currentTimeMillis()));
            return ok(seal(f, result));
        }
        if (!totp(f.secret, str(parse(body), "passCode"))) return error("E_C_MFA_INVALID_PASSCODE");
        switch (call) {
            case "transactions":
                f.stateToken = token();
                JsonObject list = new JsonObject();
                list.addProperty("stateToken", f.stateToken);
                list.add("messages", beans(f));
                return ok(seal(f, list));
            case "migrate":
                JsonObject migrated = new JsonObject();
                migrated.addProperty("workspaceId", f.wid);
                migrated.addProperty("deviceId", f.deviceId);
                migrated.addProperty("env", "custom");
                return ok(seal(f, migrated));
            case "token":
                f.appToken = str(parse(body), "appToken");
                return ok("");
            default: // reset
                factors.remove(f.id);
                return ok("");
        }
    }

    /** The cloud backup API: one encryption key pair per user, and the user's uploaded files. */
    private void cloud(HttpExchange ex, String method, String call, Map<String, String> query, byte[] body) throws Exception {
        String user = ex.getRequestHeaders().getFirst("x-user-id");
        user = user == null ? "default" : user;
        if (call.equals("encryption-key") && method.equals("POST")) {
            if (keys.containsKey(user)) {
                send(ex, 400, json("key exists"));
                return;
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            JsonObject key = new JsonObject();
            String pepper = token();
            char[] password = (str(parse(body), "password_hash") + pepper).toCharArray();
            key.addProperty("private_key", pem(new JcaPKCS8Generator(pair.getPrivate(),
                    new JceOpenSSLPKCS8EncryptorBuilder(PKCS8Generator.AES_256_CBC).setProvider(new BouncyCastleProvider()).setPassword(password).build()).generate()));
            key.addProperty("public_key", pem(pair.getPublic()));
            key.addProperty("pepper", pepper);
            keys.put(user, key);
            send(ex, 200, key.get("public_key"));
        } else if (call.equals("encryption-key")) {
            send(ex, keys.containsKey(user) ? 200 : 404, keys.get(user));
        } else if (call.equals("upload-url")) {
            JsonObject req = parse(body);
            JsonObject url = new JsonObject();
            url.addProperty("url", base(ex) + "/files/" + enc(user) + "/" + enc(str(req, "app")) + "/" + enc(str(req, "name")));
            send(ex, 200, url);
        } else {
            String folder = "/files/" + enc(user) + "/" + enc(query.get("app")) + "/";
            JsonArray backups = new JsonArray();
            files.forEach((path, bytes) -> {
                if (!path.startsWith(folder)) return;
                JsonObject backup = new JsonObject();
                backup.addProperty("name", path.substring(folder.length()));
                backup.addProperty("url", base(ex) + path);
                backup.addProperty("size", bytes.length);
                backups.add(backup);
            });
            send(ex, 200, backups);
        }
    }

    private void answer(Factor f, String transactionId, boolean approved, String reconfirmCode) {
        JsonObject answer = new JsonObject();
        answer.addProperty("transactionId", transactionId);
        answer.addProperty("account", f.account);
        answer.addProperty("approved", approved);
        answer.addProperty("reconfirmCode", reconfirmCode);
        answers.add(answer);
    }

    private JsonArray beans(Factor f) {
        JsonArray list = new JsonArray();
        for (JsonObject bean : f.pending.values()) {
            JsonObject copy = bean.deepCopy();
            copy.remove("expectedCode");
            list.add(copy);
        }
        return list;
    }

    private JsonObject state() {
        JsonObject state = new JsonObject();
        state.add("factors", gson.toJsonTree(factors));
        state.add("answers", gson.toJsonTree(answers));
        state.add("feedback", gson.toJsonTree(feedback));
        state.add("files", gson.toJsonTree(files.keySet()));
        return state;
    }

    // Encrypts a JSON answer for the factor's device with the public key it enrolled with.
    private String seal(Factor f, JsonObject data) throws Exception {
        return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, publicKey(f), gson.toJson(data).getBytes(StandardCharsets.UTF_8)));
    }

    private static PublicKey publicKey(Factor f) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(f.publicKey)));
    }

    /** RSA/ECB/PKCS1Padding over blocks, as crypto.CryptoUtil does on the device. */
    public static byte[] rsa(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        int size = ((RSAKey) key).getModulus().bitLength() / 8, block = mode == Cipher.ENCRYPT_MODE ? size - 11 : size;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        return out.toByteArray();
    }

    /** RFC 6238 (SHA1, 6 digits, 30 s) with one period of leeway each side. */
    public static boolean totp(String secret, String code) throws Exception {
        if (secret == null || code == null) return false;
        long step = System.currentTimeMillis() / 30000;
        for (long t = step - 1; t <= step + 1; t++) {
            if (hotp(secret, t).equals(code)) return true;
        }
        return false;
    }

    public static String hotp(String secret, long counter) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(base32(secret), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(counter).array());
        int o = h[h.length - 1] & 0xf;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1000000);
    }

    private static byte[] base32(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : s.toUpperCase().toCharArray()) {
            int v = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            if (v < 0) continue;
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    private String secret() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 32; i++) s.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(random.nextInt(32)));
        return s.toString();
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String pem(Object object) throws IOException {
        StringWriter out = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(out)) {
            writer.writeObject(object);
        }
        return out.toString();
    }

    private JsonObject ok(Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", SUCCESS);
        result.add("data", gson.toJsonTree(data));
        return result;
    }

    private static JsonObject error(String code) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", code);
        return result;
    }

    private static JsonObject json(String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("msg", msg);
        return result;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject parse(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    private void send(HttpExchange ex, int code, JsonElement json) throws IOException {
        send(ex, code, json == null ? null : gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes == null || bytes.length == 0 ? -1 : bytes.length);
        if (bytes != null && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
