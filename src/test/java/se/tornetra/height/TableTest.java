/*
 * Fills the store with three measurements and checks the table, detail and export screens built
 * from it. openTable writes a small JPEG into the app's files folder, puts a unit and the
 * measurements into the JSONObject from f2_2.h, passes it to f2_2.m, and only then builds
 * TableActivity. rows and label read the visible text of the table, row finds a row to click by
 * the start of its text, and openDetail follows the intent a row tap starts. The detail and export
 * checks then read the store and the shared files back.
 */
package se.tornetra.height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.f2_2;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File picture;

    /** Stores A and B on 1 March 2024 and C on 5 March; C has a picture. */
    private TableActivity openTable(String unit) throws Exception {
        // Writes a real 40 by 30 JPEG so that detail, delete and export have a file on disk; only
        // C points to it.
        picture = new File(context.getFilesDir(), "tree.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        JSONObject settings = f2_2.h(context);
        settings.put("unit", unit);
        // The array order is A, B, C, so C has index 2, which shows up in the detail intent and in
        // the export's ID column.
        settings.put("measurements", new JSONArray()
                .put(measurement("A", "2024-03-01T10:00:00", "12.34", ""))
                .put(measurement("B", "2024-03-01T15:30:00", "8", ""))
                .put(measurement("C", "2024-03-05T09:00:00", "20", picture.getPath())));
        f2_2.m(context, settings);
        return Robolectric.buildActivity(TableActivity.class).setup().get();
    }

    private static JSONObject measurement(String name, String date, String height, String picture) throws Exception {
        // Every entry gets the same crown, diameter, position and short flag; only name, date,
        // height, picture and the comment built from the name differ.
        return new JSONObject().put("name", name).put("date", date).put("height", height)
                .put("crownWidth", "4").put("crownHeight", "0").put("diameter", "35").put("comment", name + " oak")
                .put("latitude", "57.1").put("longitude", "12.2").put("picture", picture).put("shortMeasurement", true);
    }

    /** The visible rows: a day header's date, or a measurement's name and height. */
    private static List<String> rows(TableActivity table) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.measurementTable.getChildCount(); i++) {
            View child = table.measurementTable.getChildAt(i);
            // Children that are not rows are skipped, and so are rows hidden by a collapsed day or
            // a search.
            if (child instanceof TableRow && child.getVisibility() == View.VISIBLE) {
                rows.add(label((TableRow) child));
            }
        }
        return rows;
    }

    private static String label(TableRow row) {
        ViewGroup texts = row;
        // A row whose texts sit in a nested LinearLayout is read through it, the last such child
        // winning; otherwise the row's own children are read.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof LinearLayout) texts = (LinearLayout) row.getChildAt(i);
        }
        // The first two texts are joined without a separator and trimmed, giving labels such as "C
        // 20.00 m".
        return (((TextView) texts.getChildAt(0)).getText() + "" + ((TextView) texts.getChildAt(1)).getText()).trim();
    }

    private static TableRow row(TableActivity table, String start) {
        // Returns the first row whose label starts with the prefix; "C" cannot match a day header,
        // because those start with a digit.
        for (int i = 0; ; i++) {
            View child = table.measurementTable.getChildAt(i);
            if (child instanceof TableRow && label((TableRow) child).startsWith(start)) return (TableRow) child;
        }
    }

    @Test
    public void rowsAreGroupedByDayNewestFirstInTheUnitSet() throws Exception {
        // Newest day first, and within 1 March B at 15:30 comes before A at 10:00. In feet, 20 ×
        // 3.28084 = 65.62, 8 gives 26.25 and 12.34 gives 40.49, each followed by two spaces and
        // "f".
        assertEquals(List.of("5 March 2024", "C 20.00 m", "1 March 2024", "B 8.00 m", "A 12.34 m"), rows(openTable("Meter")));
        assertEquals(List.of("5 March 2024", "C 65.62  f", "1 March 2024", "B 26.25  f", "A 40.49  f"), rows(openTable("Foot")));
    }

    @Test
    public void dayHeaderCollapsesAndExpandsItsRows() throws Exception {
        TableActivity table = openTable("Meter");
        // Tapping a header hides only that day's rows; the header itself stays.
        row(table, "1 March").performClick();
        assertEquals(List.of("5 March 2024", "C 20.00 m", "1 March 2024"), rows(table));
        // A second tap brings all five rows back.
        row(table, "1 March").performClick();
        assertEquals(5, rows(table).size());
    }

    @Test
    public void searchHidesAndShowsRowsButKeepsCollapsedDays() throws Exception {
        TableActivity table = openTable("Meter");
        // The 5 March day is collapsed first, so C stays hidden even when the search does not
        // filter it out.
        row(table, "5 March").performClick();
        TextView search = table.findViewById(R.id.searchView);
        // Lower-case "b" still keeps B, so matching ignores case; A is hidden, but both headers
        // stay.
        search.setText("b");
        assertEquals(List.of("5 March 2024", "1 March 2024", "B 8.00 m"), rows(table));
        // Clearing the search brings A back but not C, whose day is still collapsed.
        search.setText("");
        assertEquals(List.of("5 March 2024", "1 March 2024", "B 8.00 m", "A 12.34 m"), rows(table));
    }

    /** Opens C's detail screen the way a tap on its row does. */
    private DetailActivity openDetail() throws Exception {
        TableActivity table = openTable("Meter");
        row(table, "C").performClick();
        // The tap on C starts DetailActivity, and that intent is reused to build the detail
        // screen.
        Intent detail = shadowOf(table).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
    }

    private static String shown(DetailActivity detail, int viewId) {
        return ((TextView) detail.findViewById(viewId)).getText().toString();
    }

    @Test
    public void rowOpensTheDetailWithItsValues() throws Exception {
        DetailActivity detail = openDetail();
        // The index extra is C's position in the stored array.
        assertEquals(2, detail.getIntent().getIntExtra("index", -1));
        // Stored strings come back formatted: height with two decimals and its unit, crown width
        // with one decimal, a crown height of "0" as empty text, diameter in cm, position as
        // "latitude, longitude", and the short flag as Yes.
        assertEquals(List.of("C", "5 March 2024", "09:00", "20.00 m", "4.0 m", "", "35.0 cm", "C oak", "57.1, 12.2", "Yes"),
                List.of(shown(detail, R.id.name), shown(detail, R.id.date), shown(detail, R.id.time), shown(detail, R.id.height),
                        shown(detail, R.id.crownWidth), shown(detail, R.id.crownHeight), shown(detail, R.id.diameter),
                        shown(detail, R.id.comment), shown(detail, R.id.position), shown(detail, R.id.shortMeasurement)));
        assertEquals(picture.getPath(), detail.filePath);
    }

    @Test
    public void editSavesIntoTheStore() throws Exception {
        DetailActivity detail = openDetail();
        detail.findViewById(R.id.editButton).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.editPanel).getVisibility());
        ((TextView) detail.findViewById(R.id.nameInput)).setText("Old oak");
        ((TextView) detail.findViewById(R.id.diameterInput)).setText("41");
        // Only name and diameter were changed, so the comment is saved as it was, and the entry
        // keeps index 2.
        detail.findViewById(R.id.saveButton).performClick();
        JSONObject saved = f2_2.h(context).getJSONArray("measurements").getJSONObject(2);
        assertEquals(List.of("Old oak", "C oak", "41"), List.of(saved.getString("name"), saved.getString("comment"), saved.getString("diameter")));
        assertEquals("41 cm", shown(detail, R.id.diameter));
        // After saving, the edit panel is hidden again and the diameter view shows the new value.
        assertEquals(View.GONE, detail.findViewById(R.id.editPanel).getVisibility());
    }

    @Test
    public void deleteRemovesTheEntryAndItsPicture() throws Exception {
        DetailActivity detail = openDetail();
        // Deleting C leaves A and B in their order, removes C's picture file and returns to the
        // table.
        detail.findViewById(R.id.deleteButton).performClick();
        JSONArray left = f2_2.h(context).getJSONArray("measurements");
        assertEquals(List.of("A", "B"), List.of(left.getJSONObject(0).getString("name"), left.getJSONObject(1).getString("name")));
        assertFalse(picture.exists());
        assertEquals(TableActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps Export and then the given choice; returns the shared file, which must be offered through the FileProvider. */
    private static File export(TableActivity table, int choice) {
        // Export offers a choice, the choice writes the file, and the share intent arrives wrapped
        // as EXTRA_INTENT of the intent that was started.
        table.findViewById(R.id.csvExport).performClick();
        table.findViewById(choice).performClick();
        assertEquals(View.VISIBLE, table.findViewById(R.id.exported).getVisibility());
        Intent share = shadowOf(table).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String uri = share.getParcelableExtra(Intent.EXTRA_STREAM).toString();
        // Only content URIs with the app's provider authority pass; on failure, the message shows
        // the URI.
        assertTrue(uri, uri.startsWith("content://se.tornetra.height.provider/"));
        // The file name is taken from the URI's last segment and looked up in the external
        // Documents folder.
        return new File(table.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), Uri.parse(uri).getLastPathSegment());
    }

    // One test for both exports: FileProvider caches the folder of its first call for the whole
    // test run, and every test gets a new folder.
    @Test
    public void exportSharesTheCsvAloneOrAZipWithThePictures() throws Exception {
        TableActivity table = openTable("Foot");
        List<String> lines = Files.readAllLines(export(table, R.id.withoutImagesBtn).toPath());
        // One header line plus one line per measurement: 1 + 3 = 4.
        assertEquals(4, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("\"ID\",\"Date\",\"Name\",\"Comment\",\"Height (f)\""));
        // The last line is C with ID 2, its date in "yyyy-MM-dd HH:mm:ss" form, and its 20 m
        // height exported as 65.62 in feet.
        assertTrue(lines.get(3), lines.get(3).startsWith("\"2\",\"2024-03-05 09:00:00\",\"C\",\"C oak\",\"65.62\""));

        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(export(table, R.id.withImagesBtn))) {
            zip.stream().forEach(entry -> entries.add(entry.getName()));
        }
        // The zip holds the CSV and one picture, named after C's ID as image_2.jpg, since A and B
        // have no picture.
        assertEquals(2, entries.size());
        assertTrue(entries.get(0).endsWith(".csv"));
        assertEquals("image_2.jpg", entries.get(1));
    }
}
