// Stand-in for Play Billing's ProductDetailsResponseListener: response.c_3 holds the list of
// product details (j1.l_2).
package j1;

import app.email.b0_2;

public interface m_2 {
    void b(f_2 billingResult, b0_2 response);
}
