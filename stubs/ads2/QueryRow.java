// Stand-in for the AdColony SDK: a custom message (type, text), or the rows of one query result.
package ads2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class QueryRow {
    public final String type;
    public final String text;
    public final ArrayList<ColumnInfo> columns = new ArrayList<>();
    public final ArrayList<List<Object>> rows = new ArrayList<>();

    public QueryRow(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public QueryRow() {
        this(null, null);
    }

    /** Copies the cursor's current row, typed by the row's columns. */
    public static void addRow(QueryRow row, Cursor cursor) {
        ArrayList<Object> values = new ArrayList<>();
        for (ColumnInfo column : row.columns) {
            switch (cursor.getType(column.index)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    values.add(cursor.getLong(column.index));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    values.add(cursor.getDouble(column.index));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    values.add(null);
                    break;
                default:
                    values.add(cursor.getString(column.index));
            }
        }
        row.rows.add(values);
    }
}
