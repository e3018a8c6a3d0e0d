/*
 * writeRow passes the row and the caller's StringBuilder to CSVWriter.writeNext, which writes to
 * the Writer given to the constructor.
 */
package csv;

import com.opencsv.CSVWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes CSV rows through opencsv, every field quoted, one line per row.
 */
public class CsvRowWriter extends CSVWriter {
    public CsvRowWriter(Writer writer) {
        super(writer);
    }

    /** Builds the line in the given buffer and writes it out. */
    public void writeRow(String[] row, StringBuilder buffer) throws IOException {
        writeNext(row, true, buffer);
    }
}
