// Stand-in for an androidx class named androidx.emoji2.text.v_2 in the app's code: only its type is
// used, to choose d.m0_2's product-list constructor.
package androidx.emoji2.text;

public class v_2 {
}
