package unnamed;

/**
 * Pay result statuses with their memo text.
 */
public enum ResultStatus {
    CANCELED(6001, "用户取消");

    private final int status;
    private final String memo;

    ResultStatus(int status, String memo) {
        this.status = status;
        this.memo = memo;
    }

    /** The entry with this status, or null. */
    public static ResultStatus from(int status) {
        for (ResultStatus s : values()) {
            if (s.status == status) {
                return s;
            }
        }
        return null;
    }

    public int getStatus() {
        return status;
    }

    public String getMemo() {
        return memo;
    }
}
