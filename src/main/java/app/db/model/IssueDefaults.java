/*
 * An empty final class with no fields, constructors or methods.
 */
package app.db.model;

public final class IssueDefaults {}
