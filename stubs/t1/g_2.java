// Stand-in for the event store's step that clears the dropped-event counts once they are reported.
package t1;

import android.database.sqlite.SQLiteDatabase;

public class g_2 implements i_2 {
    public g_2(k_2 store, int kind) {
    }

    @Override
    public Object apply(Object input) {
        ((SQLiteDatabase) input).delete("log_event_dropped", null, null);
        return null;
    }
}
