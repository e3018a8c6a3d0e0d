package csv;

public class CsvRowWriter {
    public CsvRowWriter(java.io.FileWriter p0) {
    }
    public void writeRow(String[] p0, StringBuilder p1) throws java.io.IOException { }
    public void close() { }
}
