// Stand-in for the Play services listener key (ListenerHolder.ListenerKey), named a2.g_2 in the app's code.
package a2;

public class g_2 {
}
