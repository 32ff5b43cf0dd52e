/*
 * Pairs a scanned token with a type name and hands out the token's text and position, so messages
 * about the node can point at where it stood.
 */
package com.drarovan.base.json.scanner;

/**
 * A named node of a scanned document: an identifier, or the type identifier that stands before a
 * typed object ({@code Name { ... }}), in which case the type name is the identifier's text.
 */
public class DocumentNode {
    private final Token token;
    private final String typeName;

    public DocumentNode(final Token token, final String typeName) {
        this.token = token;
        this.typeName = typeName;
    }

    public String getText() {
        return token.getText();
    }

    public String getTypeName() {
        return typeName;
    }

    public Position getPosition() {
        return token.getPosition();
    }
}
