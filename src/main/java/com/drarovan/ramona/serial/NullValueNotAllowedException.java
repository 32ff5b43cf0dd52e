package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A null value of a document where its property takes none.
 */
public class NullValueNotAllowedException extends SerializationException {
}
