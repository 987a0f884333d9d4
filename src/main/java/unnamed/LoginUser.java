/*
 * Plain holder for one user-table row: id, account and token.
 */
package unnamed;

/**登录用户实体类
 */

public class LoginUser {

    public String id;
    public String account;
    public String token;

}
