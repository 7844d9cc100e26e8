/*
 * Breaks character input into tokens: runs of word characters, integer digits, quoted strings, and
 * single other characters. nextToken reads until the class of the characters changes. It then
 * returns the class of the token that just ended and stores its text in stringValue or its value
 * in numberValue. The constructor reads one token ahead.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public class JsonTokenizer {
    public static final int WHITESPACE = -5;
    public static final int ESCAPE_CHAR = -6;
    public static final int WORD = -3;
    public static final int NUMBER = -2;
    public static final int EOF = -1;
    public int tokenType = Integer.MIN_VALUE;
    public final Reader reader;
    /**
     * Holds the class of the character that ended the last token, which the next call returns as
     * tokenType. For input {"a" the call that meets the opening quote returns '{'.
     */
    public int lastChar;
    public int numberValue = Integer.MIN_VALUE;
    public String stringValue = "";
    public final StringBuffer buffer = new StringBuffer();
    public final int[] charTypes = new int[256];
    public boolean pushedBack = false;
    public char quoteChar = 0;

    public JsonTokenizer(Reader reader) throws IOException {
        this.reader = reader;

        for(int i = 0; i < this.charTypes.length; ++i) {
            char c = (char)i;
            // Letters and the hyphen (45) become WORD, digits NUMBER, and codes 0 to 32
            // WHITESPACE. Every other char maps to its own code, so "-5" splits into the word "-"
            // and the number 5.
            if ('A' <= i && i <= 'Z' || 'a' <= i && i <= 'z' || i == 45) {
                this.charTypes[i] = -3;
            } else if ('0' <= i && i <= '9') {
                this.charTypes[i] = -2;
            } else if (i >= 0 && i <= 32) {
                this.charTypes[i] = -5;
            } else {
                this.charTypes[i] = c;
            }
        }

        // This priming call returns the starting tokenType 0 and leaves the first real character's
        // class in lastChar.
        this.nextToken();
    }

    public int nextToken() throws IOException {
        if (this.pushedBack) {
            this.pushedBack = false;
            return this.tokenType;
        } else {
            this.tokenType = this.lastChar;

            boolean token;
            do {
                boolean whitespaceChar = false;
                boolean previousWhitespaceChar = false;

                // c holds the character type, ch the raw character read
                int c;
                int ch;
                do {
                    // Records whether whitespace was skipped before this char, so "ab cd" yields
                    // two words instead of one run.
                    previousWhitespaceChar = previousWhitespaceChar || whitespaceChar;
                    ch = this.reader.read();
                    if (ch == -1) {
                        if (this.quoteChar != 0) {
                            // Input that ends inside a quote is an error; otherwise end of input
                            // yields EOF, and every later call returns EOF again.
                            throw new IOException("Unterminated quote");
                        }

                        c = -1;
                    } else {
                        c = ch < this.charTypes.length ? this.charTypes[ch] : ch;
                    }
                    whitespaceChar = this.quoteChar == 0 && c == -5;
                } while(whitespaceChar);

                // A quote opens on ' or " and closes only on the same character, so "it's" keeps
                // its apostrophe. While a quote is open, whitespace is kept and every char counts
                // as the quote class.
                if (c == 39 || c == 34) {
                    if (this.quoteChar == 0) {
                        this.quoteChar = (char)c;
                    } else if (this.quoteChar == c) {
                        this.quoteChar = 0;
                    }
                }

                if (this.quoteChar != 0) {
                    c = this.quoteChar;
                }

                // A token ends after skipped whitespace, after any single-character or EOF token,
                // or when the class changes. Only words, numbers and quoted runs therefore grow
                // past one char.
                token = previousWhitespaceChar || this.tokenType >= -1 && this.tokenType != 39 && this.tokenType != 34 || this.tokenType != c;
                if (token) {
                    int charType = this.tokenType;
                    if (charType == -3) {
                        this.stringValue = this.buffer.toString();
                        this.buffer.setLength(0);
                    } else if (charType == -2) {
                        this.numberValue = Integer.parseInt(this.buffer.toString());
                        this.buffer.setLength(0);
                    } else if (charType == 34 || charType == 39) {
                        this.stringValue = this.buffer.toString().substring(1, this.buffer.length() - 1);
                        this.buffer.setLength(0);
                    }

                    if (c != -5) {
                        if (c == -6) {
                            this.lastChar = ch;
                        } else {
                            this.lastChar = c;
                        }
                    }
                }

                // The char is appended after the boundary is handled, so the char that ended one
                // token starts the buffer of the next.
                if (c == -3 || c == -2 || c == 34 || c == 39) {
                    this.buffer.append((char)ch);
                }
            } while(!token);

            return this.tokenType;
        }
    }

    public void ordinaryChar(char n) {
        this.charTypes[n] = n;
    }

    public void wordChars(char m, char n) {
        // Both bounds must be below 256, or the array index fails.
        for(char c = m; c <= n; ++c) {
            this.charTypes[c] = -3;
        }

    }

    public void pushBack() {
        this.pushedBack = true;
    }

    @Override
    public String toString() {
        switch (this.tokenType) {
            case -3:
            case 34:
                return "\"" + this.stringValue + "\"";
            case -2:
                return Integer.toString(this.numberValue);
            case -1:
                return "(EOF)";
            case 39:
                return "'" + this.stringValue + "'";
            default:
                return "'" + (char)this.tokenType + "'";
        }
    }
}
