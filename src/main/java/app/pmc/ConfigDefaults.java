/*
 * Adds an int constant with value zero to the TokenSource contract.
 */
package app.pmc;

public interface ConfigDefaults extends TokenSource {
  int DEFAULT_VALUE = 0;
}
