package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

/**
 * Runs its commands on a wrapped executor and keeps a handler bound to the main looper.
 */
public final class MainThreadExecutor implements Executor {

  /**
   * Commands go to this wrapped executor; mainHandler is not used by execute.
   */
  public final SerialExecutorImpl executor;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Posts its commands to mainHandler, so they run on the main thread.
   */
  public final Executor callback = mainHandler::post;



  public MainThreadExecutor(Executor parent) {
    executor = new SerialExecutorImpl(parent);
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }


}
