/*
 * Shows saved tree measurements as a table, newest first, with a header row before each new
 * calendar day, and exports them as a CSV file or as a zip of that CSV plus JPEG copies of the
 * pictures. onCreate reads the "measurements" array from the object returned by f2_2.h and builds
 * one TableRow per entry; the same object's "unit" field switches every height and crown value
 * between metres and feet, both on screen and in the CSV. exportAndShow reads that array again and
 * passes it to exportMeasurements, which writes the files, zips them with zipFiles and opens a
 * share chooser. The public searchQuery field is the state that isNotMatchingSearch checks rows
 * against, and the static density is cached by getSpacingPx for every later call.
 */
package se.tornetra.height;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.play_billing.f2_2;

import csv.CsvRowWriter;

import dates.DayComparer;

import watchers.MultiTextWatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import androidx.core.content.ContextCompat;

import units.UnitConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listeners.MeasurementClickListener;
import app.listeners.JpgFilenameFilter;
import app.listeners.MultiActionClickListener;
import app.listeners.TableClickListener;

import permissions.PermissionRequester;

public class TableActivity extends Activity {
    /**
     * Display density cached by getSpacingPx on its first call; it stays null until then and is
     * static, so all instances share it.
     */
    public static Float density;
    public TableLayout measurementTable;
    public View exportQuestion;
    /**
     * Current search text; the empty string means no filter, which is why isNotMatchingSearch
     * treats every row as matching while it is empty.
     */
    public String searchQuery = "";

	/**
	 * Returns 5 dp in whole pixels, truncated rather than rounded: at density 2.0 the result is
	 * 10, and at 1.5 it is (int) 7.5 = 7.
	 */
	public static int getSpacingPx(Context context) {
        if (density == null) density = context.getResources().getDisplayMetrics().density;
        return (int) (5 * density);
    }

    /**
     * Turns the ISO-like "date" field into the same timestamp with a space in place of the 'T'. A
     * missing field falls back to the epoch string, which then parses normally. Only a value that
     * fails to parse returns the fixed epoch string with its 'T' still in place.
     */
    public static String formatMeasurementDate(JSONObject measurements) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        String dateString;

        try {
            dateString = measurements.getString("date");
        } catch (JSONException e) {
            dateString = "1970-01-01T00:00:00";
        }

        try {
            Date date = inputFormat.parse(dateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            return outputFormat.format(date);
        } catch (java.text.ParseException e) {
            return "1970-01-01T00:00:00";
        }
    }

    /**
     * Produces a 150x150 ARGB bitmap with rounded corners of radius 15 px. Inputs of any other
     * size are scaled to that size without filtering, so the aspect ratio is not kept.
     */
    public static Bitmap makeRoundThumbnail(Bitmap bitmap) {
        // Ensure size is 150x150
        int size = 150;
        if (bitmap.getWidth() != size || bitmap.getHeight() != size) {
            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
        }

        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, size, size);
        final RectF rectF = new RectF(rect);
        final float roundPx = 15;

        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent, so the corners outside the rounded rectangle
        // stay see-through after the SRC_IN pass.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps source pixels only where the destination, the rounded rectangle just drawn,
        // is opaque. Drawing the photo through it cuts the picture to the rounded shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);


        return output;
    }

    /**
     * Writes each file as one flat entry named by file.getName(), in list order, copying 1024
     * bytes at a time. Two files with the same name would make putNextEntry throw a ZipException
     * for the duplicate entry. An empty list still creates a valid empty zip.
     */
    public static void zipFiles(ArrayList<File> fileList, File outputZipFile) throws IOException {
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(outputZipFile))) {
            for (File file : fileList) {
                // Use try-with-resources to ensure FileInputStream is closed properly
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    ZipEntry zipEntry = new ZipEntry(file.getName());
                    zipOutputStream.putNextEntry(zipEntry);

                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fileInputStream.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, length);
                    }
                    zipOutputStream.closeEntry();
                }
            }
        }
    }


    /**
     * Returns true only when the query is non-empty and none of the layout's direct TextView
     * children contain it, compared in lower case on both sides. Children that are not TextViews
     * are ignored, so a layout with no TextView children never matches a non-empty query.
     */
    public final boolean isNotMatchingSearch(LinearLayout linearLayout) {
        if (searchQuery.equals("")) {
            return false;
        }  // No search query: everything matches

        int childCount = linearLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                System.out.println("Comparing " + (String) textView.getText() + " with " + searchQuery);

                if (((String) textView.getText()).toLowerCase().contains(searchQuery.toLowerCase())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Writes a timestamped CSV into the app's external Documents directory. With includePictures
     * false it shares only that CSV. Otherwise it re-encodes each measurement's picture as
     * image_<index>.jpg, zips them with the CSV and shares the zip. Returns false when no file was
     * created, the directory is missing for the picture path, or zipping fails.
     */
    public final boolean exportMeasurements(JSONArray measurements, boolean includePictures) { // includePictures is false for csv only
        File file = null;
        try {
            File root = this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            // Create a timestamp
            Date date = Calendar.getInstance().getTime();
            // Second-level timestamp, so two exports within the same second produce the same file
            // name; the second export overwrites the first because the writer opens with append
            // false.
            String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(date);
            // Create the filename
            String fileNameCSV = "TornetraHeights_" + timeStamp + ".csv";

            file = new File(root, fileNameCSV);
            file.createNewFile();
            CsvRowWriter writeCSV;
            if (file.exists() && !file.isDirectory())
                writeCSV = new CsvRowWriter(new FileWriter (file, false));
            else
                writeCSV = new CsvRowWriter(new FileWriter(file));
            // Only the value "Foot" switches the column headers to "f"; a missing unit or any
            // other value keeps "m".
            JSONObject savedData = f2_2.h(this);
            String unit = "m";
            try {
                String convertFrom = savedData.getString("unit");
                switch(convertFrom){
                    case "Foot": unit = "f";break;
                }
            }
            catch(JSONException ignore){}

            // Header order must match the order of the data array built for each row below, since
            // both are written positionally.
            String[] columns  = new String[]{
                    "ID", "Date", "Name", "Comment",
                    "Height (" + unit + ")",
                    "Latitude", "Longitude", "Altitude", "Accuracy",
                    "Crown width (" + unit + ")",
                    "Crown height (" + unit + ")",
                    "Diameter (cm)",
            };
            try {
                writeCSV.writeRow(columns, new StringBuilder(1024));}
            catch (IOException ignore){}

            // The ID column is the array index i, so IDs are 0-based and follow storage order, not
            // display order.
            for(int i = 0; i < measurements.length(); i++) {
                JSONObject measurement = measurements.getJSONObject(i);
                String measurementHeight, crownWidth, crownHeight;
                try {
                    measurementHeight = measurement.getString("height");
                } catch (JSONException e) {
                    measurementHeight = "0";
                }
                try {
                    crownWidth = measurement.getString("crownWidth");
                } catch (JSONException e) {
                    crownWidth = "0";
                }

                try {
                    crownHeight = measurement.getString("crownHeight");
                } catch (JSONException e) {
                    crownHeight = "0";
                }
                boolean isFoot = false;
                try {
                    isFoot = savedData.getString("unit").equals("Foot");
                } catch (JSONException ignore) {}
                // In feet, height gets two decimals and crown values one; in metres, height is
                // written exactly as stored while the crown values are reformatted to one decimal,
                // e.g. "3.456" becomes "3.5". A non-numeric stored value makes parseDouble throw
                // NumberFormatException, which the catch below does not handle.
                if(isFoot){
                    measurementHeight = String.format( "%.2f", UnitConverter.toFeet(Double.parseDouble(measurementHeight)));
                    crownWidth = String.format( "%.1f", UnitConverter.toFeet(Double.parseDouble(crownWidth)));
                    crownHeight = String.format( "%.1f", UnitConverter.toFeet(Double.parseDouble(crownHeight)));
                } else {
                    crownWidth = String.format( "%.1f", Double.parseDouble(crownWidth));
                    crownHeight = String.format( "%.1f", Double.parseDouble(crownHeight));
                }

                String name = "";
                try {
                    name = measurement.getString("name");
                } catch (JSONException ignore) {}
                String comment = "";
                try {
                    comment = measurement.getString("comment");
                } catch (JSONException ignore) {}
                String latitude = "0.0";
                try {
                    latitude = measurement.getString("latitude");
                } catch (JSONException ignore) {}
                String longitude = "0.0";
                try {
                    longitude = measurement.getString("longitude");
                } catch (JSONException ignore) {}
                String altitude = "0.0";
                try {
                    altitude = measurement.getString("altitude");
                } catch (JSONException ignore) {}
                String accuracy = "0";
                try {
                    accuracy = measurement.getString("accuracy");
                } catch (JSONException ignore) {}
                String diameter = "0.0";
                try {
                    diameter = measurement.getString("diameter");
                } catch (JSONException ignore) {}

                String[] data  = new String[]{
                        //ID
                        String.valueOf(i),
                        //DATE
                        formatMeasurementDate(measurement),
                        //NAME
                        name,
                        //COMMENT
                        comment,
                        //Height
                        measurementHeight,
                        //GPS Latitude
                        latitude,
                        //GPS Longitude
                        longitude,
                        //GPS Altitude
                        altitude,
                        //GPS Accuracy
                        accuracy,
                        //CrownWidth
                        crownWidth,
                        //CrownHeight
                        crownHeight,
                        //DIAMETER
                        diameter,
                };

                try {writeCSV.writeRow(data, new StringBuilder(1024));}catch (IOException ignore){
                }
            }
            writeCSV.close();
        } catch (IOException | JSONException e) {
            // Writing stopped early; the partly written file is still shared below
        }

        // The file variable is assigned before any writing, so it is null only when the directory
        // lookup or file construction threw first.
        if(file == null){
            return false;
        }
        if(!includePictures){
            // The authority must equal the package name plus ".provider" to match the FileProvider
            // declared for this app; otherwise getUriForFile throws IllegalArgumentException.
            Uri outputCsvUri = FileProvider.getUriForFile(this,getPackageName() + ".provider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/csv");
            shareIntent.putExtra(Intent.EXTRA_STREAM, outputCsvUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Grants read access to every activity that can receive the share intent, because the
            // chooser target is not known in advance and needs permission to open the content URI.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo: resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, outputCsvUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.sendTo)));
            return true;
        }
        File root = this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (root == null) {
            Log.e("Null-ref", "External files directory is null");
            return false;
        }
        int i = 0;


        // Removes the files matched by JpgFilenameFilter(0) before this export writes new images,
        // so that stale pictures are not picked up by the zip step.
        File[] existingFiles = root.listFiles(new JpgFilenameFilter(0));
            if (existingFiles != null) {
                for (File existingFile : existingFiles) {
                existingFile.delete();
            }
        }
            try {
                // Images are named by array index, e.g. the picture of measurements[3] becomes
                // image_3.jpg. Entries without a picture, or whose file cannot be decoded, leave a
                // gap in the numbering rather than shifting later names.
                for (i = 0; i < measurements.length(); i++) {
                JSONObject measurement = measurements.getJSONObject(i);
                String picturePath = "";
                try {
                    picturePath = measurement.getString("picture");
                } catch (JSONException ignore) {
                }
                Bitmap pictureBitmap = picturePath.isEmpty() ? null : BitmapFactory.decodeFile(picturePath);
                if (pictureBitmap != null) {
                    File imageFile = new File(root, "image_" + i + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(imageFile)) {
                        // Re-encodes the picture as JPEG at quality 90 whatever its original
                        // format was. A failure for one image shows a toast and moves on to the
                        // next measurement.
                        pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (FileNotFoundException e) {
                        Log.e("Export", e.toString());
                        Toast.makeText(this, "Exporting failed, File not found", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Log.e("Export", e.toString());
                        Toast.makeText(this, "Exporting failed, IO Exception", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("Export", e.toString());
            Toast.makeText(this, "Exporting failed, JSONEXCEPTION", Toast.LENGTH_SHORT).show();
        }
        // The millisecond suffix keeps each zip name distinct across exports, so older zips are
        // left in place instead of overwritten.
        File outputZipFile = new File(root, "Export_" + System.currentTimeMillis() + ".zip");
        try {
            ArrayList<File> filesToZip = new ArrayList<>();
            // The CSV always goes first, followed by the images matched by JpgFilenameFilter(1).
            // If listFiles returns null, only the CSV is zipped.
            filesToZip.add(file);

            File[] imageFiles = root.listFiles(new JpgFilenameFilter(1));
            if (imageFiles != null) {
                filesToZip.addAll(Arrays.asList(imageFiles));
            }
            zipFiles(filesToZip, outputZipFile);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        Uri outputZipUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", outputZipFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/zip");
        shareIntent.putExtra(Intent.EXTRA_STREAM, outputZipUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo: resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, outputZipUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.sendTo)));
        return true;
    }

    /**
     * The flag is passed straight through as exportMeasurements' includePictures. The result
     * overlay is shown on both success and failure, with its text replaced on failure. The export
     * question is hidden in every case, including when reading the stored data throws.
     */
    public final void exportAndShow(boolean Csv){
        View exported = findViewById(R.id.exported);
        JSONObject savedData = null;
        JSONArray measurements;
        boolean success = false;
        try {
            savedData = f2_2.h(this);
            measurements = savedData.getJSONArray("measurements");
            success = exportMeasurements(measurements, Csv);
            exported.setVisibility(View.VISIBLE);
            // Resets the overlay background to full opacity, since the shared Drawable's alpha may
            // have been lowered elsewhere.
            exported.getBackground().setAlpha(255);
            if(!success) {
                TextView exportText = (TextView) findViewById(R.id.exportText);
                exportText.setText("Failed to export csv");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        findViewById(R.id.exportQuestion).setVisibility(View.INVISIBLE);
    }

    public void confirm(View view){
        findViewById(R.id.exported).setVisibility(View.INVISIBLE);
    }

    /**
     * Puts the drawable at the right of the text, tinted with the given color and sized 32 by 32
     * dp, and sets an 8 dp right padding that replaces any earlier padding on the other sides. If
     * the drawable cannot be loaded, null is passed, which clears any right drawable.
     */
    public final void setArrowIcon(TextView textView, int imageId, int colorId){
        Drawable arrowRight = ContextCompat.getDrawable(this, imageId);
        int color = ContextCompat.getColor(this, colorId);

        if (arrowRight != null) {
            arrowRight.setTint(color);
            arrowRight.setBounds(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics()));
        }

        textView.setCompoundDrawables(null, null, arrowRight, null);
        textView.setPadding(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), 0);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Asked on every start with request code 1, so the request repeats each time the activity
        // becomes visible.
        String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
        PermissionRequester.requestPermissions(this, permissions, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);

        CustomButtonView backButton = (CustomButtonView) findViewById(R.id.backButton);
        CustomButtonView exportBtn = (CustomButtonView) findViewById(R.id.csvExport);
        CustomButtonView withoutImagesBtn = (CustomButtonView) findViewById(R.id.withoutImagesBtn);
        CustomButtonView withImagesBtn = (CustomButtonView) findViewById(R.id.withImagesBtn);
        exportQuestion = findViewById(R.id.exportQuestion);
        findViewById(R.id.exported);

        backButton.setOnClickListener(new TableClickListener(this, 0));

        measurementTable = findViewById(R.id.measurementTable);

        try {
            JSONArray measurements = f2_2.h(this).getJSONArray("measurements");

            String currentDate = "Missing date..";
            String currentTime = "Missing time..";
            Date lastDate = new Date(0);

            // Walks the array from the end so the newest stored entries appear at the top of the
            // table.
            for (int i = measurements.length() - 1; i > -1; i--) {
                JSONObject measurement = measurements.getJSONObject(i);
                TableRow tableRow = new TableRow(this);

                tableRow.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT
                ));
                // Parse the date string using format
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                try {
                    String measurementDateStr;
                    try {
                        measurementDateStr = measurement.getString("date");
                    } catch (JSONException e) {
                        measurementDateStr = "1970-01-01T00:00:00";
                    }
                    Date measurementDate = dateTimeFormat.parse(measurementDateStr);
                    
                    SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

                    // Format the date and time to strings in desired formats
                    currentDate = dateFormat.format(measurementDate);
                    currentTime = timeFormat.format(measurementDate);

                    // lastDate starts at the epoch, so the first parsed entry always gets a
                    // header. After that a header is added only when the day changes from the
                    // previous row's day, so entries must be stored in date order to avoid
                    // repeated headers for the same day.
                    if (!DayComparer.isSameDay(measurementDate, lastDate)) {
                        TextView dateTextView = new TextView(this);
                        // The column-span params set here are replaced by the weighted params two
                        // lines down, so the date text takes the remaining width and the arrow
                        // keeps its natural size.
                        dateTextView.setLayoutParams(new TableRow.LayoutParams(2));
                        dateTextView.setTextColor(Color.parseColor("#000000"));
                        dateTextView.setTextSize(18);
                        dateTextView.setText(currentDate);
                        dateTextView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                        float scale = getResources().getDisplayMetrics().density;
                        int dpCards = 8;
                        // Converts 8 dp to pixels with rounding: at density 2.75 this is (int)(22
                        // + 0.5) = 22.
                        int pixelsCards = (int) (dpCards * scale + 0.5f);
                        int dp = 0;
                        int px = (int) (dp * scale + 0.5f);
                        dateTextView.setPadding(px, pixelsCards, pixelsCards, pixelsCards);
                        tableRow.addView(dateTextView);
                        TextView arrow = new TextView(this);
                        arrow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));

                        setArrowIcon(arrow, R.drawable.ic_arrow_down, R.color.darkGray);
                        arrow.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                        arrow.setTag("Arrow");
                        tableRow.addView(arrow);
                        tableRow.setTag("DateRow");
                        // A header row gets its own TableRow object; the measurement row for the
                        // same index is built on the next pass with a fresh TableRow.
                        tableRow.setOnClickListener(new MultiActionClickListener(4, this, tableRow));

                        measurementTable.addView(tableRow);
                        lastDate = measurementDate;
                        // Handle the same measurement again, now below its date header
                        i++;
                        continue;
                    }
                    } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }

                EditText editView = findViewById(R.id.searchView);
                editView.addTextChangedListener(new MultiTextWatcher(this, 1));

                TextView nameView = new TextView(this);
                nameView.setLayoutParams(new TableRow.LayoutParams(1));
                nameView.setTextColor(Color.parseColor("#000000"));
                nameView.setTextSize(16);
                nameView.setGravity(Gravity.START | Gravity.TOP);
                nameView.setPadding(getSpacingPx(this), 0, 0, 0);
                TableRow.LayoutParams params = new TableRow.LayoutParams();

                String name = "";
                try {
                    name = measurement.getString("name");
                } catch (JSONException ignored) {}
                String height = "0";
                try {
                    height = measurement.getString("height");
                } catch (JSONException ignored) {}
                String comment = "";
                try {
                    comment = measurement.getString("comment");
                } catch (JSONException ignored) {}
                String latitude = "0.00000000";
                try {
                    latitude = measurement.getString("latitude");
                } catch (JSONException ignored) {}
                String longitude = "0.00000000";
                try {
                    longitude = measurement.getString("longitude");
                } catch (JSONException ignored) {}
                String picturePath = "";
                try {
                    picturePath = measurement.getString("picture");
                } catch (JSONException ignored) {}
                String crownWidth = "0";
                try {
                    crownWidth = measurement.getString("crownWidth");
                } catch (JSONException ignored) {}
                String crownHeight = "0";
                try {
                    crownHeight = measurement.getString("crownHeight");
                } catch (JSONException ignored) {}
                String diameter = "0";
                try {
                    diameter = measurement.getString("diameter");
                } catch (JSONException ignored) {}

                boolean shortMeasurement;
                try {
                    shortMeasurement = measurement.getBoolean("shortMeasurement");
                } catch (JSONException e) {
                    e.printStackTrace();
                    shortMeasurement = false;
                }
                // The flag travels to the click listener as the text "true" or "false"; a missing
                // or non-boolean field becomes "false".
                String SM = ""+ shortMeasurement;

                nameView.setText(name + " ");

                JSONObject savedData1 = f2_2.h(this);
                boolean isFoot1 = false;
                try {
                    isFoot1 = savedData1.getString("unit").equals("Foot");
                }
                catch(JSONException ignored){}

                // Normalises a comma decimal separator to a dot so Double.parseDouble accepts
                // values like "35,5".
                diameter = diameter.replace(",", ".");
                String measurementHeightDescription, measurementCrownWidthDescription, measurementBoughDescription;
                if (isFoot1) {
                    measurementHeightDescription = (String.format("%.2f ", UnitConverter.toFeet(Double.parseDouble(height))) + " f");
                    // Only the exact string "0" counts as no value and gives an empty description;
                    // "0.0" or "0.00" is formatted and shown as a zero measurement.
                    measurementCrownWidthDescription = (crownWidth.equals("0")) ? "" : (String.format("%.1f", UnitConverter.toFeet(Double.parseDouble(crownWidth))) + " f");
                    measurementBoughDescription = (crownHeight.equals("0")) ? "" : (String.format("%.1f", UnitConverter.toFeet(Double.parseDouble(crownHeight))) + " f");
                }
                else{
                    measurementHeightDescription = (String.format("%.2f", Double.parseDouble(height)) + " m");
                    measurementCrownWidthDescription = (crownWidth.equals("0")) ? "" : (String.format("%.1f", Double.parseDouble(crownWidth)) + " m");
                    measurementBoughDescription = (crownHeight.equals("0")) ? "" : (String.format("%.1f", Double.parseDouble(crownHeight))) + " m";
                }
                // An empty or exactly "0" diameter is sent as ""; anything else gets one decimal
                // with no unit, e.g. "35,25" becomes "35.25" above and then "35.3" here, printed
                // with the default locale's separator.
                String diameterToSend = (diameter.equals("0") || diameter.equals("")) ? "" : String.format("%.1f", Double.parseDouble(diameter));
                TextView heightView = new TextView(this);
                heightView.setTextColor(Color.parseColor("#000000"));
                heightView.setTextSize(16);

                heightView.setText(measurementHeightDescription);
                heightView.setPadding(getSpacingPx(this), 0, 0, 0);
                heightView.setGravity(Gravity.BOTTOM | Gravity.START);
                TextView arrow = new TextView(this);
                arrow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));

                setArrowIcon(arrow, R.drawable.ic_arrow_right, R.color.lightGray);
                arrow.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

                // A thumbnail cell is added only for entries with a picture path. If decoding
                // fails, an empty 150x150 ImageView still takes the space, keeping the row layout
                // consistent.
                if (!picturePath.equals("")) {
                    ImageView imageView = new ImageView(this);
                    picturePath = "";
                    try {
                        picturePath = measurement.getString("picture");
                    } catch (JSONException ignored) {}
                    Bitmap pictureBitmap = picturePath.isEmpty() ? null : BitmapFactory.decodeFile(picturePath);
                    if (pictureBitmap != null) {
                        imageView.setImageBitmap(makeRoundThumbnail(pictureBitmap));
                    }
                    imageView.setLayoutParams(new TableRow.LayoutParams(150, 150));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    tableRow.addView(imageView);
                }
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Weight 1 lets the name and height column take all width left by the thumbnail
                // and arrow.
                linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT, 1f));
                linearLayout.addView(nameView);
                linearLayout.addView(heightView);
                tableRow.addView(linearLayout);
                tableRow.addView(arrow);

                // The listener receives the array index, not the display position, together with
                // the already formatted strings shown for this row.
                MeasurementClickListener mcl = new MeasurementClickListener(this, i,name, currentDate, measurementHeightDescription, currentTime, comment, latitude, longitude, picturePath, SM, measurementCrownWidthDescription, measurementBoughDescription, diameterToSend);
                tableRow.setOnClickListener(mcl);
                measurementTable.addView(tableRow);

                // A divider follows every measurement row except index 0, which is the last row
                // displayed, so no line trails the table.
                if(i > 0){
                    View divider = new View(this);
                    TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                    int spacingPx = getSpacingPx(this);
                    params2.setMargins(0, spacingPx, 0, spacingPx);
                    divider.setLayoutParams(params2);
                    divider.setBackground(ContextCompat.getDrawable(this, R.drawable.divider));

                    measurementTable.addView(divider);}
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each export-related button shares TableClickListener and is distinguished only by the
        // numeric code passed in.
        exportBtn.setOnClickListener(new TableClickListener(this, 1));
        withoutImagesBtn.setOnClickListener(new TableClickListener(this, 2));
        withImagesBtn.setOnClickListener(new TableClickListener(this, 3));
    }
}
