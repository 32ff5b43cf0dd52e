/*
 * Holds a token's type, its text and the position of its first character. END carries empty text,
 * and punctuation carries its own character.
 */
package com.drarovan.base.json.scanner;

/**
 * One token of a scanned text. For a string the text is the decoded value, without quotes.
 */
public class Token {
    private final TokenType type;
    private final String text;
    private final Position position;

    public Token(final TokenType type, final String text, final Position position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }

    public TokenType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public Position getPosition() {
        return position;
    }
}
