/*
 * Declares a listener interface with no members of its own, inheriting everything from
 * EventListener.
 */
package app.sync;

import app.events.EventListener;

public interface SyncCallback extends EventListener {
}
