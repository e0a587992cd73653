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
    /** Sessions ended by a logout or a deleted profile: their jwt and jwtRefresh no longer pass. */
    final java.util.Set<String> endedSessions = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final byte[] key = new byte[32];
    private final SecureRandom random = new SecureRandom();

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
            // Accounts made through a sign-in provider have no password.
            if (user.email().equalsIgnoreCase(email) && user.password() != null && MessageDigest.isEqual(
                    user.password().getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8))) {
                return user;
            }
        }
        return null;
    }

    /** A signed token for the user, valid for the given seconds. */
    String sign(Seed.User user, long seconds) {
        return sign(user, seconds, null, null);
    }

    /**
     * A signed token of a session (sid, ended at logout); use "refresh" marks a jwtRefresh, which
     * only renews the session and opens nothing else.
     */
    String sign(Seed.User user, long seconds, String sid, String use) {
        long now = Instant.now().getEpochSecond();
        String header = b64(Json.write(obj("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String payload = b64(Json.write(obj("sub", user.id(), "email", user.email(), "iat", now,
                "exp", now + seconds, "sid", sid, "use", use)).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + b64(mac(header + "." + payload));
    }

    /** A new random id (sessions, one-time tokens). */
    String newId() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return b64(bytes);
    }

    /** The user of an access token this server signed, not expired nor of an ended session, or null. */
    Seed.User verify(String jwt) {
        Map<String, Object> claims = claims(jwt);
        return claims == null || claims.get("use") != null ? null : users.get((String) claims.get("sub"));
    }

    /** The user of a refresh token (use "refresh") still good, or null. */
    Seed.User verifyRefresh(String jwt) {
        Map<String, Object> claims = claims(jwt);
        return claims == null || !"refresh".equals(claims.get("use")) ? null : users.get((String) claims.get("sub"));
    }

    /** The claims of a token this server signed, not expired nor of an ended session, or null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> claims(String jwt) {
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
            return exp > Instant.now().getEpochSecond() && !endedSessions.contains(String.valueOf(claims.get("sid")))
                    ? claims : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The user of an email (any case), or null. */
    Seed.User byEmail(String email) {
        for (Seed.User user : users.values()) {
            if (user.email().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    /** A new user with no device. */
    Seed.User add(String email, String password, String firstName, String lastName) {
        Seed.User user = new Seed.User("user-" + newId(), email, password, firstName, lastName, java.util.List.of());
        users.put(user.id(), user);
        devices.put(user.id(), new LinkedHashMap<>());
        return user;
    }

    /** Replaces a user's record (new password or names). */
    Seed.User replace(Seed.User user) {
        users.put(user.id(), user);
        return user;
    }

    void remove(Seed.User user) {
        users.remove(user.id());
        devices.remove(user.id());
        lastRemoval.remove(user.id());
        promos.remove(user.id());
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
