// Stand-in for the library class logging.LogTag: only the members this app's code uses.
package logging;

public class LogTag {
}
