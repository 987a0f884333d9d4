package unnamed;

/**
 * The logged-in user, read from the user table.
 */
public final class UserManager {

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * @return the id of the stored login, or "" when nobody is logged in
     */
    public String getUserId() {
        LoginUser user = DatabaseHelper.getLoginUser();
        return user == null ? "" : user.id;
    }
}
