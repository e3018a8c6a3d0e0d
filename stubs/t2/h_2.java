// Stand-in for Play services' Task, named t2.h_2 in the app's code.
package t2;

public class h_2 {
}
