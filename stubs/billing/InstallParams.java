// Stand-in for the library class billing.InstallParams: only the members this app's code uses.
package billing;

public class InstallParams {
}
