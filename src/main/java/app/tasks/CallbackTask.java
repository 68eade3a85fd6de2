/*
 * AsyncTask base whose post-execute step casts the result to String and hands it to finish. finish
 * detaches the listener and completes the attached TaskHolder if one is set.
 */
package app.tasks;

import android.os.AsyncTask;

import androidx.appcompat.widget.b0_2;

import work.TaskHolder;

public abstract class CallbackTask extends AsyncTask {
  public final b0_2 owner;
  public TaskHolder holder;

  public CallbackTask(b0_2 taskOwner) {
    owner = taskOwner;
  }

  public void finish(String payload) {
    TaskHolder holder = this.holder;

    if (holder != null) {
      // The listener is cleared before complete runs, and a null holder makes finish a no-op.
      holder.listener = null;
      holder.complete();
    }
  }

  @Override
  public void onPostExecute(Object payload) {
    finish((String) payload);
  }
}
