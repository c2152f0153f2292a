package tasks

import java.util.concurrent.Executors

/** Runs a task off the main thread. */
object BackgroundTask {
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(task: () -> Any?) {
        executor.execute { task() }
    }
}
