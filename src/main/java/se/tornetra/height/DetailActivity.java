package se.tornetra.height;

public class DetailActivity extends android.app.Activity {
    public String filePath;
    public static void removeFile(String p0) { }
}
