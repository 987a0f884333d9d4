package unnamed;

import java.util.ArrayList;

/**
 * Registry of the screens that follow the login state. The login and logout code walks
 * getLogoutListeners() and calls onLogin or onLogout.
 */
public final class EventBusHelper {

    private static final EventBusHelper instance = new EventBusHelper();

    private final ArrayList<LogoutListener> logoutListeners = new ArrayList<>();

    public static EventBusHelper getInstance() {
        return instance;
    }

    /** Registering twice keeps one entry. */
    public void register(LogoutListener listener) {
        if (!logoutListeners.contains(listener)) {
            logoutListeners.add(listener);
        }
    }

    public void unregister(LogoutListener listener) {
        logoutListeners.remove(listener);
    }

    public ArrayList<LogoutListener> getLogoutListeners() {
        return logoutListeners;
    }
}
