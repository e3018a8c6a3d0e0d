// Stand-in for a datatransport step chosen by kind; kind 2 loads the transport contexts of the
// event store.
package l1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import n1.i_2;

public class b_2 implements t1.i_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        List<i_2> contexts = new ArrayList<>();
        try (Cursor rows = ((SQLiteDatabase) input).query("transport_contexts",
                new String[] {"backend_name", "priority"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                contexts.add(new i_2(rows.getString(0), rows.getInt(1)));
            }
        }
        return contexts;
    }
}
