package unnamed;

/**
 * Told by EventBusHelper's callers when the login state changes.
 */
public interface LogoutListener {

    /** The stored login was cleared. */
    default void onLogout() {
    }

    /** A login succeeded. Listeners that only follow onLogout refresh the same way. */
    default void onLogin() {
        onLogout();
    }
}
