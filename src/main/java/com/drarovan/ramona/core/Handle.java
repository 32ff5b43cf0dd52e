package com.drarovan.ramona.core;

/**
 * What an object hands out to reach one of its parts from outside (a path to a value).
 */
public interface Handle {
}
