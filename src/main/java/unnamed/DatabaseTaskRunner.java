/*
 * Runs a database task on a task executor after the database has been opened.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTaskRunner {
    public DatabaseTaskRunner(final DatabaseHolder databaseHolder, final TaskExecutor taskExecutor) {
        this.databaseProvider = databaseHolder;
        this.schedulerHolder = taskExecutor;
    }

    public final void runWithDatabase(final Transformer<SQLiteDatabase, Void> task) {
        TaskExecutor executor = this.schedulerHolder;
        DatabaseHolder holder = this.databaseProvider;
        // The open step is submitted first. transformAsync then hands its result to
        // DatabaseTaskCallback, together with this runner and the task, on the same executor.
        FutureUtils.transformAsync(executor.submit(OpenDatabaseTask.create(holder)), new DatabaseTaskCallback(this, task), this.schedulerHolder);
    }

    public final DatabaseHolder databaseProvider;
    public final TaskExecutor schedulerHolder;
}
