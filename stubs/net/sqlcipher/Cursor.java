// Stand-in for SQLCipher for Android (net.sqlcipher): the cursor type its database returns, an Android cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
