package com.drarovan.ramona.core;

/**
 * The copies that a copy of objects has made so far, by original.
 */
public class CopyMappings {
}
