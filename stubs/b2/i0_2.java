// Stand-in for the location client's unregister call, named b2.i0_2 in the app's code; the app never
// removes its location updates, so nothing calls it.
package b2;

import a2.i_2;
import n2.a_2;

public class i0_2 {
    public i0_2(a_2 client, i_2 holder) {
    }
}
