package app.pmc;

/**
 * A one-method source of the token that the repositories send with each request.
 */
public interface TokenSource {
  String loadToken();
}
