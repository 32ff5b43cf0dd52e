package com.drarovan.ramona.core;

/**
 * An event that happened to a node of the object model.
 */
public class NodeEvent extends Event {
}
