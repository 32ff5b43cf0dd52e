/*
 * Names each kind of token the scanner returns, including END at the end of input.
 */
package com.drarovan.base.json.scanner;

public enum TokenType {
    BEGIN_OBJECT, END_OBJECT, BEGIN_LIST, END_LIST, COLON, COMMA, STRING, NUMBER, IDENTIFIER, END
}
