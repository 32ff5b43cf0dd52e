package com.drarovan.ramona.core;

/**
 * Something that happened to the objects of a document, handed to a {@link Notifier}.
 */
public class Event {
}
