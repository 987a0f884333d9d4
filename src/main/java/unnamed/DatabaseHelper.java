/*
 * SQLite store in "MCdatabase.db" at schema version 1, whose four tables are created in onCreate.
 * A single static instance, set by init, backs static helpers that save, list, find and delete
 * download tasks in the game table, and that save, read and clear a login user in the user table.
 * init must be called before any static helper, since every one of them reads instance. On its
 * normal path each helper opens the database and closes it again before returning.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Set once by init; the static helpers use it without a null check, so calling them before
     * init throws NullPointerException.
     */
    public static DatabaseHelper instance;
    public static String gameTable = "game";//遊戲列表
    public static String loginTable="login";//歷史登录表
    public static String searchTable="sreach";//搜索表
    public static String userTable="user";//登录表
    /**
     * One element holding the whole comma-separated list; findGame passes it as the projection,
     * where it is placed into the SELECT column list as written, so all seven columns are
     * selected.
     */
    public static String[] gameColumns = {"id,name,icon,url,packageName,status,taskid"};

    // 其他表的列定义，未被使用
    static {
        (new String[1])[0] = "account,loginTime";
        (new String[1])[0] = "name,sreachTime";
        (new String[1])[0] = "id,account,token,login_type";
    }

    public static void init(Context context) {
        // Only the first call creates the helper; later calls, even with another Context, keep the
        // existing one.
        if (instance == null) {
            LogUtils.log("数据库Helper", "初始化数据库");
            instance = new DatabaseHelper(context);
        }
    }

    public DatabaseHelper(Context context) {
        // Fixed file name and schema version 1.
        super(context, "MCdatabase.db", null, 1);
    }
    //创建所有表
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the database file is first created; IF NOT EXISTS in each statement also lets
        // these methods run against an existing schema without error.
        createGameTable(db);
        createLoginTable(db);
        createSearchTable(db);
        createUserTable(db);
    }


    //创建游戏表
    public final void createGameTable(SQLiteDatabase db) {
        StringBuilder sqlBuilder = new StringBuilder();
        // SQLite gives a declared type containing "CHAR" text affinity, so id is stored as text;
        // saveGame's replace relies on this primary key to overwrite an existing task.
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS ")
                .append(gameTable)
                .append(" ( ")
                .append("id VERCHAR PRIMARY KEY")
                .append(",name varchar")
                .append(",icon varchar")
                .append(",url varchar")
                .append(",packageName varchar")
                .append(",status integer")
                .append(",taskid varchar")
                .append(") ");
        db.execSQL(sqlBuilder.toString());
    }

    /**
     *  创建歷史登录表
     * @param db
     */
    public final void createLoginTable(SQLiteDatabase db) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS ")
                .append(loginTable)
                .append(" ( ")
                .append("id INTEGER PRIMARY KEY AUTOINCREMENT")
                .append(",account varchar")
                .append(",loginTime long")
                .append(") ");
        db.execSQL(sqlBuilder.toString());
    }

    /**
     * 创建搜索表
     * @param db
     */
    public final void createSearchTable(SQLiteDatabase db) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS ")
                .append(searchTable)
                .append(" ( ")
                .append("id INTEGER PRIMARY KEY AUTOINCREMENT")
                .append(",name varchar")
                .append(",sreachTime long")
                .append(") ");
        db.execSQL(sqlBuilder.toString());
    }

    /*
        创建用户表
     */
    public final void createUserTable(SQLiteDatabase db) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS ")
                .append(userTable)
                .append(" ( ")
                .append("id VERCHAR PRIMARY KEY")
                .append(",account varchar")
                .append(",token varchar")
                .append(") ");
        db.execSQL(sqlBuilder.toString());
    }

    /**
     *  游戏表放法
     */
    public static ContentValues gameToValues(DownloadTaskInfo game) {
        // Keys must match the column names in createGameTable, and listGames and findGame read the
        // same names back.
        ContentValues values = new ContentValues();
        values.put("id", game.id);
        values.put("name",game.name);
        values.put("icon",game.icon);
        values.put("url", game.url);
        values.put("packageName",game.packageName);
        values.put("status",game.status);
        values.put("taskid", game.taskId);
        return values;
    }

    /**
     * 转换登录用户数据
     */
    public static ContentValues loginUserToValues(LoginUser user) {
        // Fills the three user-table columns; id is that table's primary key.
        ContentValues values = new ContentValues();
        values.put("id", user.id);
        values.put("account",user.account);
        values.put("token",user.token);
        return values;
    }

    /**
     * 保存游戏数据
     * @param map
     */
    public static void saveGame(DownloadTaskInfo map){
        SQLiteDatabase database = instance.getWritableDatabase();
        ContentValues values = gameToValues(map);
        // replace inserts a new row, or deletes and re-inserts one whose id already exists, so
        // saving the same task id twice leaves one row with the latest values.
        database.replace(gameTable, null, values);
        database.close();//关闭数据库连接
    }

    public static void saveLoginUser(LoginUser map){
        SQLiteDatabase database = instance.getWritableDatabase();
        ContentValues values = loginUserToValues(map);
        // Same replace-by-id rule: users with different ids accumulate until clearLoginUsers
        // removes them, and getLoginUser returns only one of them.
        database.replace(userTable, null, values);
        database.close();//关闭数据库连接
    }
    public static void clearLoginUsers() {
        SQLiteDatabase database = instance.getWritableDatabase();
        // A null where clause deletes every row.
        database.delete(userTable, null, null);
        database.close();
    }

    public static LoginUser getLoginUser() {
        try {
            SQLiteDatabase database = instance.getReadableDatabase();
            Cursor query = database.query(userTable, null, null,
                    null, null, null, null);
            // 将光标移动到下一行,从而判断该结果集是否还有下一条数据,如果有则返回true，没有则返回false
            while (query.moveToNext()) {
                // Only the first row is read, because the loop body closes the cursor and database
                // and returns on its first pass; with several users, the one returned is whichever
                // the unordered query yields first.
                LoginUser user = new LoginUser();
                String id = query.getString(query.getColumnIndex("id"));
                String account = query.getString(query.getColumnIndex("account"));
                String token = query.getString(query.getColumnIndex("token"));
                user.id = id;
                user.account = account;
                user.token = token;
                query.close();
                database.close();
                return user;
            }
            // Reached when the table is empty; the result is then null, as it also is when any
            // exception is caught.
            query.close();
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void deleteGame(String id) {
        SQLiteDatabase database = instance.getWritableDatabase();
        // Deletes by exact id; an unknown id deletes nothing and raises no error.
        database.delete(gameTable, "id = ?", new String[] {id});
        database.close();
    }

    /**
     * 获取游戏列表
     */
    public static ArrayList<DownloadTaskInfo> listGames(){
        SQLiteDatabase database = instance.getReadableDatabase();
        Cursor query = database.query(gameTable, null, null,
                null, null, null, null);
        // An empty table yields an empty list, never null.
        ArrayList<DownloadTaskInfo> games = new ArrayList<>();
        // 将光标移动到下一行,从而判断该结果集是否还有下一条数据,如果有则返回true，没有则返回false
        while (query.moveToNext()) {
            DownloadTaskInfo game = new DownloadTaskInfo();
            String id = query.getString(query.getColumnIndex("id"));
            String name = query.getString(query.getColumnIndex("name"));
            String icon = query.getString(query.getColumnIndex("icon"));
            String url = query.getString(query.getColumnIndex("url"));
            String packageName = query.getString(query.getColumnIndex("packageName"));
            String taskid = query.getString(query.getColumnIndex("taskid"));
            int  state = query.getInt(query.getColumnIndex("status"));
            game.id= id;
            game.name= name;
            game.icon= icon;
            game.url= url;
            game.packageName= packageName;
            game.taskId= taskid;
            game.status= state;
            games.add(game);
        }
        query.close();
        database.close();
        return games;
    }

    /**
     * 按id查询游戏
     * @param gameId
     */
    public static DownloadTaskInfo findGame(String gameId) {
        SQLiteDatabase database = instance.getReadableDatabase();
        Cursor c = database.query(gameTable, gameColumns, "id = ?", new String[] {gameId}, null, null, null);
        // At most one row can match because id is the primary key; no match returns null.
        if (c.moveToNext()) {
            DownloadTaskInfo game = new DownloadTaskInfo();
            String id = c.getString(c.getColumnIndex("id"));
            String name = c.getString(c.getColumnIndex("name"));
            String icon = c.getString(c.getColumnIndex("icon"));
            String url = c.getString(c.getColumnIndex("url"));
            String packageName = c.getString(c.getColumnIndex("packageName"));
            String taskid = c.getString(c.getColumnIndex("taskid"));
            int  state = c.getInt(c.getColumnIndex("status"));
            game.id = id;
            game.name =  name;
            game.icon = icon;
            game.url = url;
            game.packageName = packageName;
            game.taskId = taskid;
            game.status = state;
            c.close();
            database.close();
            return game;
        }
        c.close();
        database.close();
        return null;
    }

    /**
     * Empty, so a higher version number keeps the existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
