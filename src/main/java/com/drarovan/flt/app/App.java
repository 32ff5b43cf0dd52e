/*
 * Keeps the single Application in a static field: the constructor records it, and exit clears it
 * through clearInstance.
 */
package com.drarovan.flt.app;

/**
 * The application object under its short name: {@link #getInstance()} returns the one
 * {@link Application}, which holds the members.
 */
public abstract class App {
    private static Application instance;

    /**
     * Package-private, and the cast fails for any subclass but Application.
     */
    App() {
        assert instance == null : "one application per program";
        instance = (Application) this;
    }

    /** The running application, or null before it is created and after it has ended. */
    public static Application getInstance() {
        return instance;
    }

    static void clearInstance() {
        instance = null;
    }
}
