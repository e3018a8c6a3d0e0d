// Stand-in for Play services' log tag.
package logging;

public class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }
}
