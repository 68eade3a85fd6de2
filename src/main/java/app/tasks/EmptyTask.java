/*
 * Background task that only calls the owner's c with null and returns null, so finish receives
 * null.
 */
package app.tasks;

import androidx.appcompat.widget.b0_2;

public final class EmptyTask extends CallbackTask {
  public EmptyTask(b0_2 owner) {
    super(owner);
  }

  @Override
  public Object doInBackground(Object[] params) {
    owner.c(null);
    return null;
  }
}
