package purchase;

public class ActionCallback {
    public ActionCallback(app.listeners.PurchaseCallback p0, int p1, android.app.Activity p2) {
    }
}
