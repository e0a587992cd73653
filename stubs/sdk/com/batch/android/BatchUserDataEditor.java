// Stand-in for the Batch push SDK's user data editor (see Batch.java): changes apply on save().
package com.batch.android;

import java.util.HashMap;
import java.util.Map;

public class BatchUserDataEditor {
    private final Map<String, Object> attributes = new HashMap<>();
    private String identifier;
    private boolean identifierSet;

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifier = identifier;
        this.identifierSet = true;
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public void save() {
        Batch.User.apply(identifier, identifierSet, attributes);
    }
}
