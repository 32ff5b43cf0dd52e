/*
 * Holds the engine login name, its password and the semaphore name, each fixed at construction and
 * only read back through getters.
 */
package com.drarovan.ramona.core;

/**
 * The account under which the program logs in to the engine, and the name of the semaphore that
 * bounds the engine's queue of answers.
 */
public class Config {
    private final String userName;
    private final String password;
    private final String semaphoreName;

    public Config(final String userName, final String password, final String semaphoreName) {
        this.userName = userName;
        this.password = password;
        this.semaphoreName = semaphoreName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getSemaphoreName() {
        return semaphoreName;
    }
}
