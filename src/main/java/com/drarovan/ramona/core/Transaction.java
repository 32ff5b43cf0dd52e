package com.drarovan.ramona.core;

/**
 * A unit of changes that an owner runs between its begin and its end.
 */
public class Transaction {
}
