package unnamed;

/**
 * 服务器的统一应答：code 为 200 表示成功，msg 为提示，data 为数据。
 */
public class ApiResponse<T> {

    public int code;
    public String msg;
    public T data;
}
