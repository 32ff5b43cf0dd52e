package com.drarovan.base.io;

/**
 * Asks the user a question that takes a yes or a no.
 */
public interface QuestionPrompt {
    /** @return whether the answer is yes; the caller waits for it */
    boolean ask(String message);
}
