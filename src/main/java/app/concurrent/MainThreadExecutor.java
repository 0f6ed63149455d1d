package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

/**
 * Runs its commands on a wrapped executor and keeps a handler bound to the main looper.
 */
public final class MainThreadExecutor implements ThreadExecutor {

  /**
   * Commands go to this wrapped executor; mainHandler is not used by execute.
   */
  public final SerialExecutorImpl executor;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Field initializers run before the constructor body, so executor is still null when this
   * callback receives this.
   */
  public final MainHandlerCallback callback = new MainHandlerCallback(this);



  public MainThreadExecutor(Executor parent) {
    executor = new SerialExecutorImpl(parent);
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }


}
