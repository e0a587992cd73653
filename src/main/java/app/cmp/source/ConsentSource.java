package app.cmp.source;

/**
 * Reads the user's stored consent: 1 reading failed, 2 no consent given yet, 3 something
 * accepted, 4 nothing accepted.
 */
public interface ConsentSource {
    int consentStatus();
}
