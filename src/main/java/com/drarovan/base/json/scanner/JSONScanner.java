/*
 * Reads characters one at a time with a one-character lookahead, skips whitespace and returns one
 * token per call to next, giving END once input runs out. Each token carries the line and column
 * of its first character, tracked as characters are read. Punctuation and strings are decided by
 * their first character. Numbers take every character that can belong to one and then check the
 * whole against the JSON number form, while identifiers run on letters, digits, '_' and '.'.
 */
package com.drarovan.base.json.scanner;

import java.io.IOException;
import java.io.Reader;

/**
 * Cuts a JSON text into tokens. Besides JSON's own tokens it returns bare identifiers (letters,
 * digits, '_' and '.', not starting with a digit), of which true, false and null are JSON's.
 */
public class JSONScanner {
    private final Reader reader;
    private int line = 1;
    private int column = 0;
    /**
     * -2 means no character is waiting, because -1 already means end of input.
     */
    private int pending = -2;

    public JSONScanner(final Reader reader) {
        this.reader = reader;
    }

    public Token next() throws JSONScannerException, IOException {
        int c = read();
        while (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
            c = read();
        }
        // Taken after the first character has been read, so the column is that character's own,
        // counted from 1.
        final Position position = new Position(line, column);
        switch (c) {
            case -1: return new Token(TokenType.END, "", position);
            case '{': return new Token(TokenType.BEGIN_OBJECT, "{", position);
            case '}': return new Token(TokenType.END_OBJECT, "}", position);
            case '[': return new Token(TokenType.BEGIN_LIST, "[", position);
            case ']': return new Token(TokenType.END_LIST, "]", position);
            case ':': return new Token(TokenType.COLON, ":", position);
            case ',': return new Token(TokenType.COMMA, ",", position);
            case '"': return new Token(TokenType.STRING, readString(), position);
            default:
        }
        final StringBuilder text = new StringBuilder().append((char) c);
        if (c == '-' || Character.isDigit(c)) {
            // Collects greedily and checks afterwards: 1.2.3 and 01 are taken whole and then
            // rejected, and a lone - fails too.
            while (isNumberPart(peek())) {
                text.append((char) read());
            }
            if (!text.toString().matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
                throw new JSONScannerException("Malformed number '" + text + "'", position);
            }
            return new Token(TokenType.NUMBER, text.toString(), position);
        }
        if (Character.isLetter(c) || c == '_') {
            // peek leaves the character in place, so the first one that does not fit is left for
            // the next call.
            while (Character.isLetterOrDigit(peek()) || peek() == '_' || peek() == '.') {
                text.append((char) read());
            }
            return new Token(TokenType.IDENTIFIER, text.toString(), position);
        }
        throw new JSONScannerException("Unexpected character '" + (char) c + "'", position);
    }

    private String readString() throws JSONScannerException, IOException {
        final StringBuilder text = new StringBuilder();
        for (int c = read(); c != '"'; c = read()) {
            // A raw newline inside the quotes is an error, and so is the end of input.
            if (c == -1 || c == '\n') {
                throw new JSONScannerException("Unterminated string", new Position(line, column));
            }
            if (c == '\\') {
                c = read();
                switch (c) {
                    case '"', '\\', '/' -> text.append((char) c);
                    case 'b' -> text.append('\b');
                    case 'f' -> text.append('\f');
                    case 'n' -> text.append('\n');
                    case 'r' -> text.append('\r');
                    case 't' -> text.append('\t');
                    case 'u' -> {
                        final StringBuilder hex = new StringBuilder();
                        for (int i = 0; i < 4; i++) {
                            hex.append((char) read());
                        }
                        // A stream that ends inside the four digits yields (char) -1, which fails
                        // this check.
                        if (!hex.toString().matches("[0-9a-fA-F]{4}")) {
                            throw new JSONScannerException("Bad unicode escape", new Position(line, column));
                        }
                        // Four hex digits give one UTF-16 unit, so a surrogate pair arrives as two
                        // escapes and is appended one half at a time.
                        text.append((char) Integer.parseInt(hex.toString(), 16));
                    }
                    default -> throw new JSONScannerException("Bad escape", new Position(line, column));
                }
            } else {
                text.append((char) c);
            }
        }
        return text.toString();
    }

    private static boolean isNumberPart(final int c) {
        return Character.isDigit(c) || c == '.' || c == 'e' || c == 'E' || c == '+' || c == '-';
    }

    private int peek() throws IOException {
        if (pending == -2) {
            pending = reader.read();
        }
        return pending;
    }

    private int read() throws IOException {
        final int c = peek();
        pending = -2;
        // A newline moves to the next line with the column at 0, so the next character lands at
        // column 1.
        if (c == '\n') {
            line++;
            column = 0;
        } else {
            column++;
        }
        return c;
    }
}
