package vip.devkit.library;

import java.util.Random;

/**
 * 随机数工具
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * [min, max] 之间的随机整数（含两端）
     */
    public static int getRandom(int min, int max) {
        if (max < min) {
            int t = min;
            min = max;
            max = t;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * length 位随机数字组成的字符串
     */
    public static String getRandomNumbers(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
