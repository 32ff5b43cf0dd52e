package com.drarovan.ramona.undo;

import com.drarovan.base.platform.Platform;

import unnamed.SafeThread;

/**
 * This class makes sure that exceptions that happen in the undo context thread
 * get reported.
 */
class ExceptionReportingThread extends SafeThread
{
  ExceptionReportingThread(final UndoContext undoContext,
                           final String threadName,
                           final int stackSize)
  {
    super(threadName, stackSize);

    owner = undoContext;
  }

  @Override
  public void run()
  {
    // Runs on the new thread itself, before any work done in super.run().
    Platform.initializeThread();
    super.run();
  }

  @Override
  protected void handleException(final Throwable exception)
  {
    // Base handling runs first, and then the owning undo context is told about the failure.
    super.handleException(exception);
    owner.handleThreadException(exception);
  }

  final UndoContext owner;
}
