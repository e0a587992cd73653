/*
 * Declares an empty class with no fields or methods.
 */
package app.legal;

public class LegalInfoHolder {
}
