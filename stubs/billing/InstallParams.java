// Stand-in for ARCore's install parameters (the app's code only passes them on).
package billing;

public class InstallParams {
}
