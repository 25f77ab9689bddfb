/*
 * Runs on its own thread. enqueue never blocks the caller because incoming is unbounded. run moves
 * tasks one by one to taskQueue, waiting whenever taskQueue has no room.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Takes the tasks MessageUploader enqueues and puts them, in order, on the upload queue that its
 * queue loop uploads from one at a time.
 */
public class UploadWorker implements Runnable {
    private final BlockingQueue<UploadTask> incoming = new LinkedBlockingQueue<>();
    private final BlockingQueue<UploadTask> taskQueue;

    public UploadWorker(BlockingQueue<UploadTask> taskQueue) {
        this.taskQueue = taskQueue;
    }

    public void enqueue(UploadTask task) {
        incoming.add(task);
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                // take waits for a task and put waits for space, so the order from enqueue is
                // kept.
                taskQueue.put(incoming.take());
            } catch (InterruptedException e) {
                // Restoring the flag ends the while loop on its next check.
                Thread.currentThread().interrupt();
            }
        }
    }
}
