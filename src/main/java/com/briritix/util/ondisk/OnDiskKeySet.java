/*
 * Keeps a set of strings in a temporary SQLite database file instead of in memory, with add,
 * contains and remove each running a prepared statement against a one-column table whose primary
 * key rejects duplicates. The constructor deletes any existing file and builds a fresh table, and
 * close deletes the file again, so the data lives only as long as the object. Iteration reads from
 * one result set held in fields. Calling add, remove, cleanup or iterator() closes that result
 * set, and any older iterator then throws ConcurrentModificationException on its next fetch.
 */
package com.briritix.util.ondisk;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class OnDiskKeySet implements Iterable<String> {
   private File file;
   private Connection conn;
   private PreparedStatement insert;
   private PreparedStatement testkey;
   private PreparedStatement remove;
   /**
    * results and results_stmt belong to the newest iterator; cleanup nulls both, which is how
    * older iterators find out they were replaced.
    */
   private ResultSet results;
   private Statement results_stmt;

   public OnDiskKeySet(File file) throws SQLException {
      this.file = file;
      // Removes any leftover file so the CREATE TABLE below does not fail on a table that already
      // exists.
      file.delete();
      Statement stmt;
      try {
         // Loading the class registers the driver with DriverManager; if the class is missing, the
         // error is raised as an SQLException so callers handle a single exception type.
         Class.forName("org.sqlite.JDBC");
      } catch (ClassNotFoundException ex) {
         throw new SQLException(
               "SQLite JDBC driver JAR not found (check classpath)");
      }
      conn = DriverManager.getConnection("jdbc:sqlite:"
            + file.getAbsolutePath());
      stmt = conn.createStatement();
      // SQLite skips waiting for disk syncs and keeps its rollback journal in memory, which is
      // fine because the file is deleted on close anyway.
      stmt.executeUpdate("PRAGMA synchronous=OFF;");
      stmt.executeQuery("PRAGMA journal_mode=MEMORY;").close();
      stmt.executeUpdate("CREATE TABLE keyidx (key TEXT PRIMARY KEY);");
      stmt.close();
      // OR IGNORE turns a duplicate key into a no-op, so executeUpdate returns 0 and add reports
      // false.
      insert = conn.prepareStatement(
            "INSERT OR IGNORE INTO keyidx VALUES (?);");
      testkey = conn.prepareStatement(
            "SELECT 1 FROM keyidx WHERE key = ?;");
      remove = conn.prepareStatement(
            "DELETE FROM keyidx WHERE key = ?;");
   }

   public void close() throws SQLException {
      // Closes the open result set first, then the statements, then the connection, then the file;
      // each field is nulled so a second close, for example from finalize, does nothing.
      cleanup();
      if (remove != null) { remove.close(); remove = null; }
      if (testkey != null) { testkey.close(); testkey = null; }
      if (insert != null) { insert.close(); insert = null; }
      if (conn != null) { conn.close(); conn = null; }
      if (file != null) { file.delete(); file = null; }
   }

   public boolean add(String key) throws SQLException {
      cleanup();
      insert.setString(1, key);
      // True only when a row was inserted; adding "a" twice gives true, then false.
      return (1 == insert.executeUpdate());
   }

   /**
    * Does not call cleanup, so a running iteration stays valid; the result is true when the lookup
    * returns at least one row.
    */
   public boolean contains(String key) throws SQLException {
      ResultSet rs;
      boolean contains;
      testkey.setString(1, key);
      rs = testkey.executeQuery();
      contains = rs.next();
      rs.close();
      return contains;
   }

   public boolean remove(String key) throws SQLException {
      cleanup();
      remove.setString(1, key);
      // True only if exactly one row was deleted; the primary key allows at most one.
      return (1 == remove.executeUpdate());
   }

   public void cleanup() throws SQLException {
      if (results != null) {
         results.close();
         results = null;
      }
      if (results_stmt != null) {
         results_stmt.close();
         results_stmt = null;
      }
   }

   @Override
   public Iterator<String> iterator() {
      try {
         cleanup();
         results_stmt = conn.createStatement();
         results = results_stmt.executeQuery(
               "SELECT * FROM keyidx ORDER BY key;");
      } catch (SQLException ex) { throw new RuntimeSQLException(ex); }
      return new Iterator<String>() {
         private String next_key = null;
         private boolean at_end = false;
         // Keeps the result set this iterator owns; comparing it with the shared field later shows
         // whether another call has replaced or closed it.
         private final ResultSet own_results = results;

         // Reads ahead at most one key. next_key holds that key until next() takes it, and at_end
         // stops further reads once the rows run out; at that point the shared result set is
         // released.
         private void prepareNext() {
            if (next_key != null) { return; }
            if (at_end) { return; }
            if (results != own_results) { throw new ConcurrentModificationException(); }
            try {
               if (results.next()) {
                  next_key = results.getString(1);
               } else {
                  at_end = true;
                  cleanup();
               }
            } catch (SQLException sqlex) { throw new RuntimeSQLException(sqlex); }
         }

         @Override
         public boolean hasNext() {
            prepareNext();
            return (next_key != null);
         }

         @Override
         public String next() {
            // Goes through hasNext so that calling next() without a prior hasNext still fetches
            // the row.
            if (!hasNext()) { throw new NoSuchElementException(); }
            String ret = next_key;
            next_key = null;
            return ret;
         }

         @Override
         public void remove() {
            // Removing through the iterator is not supported; remove(key) is the way to delete,
            // and it also ends this iteration.
            throw new UnsupportedOperationException();
         }
      };
   }

   @Override
   protected void finalize() throws Throwable {
      // Releases the connection and the file if the owner never called close.
      close();
      super.finalize();
   }
}
