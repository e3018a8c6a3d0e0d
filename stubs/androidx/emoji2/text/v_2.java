// Stand-in for the library class androidx.emoji2.text.v_2: only the members this app's code uses.
package androidx.emoji2.text;

public class v_2 {
}
