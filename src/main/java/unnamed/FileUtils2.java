/*
 * Reads a whole text file as UTF-8 into one string. A missing file returns null, an empty file
 * returns "", and a read error returns whatever was read before it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 描述：文件工具类，提供基础的读取操作
 */
public final class FileUtils2 {
    /**
     * 读取文件中的内容
     *
     * @param fileDir  文件目录
     * @param fileName 文件名
     * @return 文件字符串，文件不存在时返回null
     */
    public static String readFileText(String fileDir, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader br = null;

        try {
            // 判断文件是否存在，不存在就返回null
            File tradeLogFile = new File(fileDir, fileName);
            if (!tradeLogFile.exists()) {
                return null;
            }

            br = new BufferedReader(
                    new InputStreamReader(new FileInputStream(tradeLogFile), "UTF-8"));
            String line;
            // readLine strips line terminators and none are added back, so a file holding "a" and
            // "b" on two lines yields "ab".
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        } finally {
            try {
                if (br != null) {
                    // Closed after both success and error, and any failure while closing is
                    // ignored.
                    br.close();
                }
            } catch (Throwable ignored) {
                // ignored
            }
        }
        return stringBuilder.toString();
    }
}
