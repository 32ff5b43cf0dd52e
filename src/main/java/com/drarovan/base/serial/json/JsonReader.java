/*
 * Parses tokens from a JSONScanner into plain values: maps, lists, strings, Long or Double
 * numbers, Booleans and null. Each method consumes exactly the tokens of the value it returns,
 * recursing through readObject and the private readValue. An identifier other than true, false or
 * null must come before an object. The factory that getType gives for that name turns the object
 * into a typed value, which is the form JsonWriter.writeTyped writes.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.DocumentNode;
import com.drarovan.base.json.scanner.JSONScanner;
import com.drarovan.base.json.scanner.JSONScannerException;
import com.drarovan.base.json.scanner.Token;
import com.drarovan.base.json.scanner.TokenType;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerializationException;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class JsonReader extends SerialReader {
    private final JSONScanner scanner;

    public JsonReader(final Reader reader) {
        scanner = new JSONScanner(reader);
    }

    @Override
    public Object readValue() throws SerializationException, IOException {
        return readValue(next());
    }

    @Override
    public float readFloat(final float min, final float max) throws SerializationException, IOException {
        // The range check is inclusive: with min 0 and max 1, the text 1 passes and 1.5 throws
        // ValueOutOfRangeException.
        final Token token = expect(next(), TokenType.NUMBER);
        final float value = Float.parseFloat(token.getText());
        if (value < min || value > max) {
            throw new ValueOutOfRangeException(token, value, min, max);
        }
        return value;
    }

    private Object readValue(final Token token) throws SerializationException, IOException {
        switch (token.getType()) {
            case BEGIN_OBJECT:
                return readObject();
            // The opening bracket is already consumed; after each item a comma is skipped, and
            // otherwise the closing bracket must follow.
            case BEGIN_LIST:
                final List<Object> list = new ArrayList<>();
                Token item = next();
                while (item.getType() != TokenType.END_LIST) {
                    list.add(readValue(item));
                    item = next();
                    if (item.getType() == TokenType.COMMA) {
                        item = next();
                    } else {
                        expect(item, TokenType.END_LIST);
                    }
                }
                return list;
            case STRING:
                return token.getText();
            case NUMBER:
                final String text = token.getText();
                // Only digits with an optional minus become a Long: 42 and -7 give Long, while 1.5
                // and 1e3 give Double; an integer past long's range makes Long.parseLong throw
                // NumberFormatException.
                return text.matches("-?\\d+") ? (Object) Long.parseLong(text) : (Object) Double.parseDouble(text);
            case IDENTIFIER:
                return readIdentifier(token);
            default:
                throw new UnexpectedTokenException(token);
        }
    }

    /**
     * Entered after the opening brace and returns after the closing one; a repeated key replaces
     * the earlier value but keeps its first position in the LinkedHashMap.
     */
    private Map<String, Object> readObject() throws SerializationException, IOException {
        final Map<String, Object> map = new LinkedHashMap<>();
        Token key = next();
        while (key.getType() != TokenType.END_OBJECT) {
            expect(key, TokenType.STRING);
            expect(next(), TokenType.COLON);
            map.put(key.getText(), readValue(next()));
            key = next();
            if (key.getType() == TokenType.COMMA) {
                key = next();
            } else {
                expect(key, TokenType.END_OBJECT);
            }
        }
        return map;
    }

    private Object readIdentifier(final Token token) throws SerializationException, IOException {
        switch (token.getText()) {
            case "true": return Boolean.TRUE;
            case "false": return Boolean.FALSE;
            case "null": return null;
            default:
        }
        // Any other identifier names a type, so an opening brace must follow at once, as in Point
        // {"x": 1}.
        final Token following = next();
        if (following.getType() != TokenType.BEGIN_OBJECT) {
            throw new UnexpectedIdentifierException(new DocumentNode(token, null));
        }
        final Function<Map<String, Object>, ?> factory = getType(token.getText());
        if (factory == null) {
            throw new UnknownTypeIdentifierException(new DocumentNode(token, token.getText()));
        }
        // This calls readObject, not readValue, because next above already consumed the brace.
        return factory.apply(readObject());
    }

    private static Token expect(final Token token, final TokenType type) throws UnexpectedTokenException {
        if (token.getType() != type) {
            throw new UnexpectedTokenException(token);
        }
        return token;
    }

    /**
     * All token reads pass through here, so scanner failures leave the class only as
     * ScannerException.
     */
    private Token next() throws ScannerException, IOException {
        try {
            return scanner.next();
        } catch (final JSONScannerException exc) {
            throw new ScannerException(exc);
        }
    }
}
