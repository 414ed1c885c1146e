// Stand-in for the consent SDK's task runner: its executor posts work to the main looper.
package tasks;

import java.util.concurrent.Executor;

import consent.ThreadUtils;

public class TaskExecutor {

    public final Executor executor = command -> ThreadUtils.mainHandler.post(command);
}
