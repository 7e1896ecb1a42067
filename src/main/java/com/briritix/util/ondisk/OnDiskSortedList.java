/*
 * Stores fixed-width rows of strings in a temporary SQLite table and returns them ordered by any
 * chosen column. The types string gives one character per column, 'S' for TEXT or 'I' for INTEGER;
 * column 0 is named key and the others v1, v2 and so on. The length of types fixes how many values
 * add and remove read. Rows may repeat because no column is unique. An index on key is built only
 * on the first removal or key-ordered iteration, so inserts made before then do not maintain it.
 * One shared result set serves the newest iterator, and add, remove or a new iterator close it,
 * which makes older iterators throw ConcurrentModificationException.
 */
package com.briritix.util.ondisk;

import com.briritix.util.Logger;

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

public class OnDiskSortedList implements Iterable<String[]> {
   private static final Logger logger = Logger.getLogger();
   private static final boolean index_on_demand = true; // true == delay creation of SQL index till first sorted access or removal

   /**
    * Number of columns, taken from the length of the types string; every row has exactly this many
    * values.
    */
   private final int arrlen;
   private File file;
   private Connection conn;
   private PreparedStatement insert;
   private PreparedStatement remove;
   private PreparedStatement remove_key;
   private ResultSet results;
   private Statement results_stmt;
   /**
    * Set once add_index has created the index, so the index is created at most once per file.
    */
   private boolean index_added = false;

   public OnDiskSortedList(File file, String types) throws SQLException {
      this.file = file;
      arrlen = types.length();
      file.delete();
      String qmarks = "?";
      String remwhere = "key = ?";
      // For types "SIS" the loop builds colhdr "key TEXT, v1 INTEGER, v2 TEXT", qmarks "?,?,?" and
      // remwhere "key = ? AND v1 = ? AND v2 = ?". An empty types string fails here with
      // StringIndexOutOfBoundsException.
      String colhdr = (types.charAt(0) == 'S') ? "key TEXT"
            : ((types.charAt(0) == 'I') ? "key INTEGER" : "key BADTYPE");
      for (int cpi=1; cpi < arrlen; ++cpi) {
         qmarks += ",?";
         remwhere += (" AND v" + cpi + " = ?");
         colhdr += (", v" + cpi + ((types.charAt(cpi) == 'S') ? " TEXT"
               : ((types.charAt(cpi) == 'I') ? " INTEGER" : " BADTYPE")));
      }
      if (-1 != colhdr.indexOf("BADTYPE")) {
         throw logger.fatal("Bad type character in OnDiskSortedData types: " + types);
      }
      Statement stmt;
      try {
         Class.forName("org.sqlite.JDBC");
      } catch (ClassNotFoundException ex) {
         throw new SQLException(
               "SQLite JDBC driver JAR not found (check classpath)");
      }
      conn = DriverManager.getConnection("jdbc:sqlite:"
            + file.getAbsolutePath());
      stmt = conn.createStatement();
      stmt.executeUpdate("PRAGMA synchronous=OFF");
      stmt.executeQuery("PRAGMA journal_mode=MEMORY;").close();
      // Main table without an index; the index on key is added on demand.
      stmt.executeUpdate("CREATE TABLE keyval ("+colhdr+");");
      stmt.close();
      // insert has one placeholder per column; remove matches every column, while remove_key
      // matches key alone and may delete several rows.
      insert = conn.prepareStatement(
            "INSERT INTO keyval VALUES ("+qmarks+");");
      remove = conn.prepareStatement(
            "DELETE FROM keyval WHERE "+remwhere+";");
      remove_key = conn.prepareStatement(
            "DELETE FROM keyval WHERE key = ?;");
   }

   public void close() throws SQLException {
      cleanup();
      if (remove_key != null) { remove_key.close(); remove_key = null; }
      if (remove != null) { remove.close(); remove = null; }
      if (insert != null) { insert.close(); insert = null; }
      if (conn != null) { conn.close(); conn = null; }
      if (file != null) { file.delete(); file = null; }
   }

   private void add_index() throws SQLException {
      if (index_added) { return; }
      // Create index on key column if additional lookups/sorting necessary
      Statement stmt = conn.createStatement();
      // Only key is indexed; ordering by any other column runs without an index.
      stmt.executeUpdate("CREATE INDEX idx ON keyval (key);");
      stmt.close();
      index_added = true;
   }

   /**
    * begin, commit and rollback turn autocommit off and back on, so all adds between begin and
    * commit form one transaction; commit or rollback must follow begin.
    */
   public void begin() throws SQLException {
      conn.setAutoCommit(false);
   }
   public void commit() throws SQLException {
      conn.commit();
      conn.setAutoCommit(true);
   }
   public void rollback() throws SQLException {
      conn.rollback();
      conn.setAutoCommit(true);
   }

   public boolean add(String ... strings) throws SQLException {
      cleanup();
      for (int apos=0; apos < arrlen; ++apos) {
         // Values are bound as strings even for INTEGER columns, and SQLite's column affinity
         // converts them. strings needs at least arrlen entries: fewer throws
         // ArrayIndexOutOfBoundsException, and extra entries are ignored.
         insert.setString(apos + 1, strings[apos]);
      }
      // True when the row was inserted; identical rows are accepted because nothing enforces
      // uniqueness.
      return (1 == insert.executeUpdate());
   }

   public boolean remove(String ... strings) throws SQLException {
      cleanup();
      add_index();
      for (int apos=0; apos < arrlen; ++apos) {
         remove.setString(apos + 1, strings[apos]);
      }
      // True when at least one row matched; identical rows are deleted together.
      return (0 != remove.executeUpdate());
   }

   /**
    * Java picks this overload over the varargs one for a single argument, so remove("x") deletes
    * every row with key "x" whatever its other columns hold.
    */
   public boolean remove(String key) throws SQLException {
      cleanup();
      add_index();
      remove_key.setString(1, key);
      return (0 != remove_key.executeUpdate());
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
   public Iterator<String[]> iterator() {
      return iterator(0);
   }

   /**
    * sort_col must be from 0 to arrlen-1; with three columns, 2 orders by v2. The index is added
    * only for key ordering, since key is the only indexed column.
    */
   public Iterator<String[]> iterator(int sort_col) {
      if (sort_col < 0 || sort_col >= arrlen) {
         throw new IndexOutOfBoundsException(
               "OnDiskSortedList.iterator() invoked with out-of-range index");
      }
      String col_name = (sort_col == 0) ? "key" : ("v" + sort_col);
      try {
         cleanup();
         if (sort_col == 0) { add_index(); }
         results_stmt = conn.createStatement();
         results = results_stmt.executeQuery(
               "SELECT * FROM keyval ORDER BY "+col_name+";");
      } catch (SQLException ex) { throw new RuntimeSQLException(ex); }
      // Kept so that prepareNext can check the shared result set still belongs to this iterator.
      final ResultSet rs = results;
      return new Iterator<String[]>() {
         private String[] next_entry = null;
         private boolean at_end = false;

         private void prepareNext() {
            if (next_entry != null) { return; }
            if (at_end) { return; }
            if (results != rs) { throw new ConcurrentModificationException(); }
            try {
               if (results.next()) {
                  // Each row goes into a new array, so returned arrays are never reused; getString
                  // on an INTEGER column returns the number as text.
                  next_entry = new String[arrlen];
                  for (int ri = 0; ri < arrlen; ++ri) {
                     next_entry[ri] = results.getString(ri + 1);
                  }
               } else {
                  at_end = true;
                  cleanup();
               }
            } catch (SQLException sqlex) { throw new RuntimeSQLException(sqlex); }
         }

         @Override
         public boolean hasNext() {
            prepareNext();
            return (next_entry != null);
         }

         @Override
         public String[] next() {
            if (!hasNext()) { throw new NoSuchElementException(); }
            String[] ret = next_entry;
            next_entry = null;
            return ret;
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException();
         }
      };
   }

   @Override
   protected void finalize() throws Throwable {
      close();
      super.finalize();
   }
}
