/*
 * A localized exception whose single message argument comes either from a cause's localized
 * message or from a given string.
 */
package com.drarovan.ramona.undo;

import unnamed.LocalizedException;

public class CouldNotRecoverDocumentException extends LocalizedException
{
  public CouldNotRecoverDocumentException(final Throwable cause)
  {
    super(cause);
    // getLocalizedMessage may return null, and that null then becomes the message argument.
    message = cause.getLocalizedMessage();
  }
  public CouldNotRecoverDocumentException(final String message)
  {
    this.message = message;
  }

  @Override
  protected Object[] getMessageArguments()
  {
    return new String[] {message};
  }

  private final String message;
}
