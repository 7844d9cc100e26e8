/*
 * Converts each character on its own with a lowercase, toneless, ü-as-Unicode pinyin4j format, and
 * appends its first listed reading, or the character itself when pinyin4j gives none.
 */
package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/** Chinese text to pinyin without tones (pinyin4j marks the third tone with a breve), one syllable per character, separated by spaces; other characters kept. */
public final class PinYinConverter {
    public static String convert(String content) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        StringBuilder builder = new StringBuilder();
        for (char c : content.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // Every character gets a separator, Chinese or not, so "ab" becomes "a b" and "a b"
            // becomes "a", three spaces, "b".
            if (builder.length() > 0) builder.append(' ');
            // A null or empty array (letters, digits, punctuation, or a failed format) keeps the
            // char as it is; characters with several readings take the first.
            builder.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return builder.toString();
    }
}
