package vip.devkit.library;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegUtil {
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#][^\\s]*$", Pattern.CASE_INSENSITIVE);

    /**
     * 是否为 http/https/ftp 网址
     */
    public static boolean checkURL(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }
}
