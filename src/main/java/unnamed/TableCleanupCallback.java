/*
 * Runs EventDatabase's table cleanup for one stored table name on the database it is applied to.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TableCleanupCallback implements DatabaseFunction {

  public final EventDatabase tracker;
  public final String tableName;

  public TableCleanupCallback(EventDatabase tracker, String tableName) {
    this.tracker = tracker;
    this.tableName = tableName;
  }

  @Override
  public final Object apply(Object database) {
    EventDatabase.cleanupTable(
        (SQLiteDatabase) database, tableName);
    return null;
  }
}
