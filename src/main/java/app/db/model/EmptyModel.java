/*
 * A class with no state and only an empty public constructor.
 */
package app.db.model;

public class EmptyModel {
    public EmptyModel() {

    }
}
