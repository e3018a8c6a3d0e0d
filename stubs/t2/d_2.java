// Stand-in for Play services' TaskCompletionSource, named t2.d_2 in the app's code.
package t2;

public class d_2 {
}
