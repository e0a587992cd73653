package app.pmc;

/**
 * Adds getToken to TokenSource, a second token read alongside loadToken.
 */
public interface SessionTokens extends TokenSource {
  String getToken();
}
