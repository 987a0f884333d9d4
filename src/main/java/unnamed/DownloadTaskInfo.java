package unnamed;

/**
 * Row of the game table (see DatabaseHelper): one game download. status: 0 not started, 1 stopped,
 * 2 downloaded, 3 installed, 4 downloading, 5 failed, 6 package gone, 7 waiting, 8 preparing.
 */
public class DownloadTaskInfo {

    /** Game id, the primary key. */
    public String id;
    public String name;
    public String icon;
    public String url;
    public String packageName;
    public int status;
    /** Aria task id, "" before the task exists. */
    public String taskId;
}
