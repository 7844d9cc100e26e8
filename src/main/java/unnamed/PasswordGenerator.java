/*
 * Generates a password from the enabled character pools using SecureRandom. The first positions
 * each take one character from an enabled pool in turn, the remaining positions draw from all
 * enabled pools together, and a final shuffle mixes up which positions were forced.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 随机密码：每种打开的字符类型至少出现一次（长度足够时）
 */
public final class PasswordGenerator {
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String SYMBOL = "!@#$%^&*()-_=+[]{};:,.?/";
    private static final String NUMBER = "0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generate(int length, boolean lower, boolean upper, boolean symbol, boolean number) {
        List<String> pools = new ArrayList<>();
        if (lower) pools.add(LOWER);
        if (upper) pools.add(UPPER);
        if (symbol) pools.add(SYMBOL);
        if (number) pools.add(NUMBER);
        // If no pool is enabled or the length is not positive, the result is an empty string.
        if (pools.isEmpty() || length <= 0) return "";
        StringBuilder all = new StringBuilder();
        for (String pool : pools) all.append(pool);
        List<Character> chars = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            // E.g. length 6 with lower and number enabled: position 0 comes from the lowercase
            // letters, position 1 from the digits, and positions 2 to 5 from the 36 combined
            // characters; if the length is shorter than the pool count, the later pools get no
            // forced character.
            String pool = i < pools.size() ? pools.get(i) : all.toString();
            chars.add(pool.charAt(RANDOM.nextInt(pool.length())));
        }
        Collections.shuffle(chars, RANDOM);
        StringBuilder sb = new StringBuilder();
        for (Character c : chars) sb.append(c);
        return sb.toString();
    }
}
