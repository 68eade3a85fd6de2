package app.tasks;

public final class EmptyTask extends CallbackTask {
  protected EmptyTask() {
    super(null);
  }

  @Override
  public Object doInBackground(Object[] params) {
    // Passes null to owner.c and returns null, so finish receives a null payload.
    owner.c(null);
    return null;
  }
}
