/*
 * Holds a sample file's path and its length in frames, both fixed at construction, and an analyzer
 * made new for each instance.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.sample_analysis.SampleAnalyzer;

import java.io.File;

/**
 * An audio file that samples are played from: its path, its length in frames and its analyzer.
 */
public class SampleFile {
    private final File path;
    /**
     * Length in frames as given to the constructor; nothing here checks it against the file.
     */
    private final long length;
    private final SampleAnalyzer analyzer = new SampleAnalyzer();

    public SampleFile(final File path, final long length) {
        this.path = path;
        this.length = length;
    }

    public File getPath() {
        return path;
    }

    public long getLength() {
        return length;
    }

    public SampleAnalyzer getAnalyzer() {
        return analyzer;
    }
}
