/*
 * Wraps a CoreNode so it can be written as a SerialObject and can expose metadata. writeTo passes
 * the output and the stored ValueFormatter to the node's own write. The metadata methods forward
 * to the node only when the node itself implements MetaDataHolder, and otherwise fall back
 * quietly.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerialObject;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MetaDataHolder;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.ramona.core.CoreNode;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import unnamed.ContractChecks;

public class SerializableAdapter implements SerialObject, MetaDataHolder
{
    public SerializableAdapter(final CoreNode delegate, final ValueFormatter defaults)
    {
        assert ContractChecks.check(delegate != null);
        assert ContractChecks.check(defaults != null);
        this.delegate = delegate;
        this.defaults = defaults;
    }

    public SerializableAdapter(final CoreNode delegate)
    {
        this(delegate, ValueFormatter.DEFAULT);
    }

    /**
     * Writes the delegate's data using the formatter.
     */
    @Override
    public void writeTo(final SerialOutput out) throws IOException
    {
        delegate.write(out, defaults);
    }

    /**
     * Direct access to delegates meta-data if possible.
     *
     * @see MetaDataHolder#getMetaData
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public Map getMetaData()
    {
        // A node without metadata support reports the shared immutable empty map, never null.
        return (delegate instanceof MetaDataHolder) ?
                ((MetaDataHolder) delegate).getMetaData() : Collections.EMPTY_MAP;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void setMetaData(final Map metadata) throws InvalidMetaDataValueException,
            MissingMetaDataValueException
    {
        // For a node without metadata support the given map is dropped and no exception is thrown.
        if (delegate instanceof MetaDataHolder)
        {
            ((MetaDataHolder) delegate).setMetaData(metadata);
        }
    }

    /**
     * Both fields are set once in the constructor; the non-null checks apply only with assertions
     * enabled.
     */
    private final CoreNode delegate;
    private final ValueFormatter defaults;
}
