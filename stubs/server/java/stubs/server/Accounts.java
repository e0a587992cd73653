// Stand-in for the app's backends: the users of the seed, the JSON web tokens the server signs for
// them (HS256, a key made at each run), their devices and their promo campaigns.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubs.server.Json.obj;

final class Accounts {
    final Seed seed;
    final Map<String, Seed.User> users = new LinkedHashMap<>();
    /** Devices of each user: device id -> device, in the order they were first seen. */
    final Map<String, Map<String, Seed.Device>> devices = new LinkedHashMap<>();
    /** When each user last removed a device. */
    final Map<String, Instant> lastRemoval = new LinkedHashMap<>();
    /** Campaigns each user took: user id -> campaign uuid -> end of the right. */
    final Map<String, Map<String, Instant>> promos = new LinkedHashMap<>();
    private final byte[] key = new byte[32];

    Accounts(Seed seed) {
        this.seed = seed;
        new SecureRandom().nextBytes(key);
        for (Seed.User user : seed.users) {
            users.put(user.id(), user);
            Map<String, Seed.Device> own = new LinkedHashMap<>();
            user.devices().forEach(d -> own.put(d.id(), d));
            devices.put(user.id(), own);
        }
    }

    /** The user whose password matches, or null. */
    Seed.User login(String email, String password) {
        for (Seed.User user : users.values()) {
            if (user.email().equalsIgnoreCase(email) && MessageDigest.isEqual(
                    user.password().getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8))) {
                return user;
            }
        }
        return null;
    }

    /** A signed token for the user, valid for the given seconds. */
    String sign(Seed.User user, long seconds) {
        long now = Instant.now().getEpochSecond();
        String header = b64(Json.write(obj("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String payload = b64(Json.write(obj("sub", user.id(), "email", user.email(), "iat", now,
                "exp", now + seconds)).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + b64(mac(header + "." + payload));
    }

    /** The user of a token this server signed and that has not expired, or null. */
    @SuppressWarnings("unchecked")
    Seed.User verify(String jwt) {
        if (jwt == null) {
            return null;
        }
        String[] parts = jwt.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(b64(mac(parts[0] + "." + parts[1])).getBytes(StandardCharsets.US_ASCII),
                parts[2].getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        try {
            Map<String, Object> claims = (Map<String, Object>) Json.parse(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            long exp = ((Number) claims.get("exp")).longValue();
            return exp > Instant.now().getEpochSecond() ? users.get((String) claims.get("sub")) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] mac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
