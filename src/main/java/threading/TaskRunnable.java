/*
 * Runnable subtype that TaskThread.addToQueue2 accepts as its task.
 */
package threading;

public interface TaskRunnable extends Runnable {
}
