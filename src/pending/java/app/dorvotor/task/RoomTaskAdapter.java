/*
 * BaseTask subclass whose start and stop hooks do nothing and whose describe defers to BaseTask.
 */
package app.dorvotor.task;

import app.common.task.BaseTask;

public class RoomTaskAdapter extends BaseTask {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public String describe() {
        return super.describe();
    }
}
