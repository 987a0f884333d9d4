package unnamed;

/**
 * One barrage (danmu) line shown by easybarrage.BarrageView.
 */
public class Barrage {

    private final String content;
    /** A colour resource id, e.g. R.color.bai. */
    private int color;

    public Barrage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
