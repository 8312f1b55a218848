/*
 * Runs submitted tasks one at a time, in order, on a single pool thread per instance, with primary
 * and secondary as the shared instances. Each task is wrapped so an exception it throws is logged
 * rather than escaping to the pool, and a full queue logs a warning instead of throwing.
 */
package threading;

import app.util.CoroutineHelper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskThread {

    // Two further instances are created but not kept.
    static {
        new TaskThread();
        new TaskThread();
    }

    public static final TaskThread primary = new TaskThread();

    public static final TaskThread secondary = new TaskThread();

    public final ThreadPoolExecutor executor;

    public TaskThread() {
        final LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(5000);
        // With zero core threads and a maximum of one, the executor queues each task and starts
        // its one worker when none is running; that worker ends after 60 s idle. Once 5000 tasks
        // are waiting, execute throws RejectedExecutionException.
        executor = new ThreadPoolExecutor(0, 1, 60000L, TimeUnit.MILLISECONDS, linkedBlockingQueue);
    }

    public void addToQueue2(TaskRunnable task) {
        try {
            executor.execute(new InnerTask(task));
        } catch (RejectedExecutionException e) {
            CoroutineHelper.logWarn("TaskThread", "addToQueue() Exception has happened!Form rejected execution");
        }
    }

    /**
     * Runs the wrapped task and logs any exception it throws.
     */
    public static final class InnerTask implements Runnable {
        public final Runnable task;

        public InnerTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // A null task is skipped without any log entry.
            if (null != task) {
                try {
                    task.run();
                } catch (Exception e) {
                    CoroutineHelper.logWarn("TaskThread", "InnerTask : Exception has happened,"
                        + "From internal operations!");
                }
            }
        }
    }
}
