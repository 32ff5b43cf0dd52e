package com.drarovan.flt.packaging.core;

/**
 * What packs the files of a package file type; only named by {@code PackageFileType} so far.
 */
public class Packager {
}
